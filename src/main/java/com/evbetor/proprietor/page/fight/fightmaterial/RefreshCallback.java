/*
 * Lets a confirmation dialog start the material submission: confirming calls the activity's
 * submitMaterials, while cancelling leaves everything untouched.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.evbetor.baselib.base.DialogCallback;

class RefreshCallback implements DialogCallback {
    final FightMaterialActivity activity;

    RefreshCallback(FightMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.submitMaterials();
    }

    @Override
    public void cancel() {
    }
}
