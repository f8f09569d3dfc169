/*
 * Debounced click handler bound to the finish text view. Taps that pass the debounce reach the
 * activity's onViewClicked with the clicked View, which is where the finish action is decided.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishClickListener extends DebouncingOnClickListener {
    final WayBillDetailActivity_ViewBinding binding;
    final WayBillDetailActivity activity;

    FinishClickListener(WayBillDetailActivity_ViewBinding wayBillDetailActivity_ViewBinding, WayBillDetailActivity wayBillDetailActivity) {
        this.binding = wayBillDetailActivity_ViewBinding;
        this.activity = wayBillDetailActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
