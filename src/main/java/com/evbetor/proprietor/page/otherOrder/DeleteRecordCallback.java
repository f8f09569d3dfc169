/*
 * Confirms a delete by working out which company is the other party to the order and asking the
 * presenter to cancel it. The cancel uses that company's code, this order's code and the chosen
 * record's code. The result arrives in OrderActionCallback, which reports onDeleteSuccess or an
 * error.
 */
package com.evbetor.proprietor.page.otherOrder;

import android.text.TextUtils;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.UserInfoVo;

class DeleteRecordCallback implements DialogCallback {

    final OrderListItemClickHandler owner;
    final Record record;

    DeleteRecordCallback(OrderListItemClickHandler owner, Record record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void confirm() {
        String corpSocialCreditCode = owner.fragment.getArguments().getString("consignerCorpSocialCreditCode");
        String corpSocialCreditCode2 = owner.fragment.getArguments().getString("recipientCorpSocialCreditCode");
        // Example: with consigner A and recipient B, a user of A gets B and a user of B gets A. A
        // user matching neither side also gets A.
        String myCorpSocialCreditCode = UserInfoVo.getUserInfo().getCorpSocialCreditCode();
        // The other party is whichever side is not the current user's company
        String otherSocialCreditCode = TextUtils.equals(corpSocialCreditCode, myCorpSocialCreditCode) ? corpSocialCreditCode2 : corpSocialCreditCode;
        // The "code" argument is this order's own code, while record.getCode() identifies the
        // other side's order.
        String orderCode = owner.fragment.getArguments().getString("code");
        ((OtherOrderPresenter) owner.fragment.presenter).cancelOrder(otherSocialCreditCode, orderCode, record.getCode());
    }

    @Override
    public void cancel() {

    }
}
