/*
 * Fills the ten view fields of a choose-material row holder from its item view and sets them back
 * to null on unbind. ChooseMaterialAdapter.ViewHolder starts this through ButterKnife.bind in its
 * constructor. Every field is required, so the row layout must contain each id with a matching
 * view class.
 */
package com.evbetor.proprietor.page.choosematerial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class ChooseMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseMaterialAdapter.ViewHolder target;

  @UiThread
  public ChooseMaterialAdapter$ViewHolder_ViewBinding(ChooseMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not in the row layout or the view is not of the
    // given class; the quoted field name appears in that error.
    target.tvGoodsSourceNo = Utils.findRequiredViewAsType(source, R.id.tv_goods_source_no, "field 'tvGoodsSourceNo'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.tvRestMainAmount = Utils.findRequiredViewAsType(source, R.id.tv_rest_main_amount, "field 'tvRestMainAmount'", TextView.class);
    // The class given here must match both the view in the layout and the field's declared type,
    // here LinearLayout, and ConstraintLayout for root.
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMaterialAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Each field is nulled so the holder no longer reaches the row views through it.
    target.tvGoodsSourceNo = null;
    target.tvMaterialName = null;
    target.tvMaterialModel = null;
    target.tvCarrierName = null;
    target.tvDeliveryAddress = null;
    target.tvReceiverAddress = null;
    target.tvRestMainAmount = null;
    target.tv5 = null;
    target.root = null;
    target.tvChoose = null;
  }
}
