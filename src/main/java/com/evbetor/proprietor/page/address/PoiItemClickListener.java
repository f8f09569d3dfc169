/*
 * Row click handler created in PoiAdapter.onBindViewHolder. It looks up the item at the position
 * captured at bind time and, if a listener is set, passes it the index, the item, 0 as the view id
 * and the holder.
 */
package com.evbetor.proprietor.page.address;

import android.view.View;

class PoiItemClickListener implements View.OnClickListener{

    final PoiAdapter adapter;
    final int position;
    final PoiAdapter.CompanyViewHolder holder;

    PoiItemClickListener(PoiAdapter adapter, int position,  PoiAdapter.CompanyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getListener() != null) {
            adapter.getListener().onItemClick(position, adapter.items.get(position), 0, holder);
        }
    }
}
