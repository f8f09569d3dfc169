/*
 * Binds the activity's three view fields by id, searching the window's decor view when no source
 * view is given, and clears them again on unbind.
 */
package com.evbetor.proprietor.page.choosematerial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class ChooseMaterialActivity_ViewBinding implements Unbinder {
  private ChooseMaterialActivity target;

  @UiThread
  public ChooseMaterialActivity_ViewBinding(ChooseMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMaterialActivity_ViewBinding(ChooseMaterialActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // is used in that error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMaterialActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first marks this binding as already used.
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.tvEmptyData = null;
  }
}
