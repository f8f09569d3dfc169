/*
 * Debounced click handler for the add-pound screen. Butter Knife drops rapid repeats, and each
 * click that gets through goes to AddPoundActivity.onViewClicked with its view.
 */
package com.evbetor.proprietor.page.addpound;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPoundClickBinding3 extends DebouncingOnClickListener {

    final AddPoundActivity_ViewBinding binding;
    final AddPoundActivity activity;

    AddPoundClickBinding3(AddPoundActivity_ViewBinding binding, AddPoundActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
