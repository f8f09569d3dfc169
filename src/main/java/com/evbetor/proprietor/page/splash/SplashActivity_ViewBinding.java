/*
 * Connects the tv_versionname view to SplashActivity.tvVersionname and clears it again on unbind.
 * The one-argument constructor searches from the window's decor view, and findRequiredViewAsType
 * fails if the view is missing or of another type.
 */
package com.evbetor.proprietor.page.splash;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.tvVersionname = Utils.findRequiredViewAsType(source, R.id.tv_versionname, "field 'tvVersionname'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionname = null;
    }
}
