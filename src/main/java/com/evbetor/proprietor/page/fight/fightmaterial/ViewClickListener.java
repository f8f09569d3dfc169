/*
 * Routes debounced clicks on a bound view to the activity's onViewClicked; the base class ignores
 * repeat taps that arrive in quick succession.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final FightMaterialActivity_ViewBinding binding;
    final FightMaterialActivity activity;

    ViewClickListener(FightMaterialActivity_ViewBinding binding, FightMaterialActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
