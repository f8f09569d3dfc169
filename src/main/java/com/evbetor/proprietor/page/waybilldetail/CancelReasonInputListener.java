/*
 * Checks the void reason typed into an input dialog. When the reason passes, it asks the presenter
 * to batch-update status 0 for the given id list plus this bill's id, then closes the dialog.
 */
package com.evbetor.proprietor.page.waybilldetail;

import com.coder.zzq.smartshow.dialog.DialogBtnClickListener;
import com.coder.zzq.smartshow.dialog.SmartDialog;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

import java.util.List;

class CancelReasonInputListener implements DialogBtnClickListener {
    final WayBillDetailActivity activity;
    final List items;

    CancelReasonInputListener(WayBillDetailActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBtnClick(SmartDialog dialog, int which, Object inputText) {
        // Length is counted in chars of the input's string form. With 51 or more, a toast is shown
        // and dismiss is skipped, so the dialog stays open for editing.
        if (inputText.toString().length() > 50) {
            CustomToast.showToast(activity.context, "最多输入50个字");
            return;
        }
        if (inputText.toString().length() == 0) {
            CustomToast.showToast(activity.context, "请填写作废理由");
            return;
        }
        // The list passed to the constructor is changed in place, so the caller's list also gains
        // this bill's id.
        items.add(activity.transBillId);
        ((WayBillPresenterImpl) activity.presenter).batchUpdateStatus(0, items, inputText.toString());
        // Dismiss comes last, after the presenter call, so only an accepted reason closes the
        // dialog.
        dialog.dismiss();
    }
}
