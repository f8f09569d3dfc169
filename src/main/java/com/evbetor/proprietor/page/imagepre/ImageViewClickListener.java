/*
 * Debouncing click listener for the preview's image view. doClick hands the clicked view to
 * ImagePreViewActivity.onViewClicked, which takes no action for that id.
 */
package com.evbetor.proprietor.page.imagepre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageViewClickListener extends DebouncingOnClickListener {
  final ImagePreViewActivity_ViewBinding binding;

  final ImagePreViewActivity activity;

  ImageViewClickListener(ImagePreViewActivity_ViewBinding binding, ImagePreViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
