/*
 * Binds the search activity's two views, the RecyclerView and the SmartRefreshLayout, by id from a
 * source view, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as the source. findRequiredViewAsType fails with an exception naming the field if a
 * view is missing or has the wrong type.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
    private GoodsSearchActivity activity;

    @UiThread
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSearchActivity_ViewBinding(GoodsSearchActivity activity, View source) {
        this.activity = activity;

        activity.recycleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        activity.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSearchActivity target = this.activity;
        // The activity reference is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.recycleView = null;
        target.refreshLayout = null;
    }
}
