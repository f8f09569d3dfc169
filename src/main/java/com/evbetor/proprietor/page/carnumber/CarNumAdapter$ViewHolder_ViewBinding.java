/*
 * Connects a CarNumAdapter.ViewHolder to the views of its row. The constructor finds the plate
 * label, the dump-method label and the root layout in the row view and stores them in the holder,
 * and unbind clears them again.
 */
package com.evbetor.proprietor.page.carnumber;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class CarNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarNumAdapter.ViewHolder target;

  @UiThread
  public CarNumAdapter$ViewHolder_ViewBinding(CarNumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvUnloladType = Utils.findRequiredViewAsType(source, R.id.tv_unlolad_type, "field 'tvUnloladType'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNumAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarNumber = null;
    target.tvUnloladType = null;
    target.clRoot = null;
  }
}
