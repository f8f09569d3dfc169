/*
 * Binds the RecyclerView and submit TextView of FightMaterialActivity and sends submit clicks
 * through a ViewClickListener. unbind clears the fields and the click listener once.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class FightMaterialActivity_ViewBinding implements Unbinder {
  private FightMaterialActivity target;

  private View submitView;

  @UiThread
  public FightMaterialActivity_ViewBinding(FightMaterialActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FightMaterialActivity_ViewBinding(FightMaterialActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The submit view is kept so unbind can detach its click listener.
    submitView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FightMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvSubmit = null;

    // Removing the listener stops later clicks from reaching a screen whose fields have been
    // cleared.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
