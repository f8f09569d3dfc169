/*
 * Forwards a tap on a row's third action to the adapter's item listener with event id 2.
 * OrderListItemClickHandler turns event 2 into loading that record's details.
 */
package com.evbetor.proprietor.page.otherOrder;

import android.view.View;

class ThirdActionClickListener implements View.OnClickListener {

    final OtherOrderAdapter adapter;
    final int position;
    final OtherOrderAdapter.OrderListViewHolder holder;

    ThirdActionClickListener(OtherOrderAdapter adapter, int position, OtherOrderAdapter.OrderListViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The tap is ignored when no listener is set. The item comes from the position stored at
        // construction, not the row's current position.
        if (adapter.getListener() != null) {
            adapter.getListener().onItemClick(position, adapter.items.get(position), 2, holder);
        }
    }
}
