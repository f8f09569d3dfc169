/*
 * Another DebouncingOnClickListener for ReceiptChangeActivity. Taps before its re-enable post are
 * ignored, and others call onViewClicked with the view.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptChangeClick4 extends DebouncingOnClickListener {
    final ReceiptChangeActivity_ViewBinding binding;
    final ReceiptChangeActivity activity;

    ReceiptChangeClick4(ReceiptChangeActivity_ViewBinding binding, ReceiptChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
