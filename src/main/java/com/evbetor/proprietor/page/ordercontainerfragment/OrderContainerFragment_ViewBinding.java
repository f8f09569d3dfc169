/*
 * Finds the header layout, tab layout, pager and user-center icon in the source view and stores
 * them in the fragment's fields. It attaches click listeners to the user-center icon and the
 * search icon, and both listeners call the fragment's onViewClicked. It keeps the two clicked
 * views so that unbind can detach their listeners. unbind clears the fields and the listeners, and
 * throws if it is called twice.
 */
package com.evbetor.proprietor.page.ordercontainerfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evbetor.proprietor.R;

public class OrderContainerFragment_ViewBinding implements Unbinder {
  private OrderContainerFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View userCenterView;

  private View searchView;

  @UiThread
  public OrderContainerFragment_ViewBinding(final OrderContainerFragment target, View source) {
    this.target = target;

    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tlMain = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tlMain'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    View view;
    // The description names both the field and the method so that a missing view produces a
    // message covering both uses.
    view = Utils.findRequiredView(source, R.id.imgVew_user_center, "field 'imgVewUserCenter' and method 'onViewClicked'");
    target.imgVewUserCenter = Utils.castView(view, R.id.imgVew_user_center, "field 'imgVewUserCenter'", ImageView.class);
    userCenterView = view;
    view.setOnClickListener(new UserCenterClickListener(this,target));
    // The search icon has no field in the fragment; it is only looked up to receive a listener.
    view = Utils.findRequiredView(source, R.id.imgVew_search_1, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl = null;
    target.tlMain = null;
    target.vpMain = null;
    target.imgVewUserCenter = null;

    // Detaching the listeners drops the fragment references they hold.
    userCenterView.setOnClickListener(null);
    userCenterView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
