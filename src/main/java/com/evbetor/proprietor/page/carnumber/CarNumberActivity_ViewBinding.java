/*
 * Connects CarNumberActivity to the views in its layout. The constructor finds the back button,
 * search field, list, refresh layout, keyboard view and root layout, stores them in the activity's
 * fields and sends back-button clicks to onViewClicked. unbind undoes this by nulling the fields
 * and removing the click listener.
 */
package com.evbetor.proprietor.page.carnumber;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class CarNumberActivity_ViewBinding implements Unbinder {
  private CarNumberActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View backView;

  @UiThread
  public CarNumberActivity_ViewBinding(CarNumberActivity target) {
    // With no source given, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarNumberActivity_ViewBinding(final CarNumberActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported for both.
    view = Utils.findRequiredView(source, R.id.imgVew_back, "field 'imgVewBack' and method 'onViewClicked'");
    target.imgVewBack = Utils.castView(view, R.id.imgVew_back, "field 'imgVewBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a single tap does not run the back
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearchCarNo = Utils.findRequiredViewAsType(source, R.id.et_search_carno, "field 'etSearchCarNo'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNumberActivity target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVewBack = null;
    target.etSearchCarNo = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.keyboardView = null;
    target.llRoot = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
