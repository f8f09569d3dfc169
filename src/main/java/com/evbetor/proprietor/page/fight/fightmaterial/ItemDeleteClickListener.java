/*
 * Forwards a click on a row's delete text to the adapter's listener as action 2; nothing happens
 * when no listener is set.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.view.View;

/**
 * holder.tvDel
 */
class ItemDeleteClickListener implements View.OnClickListener {
    final FightAdapter adapter;
    final int position;
    final FightAdapter.ViewHolder holder;

    ItemDeleteClickListener(FightAdapter adapter, int position, FightAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.getListener() == null) {
            return;
        }
        // Item and holder are looked up from the position captured at bind time.
        adapter.getListener().onItemClick(position, adapter.items.get(position), 2, holder);
    }
}
