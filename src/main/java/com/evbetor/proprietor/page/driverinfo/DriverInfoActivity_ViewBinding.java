/*
 * Binds the activity's three views and routes clicks on tv_no_select_driver to onViewClicked
 * through a ViewClickListener. The one-argument constructor binds against the window's decor view.
 * unbind nulls the fields and removes the click listener; a second call throws.
 */
package com.evbetor.proprietor.page.driverinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  private DriverInfoActivity target;

  private View view;

  @UiThread
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_select_driver, "field 'tvNoSelectDriver' and method 'onViewClicked'");
    target.tvNoSelectDriver = Utils.castView(view, R.id.tv_no_select_driver, "field 'tvNoSelectDriver'", TextView.class);
    // Kept so that unbind can remove the click listener from this same view.
    this.view = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoSelectDriver = null;
    target.recycleView = null;
    target.refreshLayout = null;

    // Removing the listener drops its references to this binding and to the activity.
    view.setOnClickListener(null);
    view = null;
  }
}
