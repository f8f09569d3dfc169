/*
 * Butter Knife binding for AddressPageActivity. The constructor finds the search box, the search
 * icon and the address list in the given root view and assigns them to the activity's fields. It
 * also attaches an AddressClickBinding to the icon, and unbind reverses all of this. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.evbetor.proprietor.page.address;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class AddressPageActivity_ViewBinding implements Unbinder {
  private AddressPageActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View clickedView;

  @UiThread
  public AddressPageActivity_ViewBinding(AddressPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressPageActivity_ViewBinding(AddressPageActivity target, View source) {
    this.target = target;

    target.tvSearchCarrier = Utils.findRequiredViewAsType(source, R.id.tv_search_carrier, "field 'tvSearchCarrier'", ClearEditText.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.imgVew_search, "field 'imgVewSearch' and method 'onViewClicked'");
    target.imgVewSearch = Utils.castView(view, R.id.imgVew_search, "field 'imgVewSearch'", ImageView.class);
    clickedView = view;
    view.setOnClickListener(new AddressClickBinding(this, target));
    target.recAddress = Utils.findRequiredViewAsType(source, R.id.rec_address, "field 'recAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPageActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchCarrier = null;
    target.imgVewSearch = null;
    target.recAddress = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
