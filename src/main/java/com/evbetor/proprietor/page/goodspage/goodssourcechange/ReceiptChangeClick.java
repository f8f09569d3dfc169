/*
 * Debounced click listener for ReceiptChangeActivity. Accepted taps are forwarded unchanged to
 * onViewClicked, while DebouncingOnClickListener drops quick repeats.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptChangeClick extends DebouncingOnClickListener {
    final ReceiptChangeActivity_ViewBinding binding;
    final ReceiptChangeActivity activity;

    ReceiptChangeClick(ReceiptChangeActivity_ViewBinding binding, ReceiptChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
