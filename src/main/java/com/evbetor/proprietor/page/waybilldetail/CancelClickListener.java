/*
 * Debounced click handler that the view binding attaches to the cancel text view. Each accepted
 * click passes the clicked View unchanged to the activity's shared onViewClicked, so repeated taps
 * are filtered here and the action is chosen there.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final WayBillDetailActivity_ViewBinding binding;
    final WayBillDetailActivity activity;

    CancelClickListener(WayBillDetailActivity_ViewBinding wayBillDetailActivity_ViewBinding, WayBillDetailActivity wayBillDetailActivity) {
        this.binding = wayBillDetailActivity_ViewBinding;
        this.activity = wayBillDetailActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
