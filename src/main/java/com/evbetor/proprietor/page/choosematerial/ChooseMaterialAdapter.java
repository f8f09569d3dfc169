/*
 * RecyclerView adapter that shows one GoodsDetailBean per row of item_choose_goods_source and
 * wires each row's choose button to the listener given to setListener. Rows come from the
 * inherited items list, which the activity fills with addAll and empties with clear. Each bind
 * reads the item at the bound position afresh.
 */
package com.evbetor.proprietor.page.choosematerial;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.extendswords.ExtendsWordAdapterBase;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.support.AmountFormatter;

import java.text.DecimalFormat;

public class ChooseMaterialAdapter extends ExtendsWordAdapterBase<GoodsDetailBean, ChooseMaterialAdapter.ViewHolder> {
    public ChooseMaterialAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_goods_source;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        holder.tvGoodsSourceNo.setText(items.get(position).getDependNum());
        holder.tvMaterialName.setText(items.get(position).getMaterialLabel());
        holder.tvMaterialModel.setText(items.get(position).getMaterialCode());
        DecimalFormat decimalFormat = new DecimalFormat("#");
        holder.tvCarrierName.setText(items.get(position).getCarrierName());
        // The delivery and receiver address views show the consigner and recipient names.
        holder.tvDeliveryAddress.setText(items.get(position).getConsignerName());
        holder.tvReceiverAddress.setText(items.get(position).getRecipientName());
        // The amount is turned into text with String.valueOf before AmountFormatter.format shapes
        // it for display.
        holder.tvRestMainAmount.setText(AmountFormatter.format(String.valueOf(items.get(position).getRestMainAmount())));
        // A new listener is made on every bind with this position, so a recycled holder's button
        // reports the row it was last bound to.
        holder.tvChoose.setOnClickListener(new AdapterClickListener(this, position, holder));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_source_no)
        TextView tvGoodsSourceNo;
        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;
        @BindView(R.id.tv_material_model)
        TextView tvMaterialModel;
        @BindView(R.id.tv_carrier_name)
        TextView tvCarrierName;
        @BindView(R.id.tv_delivery_address)
        TextView tvDeliveryAddress;
        @BindView(R.id.tv_receiver_address)
        TextView tvReceiverAddress;
        @BindView(R.id.tv_rest_main_amount)
        TextView tvRestMainAmount;
        @BindView(R.id.tv_5)
        LinearLayout tv5;
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.tv_choose)
        TextView tvChoose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
