/*
 * A list adapter for Record items that inflates item_order rows. Each row's views are held in
 * ViewHolder, which binds its twelve fields through ButterKnife when it is created. The base
 * SimpleRecyclerAdapter supplies the layout through getLayoutRes and the holder through
 * createViewHolder.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.Record;

public class OrderListSearchAdapter extends SimpleRecyclerAdapter<Record, OrderListSearchAdapter.ViewHolder> {

    public OrderListSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(OrderListSearchAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        // A new holder is made for each inflated row view; the views are looked up once here
        // rather than on every bind.
        return new ViewHolder(view);
    }

    /**
     * Caches the order row's views so binding does not repeat findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;
        @BindView(R.id.tv_material_model)
        TextView tvMaterialModel;
        @BindView(R.id.tv_order_address)
        TextView tvOrderAddress;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.progress_horizontal)
        ProgressBar progressHorizontal;
        @BindView(R.id.tv_remaining)
        TextView tvRemaining;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_create_goods_source)
        TextView tvCreateGoodsSource;
        @BindView(R.id.tv_see_goods_source)
        TextView tvSeeGoodsSource;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every annotated field before the holder is used,
            // and it throws if any of the ids is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
