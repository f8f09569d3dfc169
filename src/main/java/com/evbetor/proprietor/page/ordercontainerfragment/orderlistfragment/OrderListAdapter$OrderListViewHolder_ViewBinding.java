/*
 * Fills the sixteen view fields of an order-list row holder by looking up each id in the row view,
 * and sets all of them back to null on unbind. Every lookup is required: a missing id, or a view
 * of a different type, fails the binding with a message naming the field. The holder constructor
 * triggers this through ButterKnife.bind, so the fields are usable only after that call returns.
 * unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderListViewHolder target;

  @UiThread
  public OrderListAdapter$OrderListViewHolder_ViewBinding(OrderListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // The row's container; the adapter sets the row click listener on it.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    // The holder reads this bar's drawable right after binding to keep as its default.
    target.progressHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressHorizontal'", ProgressBar.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // Receives the formatted total, with the sub quantity in parentheses when one exists.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateGoodsSource = Utils.findRequiredViewAsType(source, R.id.tv_create_goods_source, "field 'tvCreateGoodsSource'", TextView.class);
    target.tvSeeGoodsSource = Utils.findRequiredViewAsType(source, R.id.tv_see_goods_source, "field 'tvSeeGoodsSource'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSeeWayBill = Utils.findRequiredViewAsType(source, R.id.tv_see_way_bill, "field 'tvSeeWayBill'", TextView.class);
    // Container for the extension text; the adapter hides it when a record has no extension data.
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvOrderExtends = Utils.findRequiredViewAsType(source, R.id.tv_order_extends, "field 'tvOrderExtends'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderListViewHolder target = this.target;
    // Guards against a second unbind, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.root = null;
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvMaterialName = null;
    target.tvOrderAddress = null;
    target.progressHorizontal = null;
    target.tvMore = null;
    target.tvTotal = null;
    target.tvMaterialModel = null;
    target.tvPrice = null;
    target.tvCreateGoodsSource = null;
    target.tvSeeGoodsSource = null;
    target.tvStatus = null;
    target.tvSeeWayBill = null;
    target.ll5 = null;
    target.tvOrderExtends = null;
  }
}
