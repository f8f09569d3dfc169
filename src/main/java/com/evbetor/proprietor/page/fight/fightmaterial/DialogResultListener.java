/*
 * Redraws the material list once the soft keyboard closes.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evbetor.baselib.logger.LogUtil;

class DialogResultListener implements KeyboardUtils.OnSoftInputChangedListener {
    final FightMaterialActivity activity;

    DialogResultListener(FightMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int resultCode) {
        // The value passed is the soft-input height, so 0 means the keyboard is hidden, and then
        // every visible row is rebound.
        if (resultCode == 0) {
            LogUtil.logVerbose("");
            activity.adapter.notifyDataSetChanged();
        } else {
            LogUtil.logVerbose("");
        }
    }
}
