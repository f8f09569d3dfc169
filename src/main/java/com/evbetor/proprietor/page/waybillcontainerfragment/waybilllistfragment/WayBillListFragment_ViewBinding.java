/*
 * Connects the fragment's RecyclerView and SmartRefreshLayout fields to the views with ids
 * recycleView and refreshLayout in the inflated layout, and nulls them on unbind. A missing or
 * wrongly typed view makes the constructor throw.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class WayBillListFragment_ViewBinding implements Unbinder {
  private WayBillListFragment target;

  @UiThread
  public WayBillListFragment_ViewBinding(WayBillListFragment target, View source) {
    this.target = target;

    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'lvOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayBillListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.refreshLayout = null;
  }
}
