/*
 * Attaches click listeners to tv_see_pound, tv_append and tv_start under a source view, each
 * forwarding to GoodsSourceAdapter.onViewClicked, and removes them on unbind. Each view is
 * required, so a source lacking any of them throws during construction.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class GoodsSourceAdapter_ViewBinding implements Unbinder {
  private GoodsSourceAdapter target;

  /**
   * The views are kept so unbind can detach the listeners set on them.
   */
  private View viewSeePound;

  private View viewAppend;

  private View viewStart;

  @UiThread
  public GoodsSourceAdapter_ViewBinding(final GoodsSourceAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_see_pound, "method 'onViewClicked'");
    viewSeePound = view;
    // DebouncingOnClickListener passes clicks to doClick but drops clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_append, "method 'onViewClicked'");
    viewAppend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Otherwise the listeners are cleared and the views released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSeePound.setOnClickListener(null);
    viewSeePound = null;
    viewAppend.setOnClickListener(null);
    viewAppend = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
