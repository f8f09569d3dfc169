/*
 * Callback for the confirm dialog raised when an order's consigner has no business licence number;
 * it keeps the handler that raised it.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import com.evbetor.baselib.base.DialogCallback;

class CreditMissingConsignerCallback implements DialogCallback {
    final OrderListActionHandler handler;

    CreditMissingConsignerCallback(OrderListActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void confirm() {

    }

    @Override
    public void cancel() {

    }
}
