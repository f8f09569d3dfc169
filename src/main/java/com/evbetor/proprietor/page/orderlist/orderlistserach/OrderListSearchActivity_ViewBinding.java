/*
 * Assigns OrderListSearchActivity's recycleView and refreshLayout by id lookup in the given root
 * view, and nulls them in unbind. A missing view or a view of the wrong type fails the lookup with
 * an error that names the field.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.proprietor.R;

public class OrderListSearchActivity_ViewBinding implements Unbinder {
    private OrderListSearchActivity target;

    @UiThread
    public OrderListSearchActivity_ViewBinding(OrderListSearchActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout, including
        // the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListSearchActivity_ViewBinding(OrderListSearchActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled before the fields, so calling unbind again throws
        // IllegalStateException.
        OrderListSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
    }
}
