/*
 * Assigns the tvSearch text view and the llSearch row container of TextSearchAdapter.ViewHolder by
 * id lookup, and clears them in unbind.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class TextSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TextSearchAdapter.ViewHolder holder;

    @UiThread
    public TextSearchAdapter$ViewHolder_ViewBinding(TextSearchAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Both views must exist in item_search_text with these exact types, or the lookup throws
        // an error that names the field.
        holder.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        holder.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the holder reference first makes any second unbind throw IllegalStateException.
        TextSearchAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvSearch = null;
        holder.llSearch = null;
    }
}
