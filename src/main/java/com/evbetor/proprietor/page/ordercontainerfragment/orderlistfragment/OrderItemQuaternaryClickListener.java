package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import android.view.View;

/**
 * Sends action 3, the order's waybills, for the item at the position captured at bind time. Does
 * nothing when the adapter has no listener. The position must still index adapter.items.
 */
class OrderItemQuaternaryClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;
    final OrderListAdapter.OrderListViewHolder holder;

    OrderItemQuaternaryClickListener(OrderListAdapter adapter, int position, OrderListAdapter.OrderListViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getListener() != null) {
            adapter.getListener().onItemClick(position, adapter.items.get(position), 3, holder);
        }
    }
}
