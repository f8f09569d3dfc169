/*
 * Binds each view field of a WaybillViewHolder to its view in the row layout and clears them
 * again. The constructor looks up every field by its R.id inside the given source view, checking
 * that the view exists and has the expected class. unbind sets the same fields to null and drops
 * its target. The fields are usable only after construction, and unbind may run only once.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class WayBillAdapter$WaybillViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, and that null is how a second unbind is
   * detected.
   */
  private WayBillAdapter.WaybillViewHolder target;

  /**
   * Must run on the UI thread, with source being the inflated item view.
   */
  @UiThread
  public WayBillAdapter$WaybillViewHolder_ViewBinding(WayBillAdapter.WaybillViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.imgVewWaybillType = Utils.findRequiredViewAsType(source, R.id.imgVew_waybill_type, "field 'imgVewWaybillType'", ImageView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.tvSeePound = Utils.findRequiredViewAsType(source, R.id.tv_see_pound, "field 'tvSeePound'", TextView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    // root is the whole row; the adapter puts the detail-opening click listener on it.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWayBillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybill_no, "field 'tvWayBillNo'", TextView.class);
    target.tvChangeDriver = Utils.findRequiredViewAsType(source, R.id.tv_change_driver, "field 'tvChangeDriver'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDownSteam = Utils.findRequiredViewAsType(source, R.id.tv_down_steam, "field 'tvDownSteam'", TextView.class);
    target.tvEndWayBill = Utils.findRequiredViewAsType(source, R.id.tv_end_waybill, "field 'tvEndWayBill'", TextView.class);
    target.imgVewType = Utils.findRequiredViewAsType(source, R.id.imgVew_type, "field 'imgVewType'", ImageView.class);
    target.imgVewIsFight = Utils.findRequiredViewAsType(source, R.id.imgVew_is_fight, "field 'imgVewIsFight'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call through, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    WayBillAdapter.WaybillViewHolder target = this.target;
    // A second unbind fails loudly here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding is marked unbound even
    // if clearing were interrupted.
    this.target = null;

    // Nulling every field lets the holder release its views; reading one afterwards yields null.
    target.tvDate = null;
    target.tvMaterialName = null;
    target.tvMaterialModel = null;
    target.tvCarNumber = null;
    target.imgVewWaybillType = null;
    target.tvDeliveryAddress = null;
    target.tvReceiverAddress = null;
    target.tvSeePound = null;
    target.tvStatistics = null;
    target.root = null;
    target.tvStatus = null;
    target.tvWayBillNo = null;
    target.tvChangeDriver = null;
    target.tvDriverName = null;
    target.tvDownSteam = null;
    target.tvEndWayBill = null;
    target.imgVewType = null;
    target.imgVewIsFight = null;
  }
}
