// Stand-in for YCGallery (not served): a long press on a ZoomImageView; true when handled.
package com.yc.cn.ycgallerylib.zoom.listener;

import android.view.View;

public interface OnZoomLongClickListener {
    boolean onLongClick(View view);
}
