/*
 * Binds the fragment's four views from the root view and wires the search icon's click; unbind
 * undoes both.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evbetor.proprietor.R;

public class WayBillContainerFragment_ViewBinding implements Unbinder {
    /**
     * target is the bound fragment; it becomes null after unbind.
     */
    private WayBillContainerFragment target;
    private View searchView;

    @UiThread
    public WayBillContainerFragment_ViewBinding(final WayBillContainerFragment fragment, View rootView) {
        this.target = fragment;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        fragment.cl = Utils.findRequiredViewAsType(rootView, R.id.cl, "field 'cl'", ConstraintLayout.class);
        fragment.tlMain = Utils.findRequiredViewAsType(rootView, R.id.tl_main, "field 'tlMain'", TabLayout.class);
        fragment.vpMain = Utils.findRequiredViewAsType(rootView, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        // The search view is found once, cast for the field, and kept in searchView so unbind can
        // remove its listener.
        View view = Utils.findRequiredView(rootView, R.id.imgVew_search_1, "field 'imgVewSearch1' and method 'onViewClicked'");
        fragment.imgVewSearch1 = Utils.castView(view, R.id.imgVew_search_1, "field 'imgVewSearch1'", ImageView.class);
        searchView = view;
        // Clicks pass through WayBillSearchClick to the fragment's onViewClicked.
        view.setOnClickListener(new WayBillSearchClick(this, fragment));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is null after the first.
        WayBillContainerFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.cl = null;
        fragment.tlMain = null;
        fragment.vpMain = null;
        fragment.imgVewSearch1 = null;
        // Clearing the listener drops the view's reference to the fragment held through
        // WayBillSearchClick.
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
