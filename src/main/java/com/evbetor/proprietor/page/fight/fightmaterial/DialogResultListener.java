package com.evbetor.proprietor.page.fight.fightmaterial;

import com.blankj.utilcode.util.X;
import com.evbetor.baselib.logger.LogUtil;

class DialogResultListener implements X.a_2 {
    final FightMaterialActivity activity;

    DialogResultListener(FightMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int resultCode) {
        if (resultCode == 0) {
            LogUtil.logVerbose("");
            activity.adapter.notifyDataSetChanged();
        } else {
            LogUtil.logVerbose("");
        }
    }
}
