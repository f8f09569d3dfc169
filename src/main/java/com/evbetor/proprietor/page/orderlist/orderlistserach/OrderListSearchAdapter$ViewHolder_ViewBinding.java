/*
 * Connects the twelve views of an item_order row to the fields of
 * OrderListSearchAdapter.ViewHolder: eleven TextViews and one horizontal ProgressBar. The
 * constructor looks up each view by id within the row view and requires it to exist with the
 * stated type. unbind releases the same fields so the holder stops referencing the row's views.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class OrderListSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderListSearchAdapter.ViewHolder holder;

    @UiThread
    public OrderListSearchAdapter$ViewHolder_ViewBinding(OrderListSearchAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // findRequiredViewAsType throws when the id is absent or the view has another class, and
        // the quoted field name goes into that error message; adding a field to the holder needs a
        // matching line here and in unbind.
        holder.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        holder.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
        holder.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
        holder.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        holder.progressHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressHorizontal'", ProgressBar.class);
        holder.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
        holder.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        holder.tvCreateGoodsSource = Utils.findRequiredViewAsType(source, R.id.tv_create_goods_source, "field 'tvCreateGoodsSource'", TextView.class);
        holder.tvSeeGoodsSource = Utils.findRequiredViewAsType(source, R.id.tv_see_goods_source, "field 'tvSeeGoodsSource'", TextView.class);
        holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the holder and then nulling the reference means only the first unbind clears the
        // fields, and a repeated call throws IllegalStateException.
        OrderListSearchAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Each field set in the constructor is set back to null here, in the same order.
        holder.tvOrderNo = null;
        holder.tvDate = null;
        holder.tvMaterialName = null;
        holder.tvMaterialModel = null;
        holder.tvOrderAddress = null;
        holder.tvPrice = null;
        holder.progressHorizontal = null;
        holder.tvRemaining = null;
        holder.tvTotal = null;
        holder.tvCreateGoodsSource = null;
        holder.tvSeeGoodsSource = null;
        holder.tvStatus = null;
    }
}
