/*
 * Forwards a tap on a TextSearchAdapter row to the adapter's item listener, along with the
 * position and holder captured at bind time, the item at that position and the fixed action id
 * 256; when the adapter has no listener, the tap is ignored.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.view.View;

class SearchItemClickListener implements View.OnClickListener {
  final TextSearchAdapter adapter;
  final int position;
  final TextSearchAdapter.ViewHolder holder;

  SearchItemClickListener(TextSearchAdapter adapter, int position, TextSearchAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    if (adapter.getListener() != null) adapter.getListener().onItemClick(position, adapter.items.get(position), 256, holder);
  }
}
