/*
 * Click listener for one order row control that reports action 0 to the adapter's item listener,
 * which opens goods-source creation for that row's record.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import android.view.View;

class OrderItemPrimaryAltClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;
    final OrderListAdapter.OrderListViewHolder holder;

    OrderItemPrimaryAltClickListener(OrderListAdapter adapter, int position, OrderListAdapter.OrderListViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the click is ignored; the record is read from adapter.items at
        // click time, by the position fixed at construction.
        if (adapter.getListener() != null) {
            adapter.getListener().onItemClick(position, adapter.items.get(position), 0, holder);
        }
    }
}
