/*
 * Binds the fragment's list, refresh layout and search row from the inflated view, with
 * ButterKnife's Utils throwing when a required view is missing, and routes search-row clicks to
 * onViewClicked through a debounced listener. unbind clears all three fields and the click
 * listener.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class OrderListFragment_ViewBinding  implements Unbinder {
  private OrderListFragment target;
  private View llSearchView;

  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View view) {
    this.target = target;

      target.lvOrder = Utils.findRequiredViewAsType(view, R.id.recycleView, "field 'lvOrder'", RecyclerView.class);
      target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    View viewll = Utils.findRequiredView(view, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
      target.llSearch = Utils.castView(viewll, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = viewll;
    viewll.setOnClickListener(new OrderListViewClickListener(this,target));

  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.lvOrder = null;
      target.refreshLayout = null;
      target.llSearch = null;
    // The click listener is removed before the held view reference is dropped, so the view no
    // longer points back at the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
