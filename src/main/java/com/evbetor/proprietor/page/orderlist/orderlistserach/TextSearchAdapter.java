/*
 * Shows a list of strings, one per row of item_search_text, and is used for the single trimmed
 * search query. Binding writes the text into tvSearch and gives the row's llSearch container a new
 * click listener that carries this adapter, the position and the holder. The search screen
 * registers its listener on this adapter to react to those taps.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;

public class TextSearchAdapter extends SimpleRecyclerAdapter<String, TextSearchAdapter.ViewHolder> {
    public TextSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null holder is skipped so that binding never dereferences it.
        if (holder == null) {
            return;
        }
        // The items list comes from the base adapter and is filled through setItems by the text
        // watcher.
        holder.tvSearch.setText(items.get(position));
        // A new listener is attached on every bind, so a recycled row always reports its current
        // position instead of an older one.
        holder.llSearch.setOnClickListener(new SearchItemClickListener(this, position, holder));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_text;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search)
        TextView tvSearch;
        @BindView(R.id.ll_search)
        LinearLayout llSearch;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tvSearch and llSearch when the holder is created, before any bind
            // call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
