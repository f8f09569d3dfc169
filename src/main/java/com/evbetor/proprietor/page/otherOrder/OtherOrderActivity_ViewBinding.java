/*
 * Sets OtherOrderActivity's two view fields to the views with ids tl_main and vp_main, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.evbetor.proprietor.page.otherOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evbetor.proprietor.R;

public class OtherOrderActivity_ViewBinding implements Unbinder {
  private OtherOrderActivity target;

  @UiThread
  public OtherOrderActivity_ViewBinding(OtherOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherOrderActivity_ViewBinding(OtherOrderActivity target, View source) {
    this.target = target;

    target.tlMain = Utils.findRequiredViewAsType(source, R.id.tl_main, "field 'tlMain'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherOrderActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMain = null;
    target.vpMain = null;
  }
}
