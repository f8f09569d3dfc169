/*
 * Debounced click handler bound to the consigner phone row. Each accepted click forwards the
 * clicked View to the activity's onViewClicked, which receives the same View for all five bound
 * click targets.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsignerPhoneClickListener extends DebouncingOnClickListener {
    final WayBillDetailActivity_ViewBinding binding;
    final WayBillDetailActivity activity;

    ConsignerPhoneClickListener(WayBillDetailActivity_ViewBinding wayBillDetailActivity_ViewBinding, WayBillDetailActivity wayBillDetailActivity) {
        this.binding = wayBillDetailActivity_ViewBinding;
        this.activity = wayBillDetailActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
