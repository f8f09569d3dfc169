/*
 * A DialogCallback whose confirm and cancel do nothing, so neither button triggers any action
 * here; it only keeps the listener passed in.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import com.evbetor.baselib.base.DialogCallback;

class EmptyDialogCallback implements DialogCallback {

    final OrderListSearchActionListener owner;

    EmptyDialogCallback(OrderListSearchActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void confirm() {

    }

    @Override
    public void cancel() {

    }
}
