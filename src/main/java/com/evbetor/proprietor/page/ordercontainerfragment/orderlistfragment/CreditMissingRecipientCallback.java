/*
 * Callback for the confirm dialog raised when an order's recipient has no business licence number;
 * it keeps the handler that raised it.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import com.evbetor.baselib.base.DialogCallback;

class CreditMissingRecipientCallback implements DialogCallback {
    final OrderListActionHandler handler;

    CreditMissingRecipientCallback(OrderListActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void confirm() {

    }

    @Override
    public void cancel() {

    }
}
