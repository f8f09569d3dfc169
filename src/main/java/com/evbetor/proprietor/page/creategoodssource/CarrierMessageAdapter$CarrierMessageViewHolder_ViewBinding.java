/*
 * Binds the five view fields of a carrier row holder to the views inside one row, and clears them
 * again on unbind. Each id is looked up under source and checked against the stated class. unbind
 * nulls target first, so it may be called only once.
 */
package com.evbetor.proprietor.page.creategoodssource;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class CarrierMessageAdapter$CarrierMessageViewHolder_ViewBinding implements Unbinder {
  private CarrierMessageAdapter.CarrierMessageViewHolder target;

  @UiThread
  public CarrierMessageAdapter$CarrierMessageViewHolder_ViewBinding(
      CarrierMessageAdapter.CarrierMessageViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field. The row layout must
    // contain all five ids.
    target.imgVewCarrierEdit = Utils.findRequiredViewAsType(source, R.id.imgVew_carrier_edit, "field 'imgVewCarrierEdit'", ImageView.class);
    target.imgVewCarrierDel = Utils.findRequiredViewAsType(source, R.id.imgVew_carrier_del, "field 'imgVewCarrierDel'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // With this.target nulled before the fields are cleared, a repeated call fails at the check
    // rather than clearing twice.
    CarrierMessageAdapter.CarrierMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVewCarrierEdit = null;
    target.imgVewCarrierDel = null;
    target.tvCompanyName = null;
    target.tvStatistics = null;
    target.tvNote = null;
  }
}
