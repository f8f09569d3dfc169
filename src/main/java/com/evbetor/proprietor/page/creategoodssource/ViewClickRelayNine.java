/*
 * Forwards the clicked view to the activity's onViewClicked handler. The Butter Knife debouncing
 * base ignores further clicks until the current one has been handled.
 */
package com.evbetor.proprietor.page.creategoodssource;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickRelayNine extends DebouncingOnClickListener {
    final CreateGoodsSourceActivity_ViewBinding binding;
    final CreateGoodsSourceActivity activity;

    ViewClickRelayNine(CreateGoodsSourceActivity_ViewBinding binding, CreateGoodsSourceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
