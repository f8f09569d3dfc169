/*
 * Another DebouncingOnClickListener for GoodsChangeActivity. Taps arriving before the base class
 * re-enables are ignored, and the rest call onViewClicked with the view.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsChangeClick4 extends DebouncingOnClickListener {
    final GoodsChangeActivity_ViewBinding binding;
    final GoodsChangeActivity activity;

    GoodsChangeClick4(GoodsChangeActivity_ViewBinding binding, GoodsChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
