/*
 * Click handler whose doClick passes the tapped view to ConsignerChangeActivity.onViewClicked. Its
 * Butterknife DebouncingOnClickListener base ignores repeat taps that arrive before it re-enables,
 * so a quick double tap runs once.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsignerChangeClick extends DebouncingOnClickListener {
    final ConsignerChangeActivity_ViewBinding binding;
    final ConsignerChangeActivity activity;

    ConsignerChangeClick(ConsignerChangeActivity_ViewBinding binding, ConsignerChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
