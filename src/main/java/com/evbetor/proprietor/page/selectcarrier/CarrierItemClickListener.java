/*
 * Click handler for one carrier row. If the adapter has a listener, it passes the captured
 * position, the item at that position, click kind 0 and the holder.
 */
package com.evbetor.proprietor.page.selectcarrier;

import android.view.View;

class CarrierItemClickListener implements View.OnClickListener {
  final CarrierAdapter adapter;

  final int position;

  final CarrierAdapter.CarrierViewHolder holder;

  CarrierItemClickListener(CarrierAdapter adapter, int position,
      CarrierAdapter.CarrierViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // A click is ignored when no listener has been set.
    if (adapter.getListener() != null) {
      adapter.getListener().onItemClick(position, adapter.items.get(position), 0, holder);
    }
  }
}
