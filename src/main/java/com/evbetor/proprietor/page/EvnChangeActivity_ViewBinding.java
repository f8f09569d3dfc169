/*
 * Binds EvnChangeActivity's three environment TextViews to its fields and attaches a click
 * listener to each of the four environment options; unbind undoes both. Each option gets its own
 * listener class, and every listener forwards to the activity's onViewClicked. Each clicked view
 * is kept in a field so unbind can clear its listener.
 */
package com.evbetor.proprietor.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class EvnChangeActivity_ViewBinding implements Unbinder {
  private EvnChangeActivity target;

  private View viewTvDev;

  private View viewTvDat;

  private View viewTvPrd;

  private View viewTvRelease;

  @UiThread
  public EvnChangeActivity_ViewBinding(EvnChangeActivity target) {
    // Resolves every id against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvnChangeActivity_ViewBinding(final EvnChangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_dev, "field 'tvDev' and method 'onViewClicked'");
    target.tvDev = Utils.castView(view, R.id.tv_dev, "field 'tvDev'", TextView.class);
    viewTvDev = view;
    view.setOnClickListener(new EvnDevClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dat, "field 'tvDat' and method 'onViewClicked'");
    target.tvDat = Utils.castView(view, R.id.tv_dat, "field 'tvDat'", TextView.class);
    viewTvDat = view;
    view.setOnClickListener(new EvnDatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new EvnReleaseClickListener(this, target));
    // The pre-release option has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_prd, "method 'onViewClicked'");
    viewTvPrd = view;
    view.setOnClickListener(new EvnPrdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EvnChangeActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDev = null;
    target.tvDat = null;
    target.tvRelease = null;

    // Clearing the listeners drops the listener objects, each of which holds a reference to the
    // activity.
    viewTvDev.setOnClickListener(null);
    viewTvDev = null;
    viewTvDat.setOnClickListener(null);
    viewTvDat = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewTvPrd.setOnClickListener(null);
    viewTvPrd = null;
  }
}
