/*
 * Binds the four views of one driver row to the fields of DrirverInfoAdapter.ViewHolder, and
 * clears them again. The constructor looks up each id in the row view and casts it, failing if a
 * view is missing or has another type. unbind nulls the same fields.
 */
package com.evbetor.proprietor.page.driverinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class DrirverInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrirverInfoAdapter.ViewHolder target;

  @UiThread
  public DrirverInfoAdapter$ViewHolder_ViewBinding(DrirverInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.tvPhoneIdcard = Utils.findRequiredViewAsType(source, R.id.tv_phone_idcard, "field 'tvPhoneIdcard'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrirverInfoAdapter.ViewHolder target = this.target;
    // Clearing target first means unbind works only once: a second call finds target null and
    // throws instead of nulling the fields of a holder that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvPhoneIdcard = null;
    target.clRoot = null;
  }
}
