package com.evbetor.proprietor.page.otherOrder;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.Record;

/**
 * Keeps the chosen record even though the order quantities differ.
 */
class ChooseRecordCallback implements DialogCallback {

    final OrderListItemClickHandler owner;
    final Record record;

    ChooseRecordCallback(OrderListItemClickHandler owner, Record record) {
        this.owner = owner;
        this.record = record;
    }

    @Override
    public void confirm() {
        // If the action contains "Change", the record is stored as currentRecord and then
        // associated. Any other action hands the record back through finishWithRecord.
        if (owner.action.contains("Change")) {
            owner.fragment.currentRecord = record;
            owner.fragment.associateOrder(record);
        } else {
            owner.fragment.finishWithRecord(record);
        }
    }

    @Override
    public void cancel() {

    }
}
