/*
 * Connects a GoodsSourceViewHolder to the views of one list row and later releases them. The
 * constructor looks up each id under the given source view, checks its type and stores it in the
 * matching holder field. unbind sets those same fields to null and forgets the holder. The
 * holder's fields are usable only between these two calls, and unbind may run only once per
 * binding.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class GoodsSourceAdapter$GoodsSourceViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder that was filled so unbind can reach the same fields. A null value marks the
   * binding as already cleared.
   */
  private GoodsSourceAdapter.GoodsSourceViewHolder target;

  /**
   * Runs on the UI thread. Each lookup throws if the id is absent under source or the view is not
   * of the stated class, so the row layout must hold every one of these ids. The quoted text only
   * names the field in that error.
   */
  @UiThread
  public GoodsSourceAdapter$GoodsSourceViewHolder_ViewBinding(
      GoodsSourceAdapter.GoodsSourceViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.tvCarryType = Utils.findRequiredViewAsType(source, R.id.tv_carry_type, "field 'tvCarryType'", TextView.class);
    target.tvCarryRemaining = Utils.findRequiredViewAsType(source, R.id.tv_carry_remaining, "field 'tvCarryRemaining'", TextView.class);
    target.tvCarryTotal = Utils.findRequiredViewAsType(source, R.id.tv_carry_total, "field 'tvCarryTotal'", TextView.class);
    // The row root is read as a ConstraintLayout, and the adapter later attaches the whole-row
    // click listener to it.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvSeePound = Utils.findRequiredViewAsType(source, R.id.tv_see_pound, "field 'tvSeePound'", TextView.class);
    target.tvAppend = Utils.findRequiredViewAsType(source, R.id.tv_append, "field 'tvAppend'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMainAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_amount, "field 'tvMainAmount'", TextView.class);
    target.tvCarAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_amount_sdfj, "field 'tvCarAmount'", TextView.class);
    target.tvRestMainAmount = Utils.findRequiredViewAsType(source, R.id.tv_rest_main_amount, "field 'tvRestMainAmount'", TextView.class);
    target.tvRestCarAmount = Utils.findRequiredViewAsType(source, R.id.tv_rest_car_amount, "field 'tvRestCarAmount'", TextView.class);
    target.tvGoodsSourceNo = Utils.findRequiredViewAsType(source, R.id.tv_goods_source_no, "field 'tvGoodsSourceNo'", TextView.class);
    target.tvDispatchCar = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_car, "field 'tvDispatchCar'", TextView.class);
    // The button strip is a LinearLayout because the adapter adds weighted action buttons and the
    // more icon to it on every bind.
    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
    target.imgVewQRCode = Utils.findRequiredViewAsType(source, R.id.imgVew_qrcode, "field 'imgVewQRCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target first means a second unbind call fails the null
    // check with IllegalStateException instead of clearing the fields again.
    GoodsSourceAdapter.GoodsSourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any holder code reading these fields sees null, so row data must not be bound to
    // an unbound holder.
    target.tvDate = null;
    target.tvMaterialName = null;
    target.tvMaterialModel = null;
    target.tvCarrierName = null;
    target.tvDeliveryAddress = null;
    target.tvReceiverAddress = null;
    target.tvCarryType = null;
    target.tvCarryRemaining = null;
    target.tvCarryTotal = null;
    target.root = null;
    target.tvSeePound = null;
    target.tvAppend = null;
    target.tvStart = null;
    target.tvStatus = null;
    target.tvMainAmount = null;
    target.tvCarAmount = null;
    target.tvRestMainAmount = null;
    target.tvRestCarAmount = null;
    target.tvGoodsSourceNo = null;
    target.tvDispatchCar = null;
    target.llButtonContainer = null;
    target.imgVewQRCode = null;
  }
}
