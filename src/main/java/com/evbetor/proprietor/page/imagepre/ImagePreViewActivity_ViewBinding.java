/*
 * Binds ImagePreViewActivity's annotated views and clicks. It finds the image view and the rotate
 * text in the given root, stores them in the activity's fields and attaches listeners that call
 * onViewClicked. unbind undoes this once, clearing the fields and the listeners.
 */
package com.evbetor.proprietor.page.imagepre;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;
import com.yc.cn.ycgallerylib.zoom.view.ZoomImageView;

public class ImagePreViewActivity_ViewBinding implements Unbinder {
  private ImagePreViewActivity target;

  /**
   * Held apart from the target's fields so unbind can still reach these views to remove their
   * listeners after the target is dropped.
   */
  private View viewImgVew;

  private View viewTvRotate;

  @UiThread
  public ImagePreViewActivity_ViewBinding(ImagePreViewActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePreViewActivity_ViewBinding(final ImagePreViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgVew, "field 'imgVewPound' and method 'onViewClicked'");
    target.imgVewPound = Utils.castView(view, R.id.imgVew, "field 'imgVewPound'", ZoomImageView.class);
    viewImgVew = view;
    view.setOnClickListener(new ImageViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rotate, "field 'tvRotate' and method 'onViewClicked'");
    target.tvRotate = Utils.castView(view, R.id.tv_rotate, "field 'tvRotate'", TextView.class);
    viewTvRotate = view;
    view.setOnClickListener(new RotateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreViewActivity target = this.target;
    // A second unbind throws here, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVewPound = null;
    target.tvRotate = null;

    viewImgVew.setOnClickListener(null);
    viewImgVew = null;
    viewTvRotate.setOnClickListener(null);
    viewTvRotate = null;
  }
}
