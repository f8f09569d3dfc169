/*
 * Butter Knife binding for one PoiAdapter row. It finds the title text, the clickable container
 * and the address description in the row view and stores them on the holder, and unbind sets them
 * back to null. The holder's constructor reaches this binding through ButterKnife.bind.
 */
package com.evbetor.proprietor.page.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class PoiAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private PoiAdapter.CompanyViewHolder target;

  @UiThread
  public PoiAdapter$CompanyViewHolder_ViewBinding(PoiAdapter.CompanyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout, so a layout missing one of these
    // views fails when the holder is built.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvAddressDesc = Utils.findRequiredViewAsType(source, R.id.tv_address_desc, "field 'tvAddressDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiAdapter.CompanyViewHolder target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.ll = null;
    target.tvAddressDesc = null;
  }
}
