/*
 * Handles the confirm button of a text-input dialog for abandoning the fragment's waybill. It
 * checks the typed reason, then appends this waybill's id to the caller's own list and sends that
 * list and the reason to the presenter.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import java.util.List;

import com.coder.zzq.smartshow.dialog.DialogBtnClickListener;
import com.coder.zzq.smartshow.dialog.SmartDialog;
import com.evbetor.baselib.view.CustomToast;

class AbandonReasonConfirmListener implements DialogBtnClickListener {
    final private TransBillDetailFragment fragment;
    final private List reasonIds;

    AbandonReasonConfirmListener(TransBillDetailFragment transBillDetailFragment, List list) {
        this.fragment = transBillDetailFragment;
        this.reasonIds = list;
    }

    @Override
    public void onBtnClick(SmartDialog dialog, int which1, Object inputObject) {
        String str;

        // Checks run in order, length over 50 first and then empty, so a 51-character entry only
        // shows the length toast; inputObject must be non-null for toString.
        if (inputObject.toString().length() > 50) {
            str = "最多输入50个字";
        } else {
            if (inputObject.toString().length() == 0) {
                str = "请填写作废理由";
            } else {
                //添加进来
                reasonIds.add(fragment.transBillId);
                ((WayBillDetailPresenter) fragment.presenter).abandonWaybills(0, reasonIds, inputObject.toString());
                // Dismissing only on this valid path keeps the dialog open after either error
                // toast, so the user can correct the text.
                dialog.dismiss();
                return;
            }
        }
        CustomToast.showToast(fragment.activity, str);

    }
}
