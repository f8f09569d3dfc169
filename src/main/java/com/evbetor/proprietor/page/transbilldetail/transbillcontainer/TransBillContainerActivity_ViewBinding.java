/*
 * Binds the vp_main ViewPager into TransBillContainerActivity.vpMain and clears it on unbind; the
 * one-argument constructor searches from the window's decor view, and the lookup fails if the view
 * is absent or not a ViewPager.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillcontainer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class TransBillContainerActivity_ViewBinding implements Unbinder {
    private TransBillContainerActivity target;

    @UiThread
    public TransBillContainerActivity_ViewBinding(TransBillContainerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransBillContainerActivity_ViewBinding(TransBillContainerActivity target, View source) {
        this.target = target;

        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransBillContainerActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target before clearing the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMain = null;
    }
}
