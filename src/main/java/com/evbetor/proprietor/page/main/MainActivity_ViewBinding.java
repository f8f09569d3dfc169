/*
 * Binds MainActivity's @BindView fields to views found by ID under a source view, which defaults
 * to the window's decor view, and clears them again on unbind. Each findRequired call fails if its
 * ID is missing or has the wrong type, and its message names the field. Because unbind nulls
 * target, a second unbind throws IllegalStateException.
 */
package com.evbetor.proprietor.page.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;
import com.evbetor.proprietor.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rbShop'", RadioButton.class);
    target.rbMore = Utils.findRequiredViewAsType(source, R.id.rb_more, "field 'rbMore'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    // bottom_view is bound as a plain View, so no type cast is checked for it.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared, so a repeat
    // call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rbOrder = null;
    target.rbShop = null;
    target.rbMore = null;
    target.rgGroup = null;
    target.bottomView = null;
    target.drawer = null;
  }
}
