/*
 * Clickable text span for one URL. A tap starts CustomWebActivity with the URL in the "url" extra,
 * and the span draws the link in a resource colour with no underline.
 */
package com.evbetor.baselib.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.evbetor.baselib.R;
import com.evbetor.baselib.brower.CustomWebActivity;

final class LinkSpan extends ClickableSpan {
    final Context context;
    final String url;

    LinkSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, CustomWebActivity.class);
        intent.putExtra("url", url);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super sets the default link colour and underline first; the two lines below override
        // both.
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.statutsColor1));
        ds.setUnderlineText(false);
    }
}
