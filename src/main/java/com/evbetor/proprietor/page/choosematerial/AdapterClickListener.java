/*
 * Click handler for one row's choose button that forwards the row's position, item and holder to
 * the adapter's item listener, always with event type 0.
 */
package com.evbetor.proprietor.page.choosematerial;

import android.view.View;

class AdapterClickListener implements View.OnClickListener {
    final ChooseMaterialAdapter adapter;
    final int position;
    final ChooseMaterialAdapter.ViewHolder holder;

    AdapterClickListener(ChooseMaterialAdapter adapter, int position, ChooseMaterialAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing.
        if (adapter.getListener() == null) {
            return;
        }
        // The position was fixed at bind time, but items is read now, so the list must still hold
        // that index.
        adapter.getListener().onItemClick(position, adapter.items.get(position),
                0, holder);
    }
}
