/*
 * Debounced click handler bound to the see-pound text view. It forwards each accepted click, with
 * the clicked View, to the activity's onViewClicked, which handles all of the binding's click
 * targets.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeePoundClickListener extends DebouncingOnClickListener {
    final WayBillDetailActivity_ViewBinding binding;
    final WayBillDetailActivity activity;

    SeePoundClickListener(WayBillDetailActivity_ViewBinding wayBillDetailActivity_ViewBinding, WayBillDetailActivity wayBillDetailActivity) {
        this.binding = wayBillDetailActivity_ViewBinding;
        this.activity = wayBillDetailActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
