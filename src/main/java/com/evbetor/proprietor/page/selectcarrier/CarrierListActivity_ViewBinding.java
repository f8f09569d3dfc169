/*
 * Binds CarrierListActivity's search box, search button, list and refresh layout from the window,
 * and wires the button to CarrierSearchClickListener. Every lookup is required, so a missing or
 * mistyped view fails at construction. unbind clears all four fields and the listener, and throws
 * if called twice.
 */
package com.evbetor.proprietor.page.selectcarrier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class CarrierListActivity_ViewBinding implements Unbinder {
  private CarrierListActivity activity;

  /**
   * Kept so that unbind can detach the button's listener after the activity's field is cleared.
   */
  private View imgVewSearchView;

  @UiThread
  public CarrierListActivity_ViewBinding(CarrierListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CarrierListActivity_ViewBinding(final CarrierListActivity activity, View source) {
    this.activity = activity;

    activity.etSearchCarrier = Utils.findRequiredViewAsType(source, R.id.et_search_carrier, "field 'etSearchCarrier'", EditText.class);
    // The description names onViewClicked twice because two activity methods are annotated for
    // this id; one listener calls both.
    View view = Utils.findRequiredView(source, R.id.imgVew_search, "field 'imgVewSearch', method 'onViewClicked', and method 'onViewClicked'");
    activity.imgVewSearch = Utils.castView(view, R.id.imgVew_search, "field 'imgVewSearch'", ImageView.class);
    this.imgVewSearchView = view;
    view.setOnClickListener(new CarrierSearchClickListener(this, activity));
    activity.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrierListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so a repeat call fails the guard above.
    this.activity = null;

    activity.etSearchCarrier = null;
    activity.imgVewSearch = null;
    activity.recycleView = null;
    activity.refreshLayout = null;

    // Removes the listener so the button no longer references the binding or the activity.
    imgVewSearchView.setOnClickListener(null);
    imgVewSearchView = null;
  }
}
