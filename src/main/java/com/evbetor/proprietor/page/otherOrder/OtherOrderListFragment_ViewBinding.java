/*
 * Binds OtherOrderListFragment's views. The constructor looks up the recycler, the refresh layout
 * and the empty-data text in the given root view and stores them in the fragment's fields. unbind
 * nulls those fields again and can run only once.
 */
package com.evbetor.proprietor.page.otherOrder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class OtherOrderListFragment_ViewBinding implements Unbinder {
    private OtherOrderListFragment target;

    @UiThread
    public OtherOrderListFragment_ViewBinding(OtherOrderListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, and the
        // quoted field name goes into that message.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherOrderListFragment target = this.target;
        // Because target is cleared below, a second unbind call throws here instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
        target.tvEmptyData = null;
    }
}
