/*
 * Routes a tap on a row's action text to the adapter's item listener by turning the label captured
 * at bind time into an integer action code. The adapter, label, row position and view holder are
 * fixed at construction. On click, the item is read from the adapter's items at that position and
 * passed on together with the code and the holder.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.text.TextUtils;
import android.view.View;

class ActionTextClickListener implements View.OnClickListener {
    final GoodsSourceAdapter adapter;
    final String text;
    final int position;
    final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder;

    ActionTextClickListener(final GoodsSourceAdapter adapter,
                             final String actionText,
                             final int position,
                             final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder) {
        this.adapter = adapter;
        this.text = actionText;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is dropped before any item lookup happens.
        if (this.adapter.getListener() == null) {
            return;
        }
        // Labels are matched exactly with TextUtils.equals. 启用 and 停用 both send 259, and the two
        // 抢单 labels both send 265. Any other label, including null, sends nothing.
        if (TextUtils.equals("派车", this.text)) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 256, this.viewHolder);
        } else if (TextUtils.equals("查看运单", this.text)) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 257, this.viewHolder);
        } else if (TextUtils.equals("追加", this.text)) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 258, this.viewHolder);
        } else if (TextUtils.equals("启用", this.text)) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 259, this.viewHolder);
        } else if (TextUtils.equals("停用", this.text)) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 259, this.viewHolder);
        } else if (TextUtils.equals("终止", this.text)) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 261, this.viewHolder);
        } else if (TextUtils.equals("调运价", this.text)) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 263, this.viewHolder);
        } else if (TextUtils.equals("允许抢单", this.text) || TextUtils.equals("禁止抢单", this.text)) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 265, this.viewHolder);
        }
    }
}
