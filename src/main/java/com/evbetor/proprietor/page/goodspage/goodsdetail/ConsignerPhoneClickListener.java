/*
 * Connects the consigner phone icon to the activity's onViewClicked, so the shared handler acts on
 * the tapped view.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsignerPhoneClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    /**
     * Both references are fixed at construction and stay with the listener until unbind removes it
     * from the view.
     */
    ConsignerPhoneClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
