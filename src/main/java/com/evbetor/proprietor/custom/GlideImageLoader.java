/*
 * Loads images for the banner: it sets the middle_radiu drawable as the view's background, then
 * lets Glide load the given path into the view.
 */
package com.evbetor.proprietor.custom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evbetor.proprietor.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner图片加载器
 */

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法

        imageView.setBackground(context.getDrawable(R.drawable.middle_radiu));

        Glide.with(context).load(path).into(imageView);
    }
}
