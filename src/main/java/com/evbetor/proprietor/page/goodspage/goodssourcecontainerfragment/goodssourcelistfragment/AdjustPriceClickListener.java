/*
 * Handles a popup menu entry. The popup is dismissed first. Then, if the adapter has an item
 * listener, the row at the captured position is reported with action code 263, the same code the
 * 调运价 action text sends.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.view.View;
import android.widget.PopupWindow;

class AdjustPriceClickListener implements View.OnClickListener {

    final GoodsSourceAdapter adapter;
    final PopupWindow menu;

    final int position;

    final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder;


    AdjustPriceClickListener(final GoodsSourceAdapter adapter,
                              final PopupWindow popup,
                              final int position,
                              final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder) {
        this.adapter = adapter;
        this.menu = popup;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before the listener check, so the menu closes even when nothing is
        // reported.
        this.menu.dismiss();
        if (this.adapter.getListener() != null) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 263, this.viewHolder);
        }
    }
}
