package com.evbetor.proprietor.page.waybillcontainerfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps on the search icon to the fragment's onViewClicked, which opens WayBillSearchActivity.
 */
class WayBillSearchClick extends DebouncingOnClickListener {
    final WayBillContainerFragment_ViewBinding binding;
    final WayBillContainerFragment fragment;

    WayBillSearchClick(WayBillContainerFragment_ViewBinding binding, WayBillContainerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
