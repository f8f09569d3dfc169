/*
 * Debouncing click listener for the preview's rotate text. doClick passes the view to
 * ImagePreViewActivity.onViewClicked, whose id check advances the rotation by 90 degrees.
 */
package com.evbetor.proprietor.page.imagepre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotateClickListener extends DebouncingOnClickListener {
  final ImagePreViewActivity_ViewBinding binding;

  final ImagePreViewActivity activity;

  RotateClickListener(ImagePreViewActivity_ViewBinding binding, ImagePreViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
