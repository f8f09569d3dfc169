/*
 * Registered as the zoom view's long-click listener. onLongClick does nothing and returns false
 * for every view.
 */
package com.evbetor.proprietor.page.imagepre;

import android.view.View;

class ZoomLongClickListener implements com.yc.cn.ycgallerylib.zoom.listener.OnZoomLongClickListener {
  final ImagePreViewActivity activity;

  ZoomLongClickListener(ImagePreViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {
    return false;
  }
}
