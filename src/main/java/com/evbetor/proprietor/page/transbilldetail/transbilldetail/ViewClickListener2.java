package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Sends clicks to the fragment's onViewClicked. The ButterKnife DebouncingClickListener base drops
 * rapid repeat clicks.
 */
class ViewClickListener2 extends DebouncingClickListener {
    final TransBillDetailFragment_ViewBinding binding;
    final TransBillDetailFragment fragment;

    ViewClickListener2(TransBillDetailFragment_ViewBinding binding, TransBillDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {

        fragment.onViewClicked(view);

    }
}
