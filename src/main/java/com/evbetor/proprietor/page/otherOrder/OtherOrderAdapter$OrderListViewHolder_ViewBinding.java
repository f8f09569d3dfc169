/*
 * Fills the eleven annotated view fields of an OtherOrderAdapter row holder from the row's view:
 * ten TextViews and one ProgressBar. It nulls them again on unbind. ButterKnife.bind in the
 * holder's constructor reaches this class, so every field is set before that constructor reads
 * progressHorizontal.
 */
package com.evbetor.proprietor.page.otherOrder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class OtherOrderAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OtherOrderAdapter.OrderListViewHolder target;

  /**
   * Each lookup is relative to the row view passed in and throws if the id is missing or the view
   * has another type, so the item layout must contain all eleven ids.
   */
  @UiThread
  public OtherOrderAdapter$OrderListViewHolder_ViewBinding(OtherOrderAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    // This is the only field that is not a TextView; the holder keeps the bar's first progress
    // drawable so it can restore it later.
    target.progressHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressHorizontal'", ProgressBar.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvCancelAdvice = Utils.findRequiredViewAsType(source, R.id.tv_cancel_advice, "field 'tvCancelAdvice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherOrderAdapter.OrderListViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvMaterialName = null;
    target.tvOrderAddress = null;
    target.progressHorizontal = null;
    target.tvMore = null;
    target.tvTotal = null;
    target.tvMaterialModel = null;
    target.tvPrice = null;
    target.tvRelation = null;
    target.tvCancelAdvice = null;
  }
}
