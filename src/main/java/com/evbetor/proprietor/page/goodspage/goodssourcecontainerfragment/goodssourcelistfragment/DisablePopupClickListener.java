/*
 * Handles a popup menu entry whose meaning comes from the value stored under the "disable" key of
 * the action map given at construction. On tap the popup closes. That value is then compared with
 * three labels, and the matching action code is sent to the adapter's item listener for the row at
 * the captured position.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Map;

class DisablePopupClickListener implements View.OnClickListener {
    final GoodsSourceAdapter adapter;
    final PopupWindow menu;
    final Map menuAction;
    final int position;
    final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder;


    DisablePopupClickListener(final GoodsSourceAdapter adapter,
                               final PopupWindow popup,
                               final Map actions,
                               final int position,
                               final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder) {
        this.adapter = adapter;
        this.menu = popup;
        this.menuAction = actions;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        this.menu.dismiss();
        // The map is raw, so the value must be a CharSequence or null for the cast to succeed. 启用
        // and 停用 both send 259 and 终止 sends 261. Any other value, or a missing listener, sends
        // nothing.
        if (TextUtils.equals("启用", (CharSequence)this.menuAction.get("disable")) && this.adapter.getListener() != null) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 259, this.viewHolder);
        } else if (TextUtils.equals("停用", (CharSequence)this.menuAction.get("disable")) && this.adapter.getListener() != null) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 259, this.viewHolder);
        } else if (TextUtils.equals("终止", (CharSequence)this.menuAction.get("disable")) && this.adapter.getListener() != null) {
            this.adapter.getListener().onItemClick(this.position, this.adapter.items.get(this.position), 261, this.viewHolder);
        }
    }
}
