/*
 * RecyclerView adapter that shows PoiItem entries from the base class's items list. Each row is
 * inflated from poi_address and shows the item's title and snippet. A click on a row's container
 * goes through PoiItemClickListener to the listener set on the adapter.
 */
package com.evbetor.proprietor.page.address;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;

public class PoiAdapter extends SimpleRecyclerAdapter<PoiItem, PoiAdapter.CompanyViewHolder> {
    /**
     * Holds the latest search text, set by SearchTextWatcher on each edit.
     */
    private String keyword;

    public PoiAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, int position) {
        // A null holder is skipped rather than bound.
        if (holder == null) {
            return;
        }
        holder.tv.setText(items.get(position).getTitle());
        holder.tvAddressDesc.setText(items.get(position).getSnippet());
        // A new listener is attached on every bind and captures the position at bind time. On a
        // recycled row it replaces the previous listener.
        holder.ll.setOnClickListener(new PoiItemClickListener(this, position, holder));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }



    @Override
    public int getLayoutRes() {
        return R.layout.poi_address;
    }

    @Override
    public CompanyViewHolder createViewHolder(View view) {
        return new CompanyViewHolder(view);
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_address_desc)
        TextView tvAddressDesc;

        /**
         * ButterKnife.bind fills tv, ll and tvAddressDesc from the row view, so they are set
         * before onBindViewHolder uses them.
         */
        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
