/*
 * Shows one image full screen in a zoomable view, loaded with Glide from the path passed in the
 * "img" intent extra. A zoom click closes the screen. Each tap on the rotate text turns the image
 * a further 90 degrees by reloading it from the same path with a rotation transformation.
 */
package com.evbetor.proprietor.page.imagepre;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.imaging.RotateTransformation;
import com.yc.cn.ycgallerylib.zoom.view.ZoomImageView;

public class ImagePreViewActivity extends BaseActivity {

    @BindView(R.id.imgVew)
    ZoomImageView imgVewPound;

    String imagePath;
    @BindView(R.id.tv_rotate)
    TextView tvRotate;
    /**
     * Angle in degrees used on the next reload. It starts at 0 and only ever holds 0, 90, 180 or
     * 270.
     */
    private int rotation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_imageview;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        showTitle("预览");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        imagePath =getIntent().getStringExtra("img");
        Glide.with(context).load(imagePath).into(imgVewPound);
        imgVewPound.setOnZoomClickListener(new FinishClickListener(this));
        imgVewPound.setOnZoomLongClickListener(new ZoomLongClickListener(this));
        imgVewPound.setMaxScale(4);
    }


    @OnClick({R.id.imgVew, R.id.tv_rotate})
    public void onViewClicked(View view) {
         // Only the rotate text acts here; the image view's id is bound to this method too but has
         // no branch.
         if (view.getId()==R.id.tv_rotate){
             rotation +=90;
             // Wraps 270 + 90 = 360 back to 0, so the value stays below a full turn.
             if (rotation ==360)
                 rotation =0;

             loadRotatedImage();
         }
    }

    /**
     * Reloads the original path rather than the shown bitmap, so the transformation gets the total
     * angle, not a 90-degree step.
     */
    private void loadRotatedImage() {
        // 应用 RotateTransformation
        Glide.with(this)
                .load(imagePath)
                .apply(bitmapTransform(new RotateTransformation(rotation)))
                .into(imgVewPound);
    }
}
