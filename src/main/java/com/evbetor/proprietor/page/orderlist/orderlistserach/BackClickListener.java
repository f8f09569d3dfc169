/*
 * Finishes the OrderListSearchActivity it was built with on any click; the toolbar's back image
 * uses it.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final OrderListSearchActivity activity;

    BackClickListener(OrderListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
