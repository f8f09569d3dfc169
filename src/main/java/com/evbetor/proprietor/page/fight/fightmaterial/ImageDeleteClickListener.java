/*
 * Forwards a click on a row's delete-image icon to the adapter's listener as action 1, along with
 * the row position, item and holder.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.view.View;

class ImageDeleteClickListener implements View.OnClickListener {
    final FightAdapter adapter;
    final FightAdapter.ViewHolder holder;
    final int position;

    ImageDeleteClickListener(FightAdapter adapter, FightAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.getListener() == null) {
            return;
        }
        // Focus moves to this row's original-number field before the listener runs.
        holder.etOriginalNum.requestFocusFromTouch();
        adapter.getListener().onItemClick(position, adapter.items.get(position), 1, holder);
    }
}
