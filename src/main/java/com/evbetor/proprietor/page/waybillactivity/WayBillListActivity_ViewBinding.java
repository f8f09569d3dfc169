/*
 * Binds the activity's view fields by resource id and wires the search icon's click to
 * onViewClicked, then clears all of it on unbind. The one-argument constructor binds against the
 * window's decor view. Required lookups throw at bind time if a view is missing or has the wrong
 * type.
 */
package com.evbetor.proprietor.page.waybillactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class WayBillListActivity_ViewBinding implements Unbinder {
  private WayBillListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View clickView;

  @UiThread
  public WayBillListActivity_ViewBinding(WayBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayBillListActivity_ViewBinding(final WayBillListActivity target, View source) {
    this.target = target;

    View view;
    target.tvFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_title, "field 'tvFragmentTitle'", TextView.class);
    target.etSearchCarrier = Utils.findRequiredViewAsType(source, R.id.et_search_carrier, "field 'etSearchCarrier'", EditText.class);
    // Looked up as a plain View first, so the same reference serves both as the field value and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.imgVew_search, "field 'imgVewSearch' and method 'onViewClicked'");
    target.imgVewSearch = Utils.castView(view, R.id.imgVew_search, "field 'imgVewSearch'", ImageView.class);
    clickView = view;
    view.setOnClickListener(new WayBillClickListener(this, target));
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_vew, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WayBillListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvFragmentTitle = null;
    target.etSearchCarrier = null;
    target.imgVewSearch = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.constraintLayout = null;

    // Removing the listener drops its reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
