package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks to the fragment's onViewClicked. The ButterKnife DebouncingOnClickListener base drops
 * rapid repeat clicks.
 */
class ViewClickListener1 extends DebouncingOnClickListener {
    final TransBillDetailFragment_ViewBinding binding;
    final TransBillDetailFragment fragment;

    ViewClickListener1(TransBillDetailFragment_ViewBinding binding, TransBillDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.onViewClicked(view);

    }
}
