/*
 * Sets the activity's recycleView and refreshLayout to the views found by their ids, and unbind
 * clears them again. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails at once if either id is missing or points to a view of another
 * type.
 */
package com.evbetor.proprietor.page.waybillsearch;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class WayBillSearchActivity_ViewBinding implements Unbinder {
  private WayBillSearchActivity target;

  @UiThread
  public WayBillSearchActivity_ViewBinding(WayBillSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayBillSearchActivity_ViewBinding(WayBillSearchActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayBillSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind call hit the exception above.
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
  }
}
