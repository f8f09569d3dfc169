/*
 * Forwards a click on a row to the adapter's item listener. It passes the position captured at
 * bind time, the item read at that position when clicked, subPosition 0 and the holder. Without a
 * listener the click is ignored.
 */
package com.evbetor.proprietor.page.driverinfo;

import android.view.View;

class ItemClickListener implements View.OnClickListener{
    final DrirverInfoAdapter adapter;
    final int position;
    final DrirverInfoAdapter.ViewHolder holder;

    ItemClickListener(DrirverInfoAdapter adapter,int position,DrirverInfoAdapter.ViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.getListener()!=null){
            adapter.getListener().onItemClick(position,adapter.items.get(position),0,holder);
        }
    }
}
