/*
 * Binds DemoActivity's views by id and attaches its click listeners, and unbind undoes both. The
 * constructor finds the picture button, the image view and the left header icon under the given
 * root view. It stores the two clickable views so unbind can detach their listeners, and both
 * listeners forward to the activity's onViewClicked.
 */
package com.evbetor.proprietor.page;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  private View viewBtnPic;

  private View viewLeftOne;

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target) {
    // Searches the whole window, starting from its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoActivity_ViewBinding(final DemoActivity target, View source) {
    this.target = target;

    View view;
    // Utils throws if the id is missing, and the quoted description is used in that exception's
    // message.
    view = Utils.findRequiredView(source, R.id.btn_pic, "field 'btnPic' and method 'onViewClicked'");
    target.btnPic = Utils.castView(view, R.id.btn_pic, "field 'btnPic'", Button.class);
    viewBtnPic = view;
    view.setOnClickListener(new DemoPicClickListener(this, target));
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    // The left header icon has no field in the activity; it is kept here only so its click
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.imgVew_left_one, "method 'onViewClicked'");
    viewLeftOne = view;
    view.setOnClickListener(new DemoBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoActivity target = this.target;
    // unbind works only once. A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPic = null;
    target.imgPic = null;

    viewBtnPic.setOnClickListener(null);
    viewBtnPic = null;
    viewLeftOne.setOnClickListener(null);
    viewLeftOne = null;
  }
}
