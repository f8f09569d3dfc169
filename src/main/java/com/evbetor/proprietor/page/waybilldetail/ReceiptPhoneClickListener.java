/*
 * Debounced click handler bound to the receipt phone row. Every accepted click hands the clicked
 * View to the activity's shared onViewClicked; this class adds only the repeat-tap filtering.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptPhoneClickListener extends DebouncingOnClickListener {
    final WayBillDetailActivity_ViewBinding binding;
    final WayBillDetailActivity activity;

    ReceiptPhoneClickListener(WayBillDetailActivity_ViewBinding wayBillDetailActivity_ViewBinding, WayBillDetailActivity wayBillDetailActivity) {
        this.binding = wayBillDetailActivity_ViewBinding;
        this.activity = wayBillDetailActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
