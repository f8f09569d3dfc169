/*
 * Forwards a tap on a row's downstream button to the adapter's item listener as action 2. The bean
 * is read from the adapter's list at tap time, at the position saved when the row was bound, and
 * nothing happens while no listener is set.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import android.view.View;

class DownStreamClickListener implements View.OnClickListener {
  final WayBillAdapter adapter;
  final int position;
  final WayBillAdapter.WaybillViewHolder holder;

  DownStreamClickListener(WayBillAdapter adapter, int position, WayBillAdapter.WaybillViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.getListener() != null) {
      adapter.getListener().onItemClick(position, adapter.items.get(position), 2, holder);
    }
  }
}
