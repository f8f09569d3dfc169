/*
 * Closes the image preview: ImagePreViewActivity registers it as the zoom view's click listener,
 * and each reported click calls finish on that activity.
 */
package com.evbetor.proprietor.page.imagepre;

import android.view.View;

class FinishClickListener implements com.yc.cn.ycgallerylib.zoom.listener.OnZoomClickListener {
  final ImagePreViewActivity activity;

  FinishClickListener(ImagePreViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
