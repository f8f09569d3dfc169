/*
 * Handles the two buttons of a confirm dialog on the create-goods-source screen. The negative
 * button closes the activity and the positive button reloads its order record.
 */
package com.evbetor.proprietor.page.creategoodssource;

import android.content.DialogInterface;
import android.view.View;

import com.evbetor.baselib.view.ConfirmDialog2;

class ExitAndDeleteDialogListener implements ConfirmDialog2.OnDialogButtonClickListener {
    final CreateGoodsSourceActivity activity;

    ExitAndDeleteDialogListener(CreateGoodsSourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegativeClick(View v, DialogInterface dialog, int which) {
        activity.finish();
    }

    /**
     * The cast requires activity.presenter to be a CreateGoodsSourcePresenterImpl, otherwise it
     * throws.
     */
    @Override
    public void onPositiveClick(View v, DialogInterface dialog, int which) {
        ((CreateGoodsSourcePresenterImpl)activity.presenter).loadRecord(activity.orderRecord.getId());
    }
}
