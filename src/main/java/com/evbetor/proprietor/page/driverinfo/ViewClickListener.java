/*
 * Sends clicks on the no-select view to DriverInfoActivity.onViewClicked. As a
 * DebouncingOnClickListener, it ignores clicks that follow one another too quickly.
 */
package com.evbetor.proprietor.page.driverinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener{
    final DriverInfoActivity_ViewBinding binding;
    final DriverInfoActivity activity;
    ViewClickListener(DriverInfoActivity_ViewBinding binding, DriverInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
