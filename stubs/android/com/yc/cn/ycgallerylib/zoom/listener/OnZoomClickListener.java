// Stand-in for YCGallery (not served): a tap on a ZoomImageView.
package com.yc.cn.ycgallerylib.zoom.listener;

import android.view.View;

public interface OnZoomClickListener {
    void onClick(View view);
}
