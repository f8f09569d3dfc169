/*
 * Binds the list activity's RecyclerView and SmartRefreshLayout fields to views found by id with
 * ButterKnife, and clears those fields again on unbind.
 */
package com.evbetor.proprietor.page.goodspage.goodslist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class GoosdSourceListActivity_ViewBinding implements Unbinder {
  private GoosdSourceListActivity target;

  @UiThread
  public GoosdSourceListActivity_ViewBinding(GoosdSourceListActivity target) {
    // Without an explicit root view, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoosdSourceListActivity_ViewBinding(GoosdSourceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoosdSourceListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.recycleView = null;
    target.refreshLayout = null;
  }
}
