/*
 * Sends action code 264 to the adapter's item listener when tapped, along with the item read from
 * the adapter at the captured position and the view holder. Without a listener the tap is ignored.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.view.View;

class OperationClickListener implements View.OnClickListener {
    final GoodsSourceAdapter adapter;
    final int position;
    final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder;

    OperationClickListener(final GoodsSourceAdapter adapter,
                            final int position,
                            final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.getListener() != null) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 264, this.viewHolder);
        }
    }
}
