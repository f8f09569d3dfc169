/*
 * Dispatches row actions from OtherOrderAdapter by event id: 0 chooses a record, 1 asks to delete
 * it, and 2 loads its details through the presenter. Choosing first compares the record's main
 * total with the fragment's "mainTotalNumber" argument. On a mismatch it asks through
 * ChooseRecordCallback before proceeding.
 */
package com.evbetor.proprietor.page.otherOrder;

import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.bean.Record;

class OrderListItemClickHandler extends ItemEventListener<Record, OtherOrderAdapter.OrderListViewHolder> {

    final OtherOrderListFragment fragment;

    /**
     * If this text contains "Change", choosing a record associates it with the order; otherwise
     * choosing a record finishes with it.
     */
    final String action;

    OrderListItemClickHandler(OtherOrderListFragment fragment, String action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onItemClick(int position, Record record, int eventId, OtherOrderAdapter.OrderListViewHolder viewHolder) {
        super.onItemClick(position, record, eventId, viewHolder);
        if (eventId == 0) {
            String mainTotalNumber = fragment.getArguments().getString("mainTotalNumber");
            // Double.valueOf throws NumberFormatException on non-numeric text and
            // NullPointerException on null, for both this value and the record's total.
            double mainNum = Double.valueOf(mainTotalNumber);
            double otherMainNum = Double.valueOf(record.getMainTotalNumber());
            // Example: "10" against "10.0" compares as 0 and proceeds directly, while 10 against
            // 9.5 gives a non-zero result and shows the mismatch dialog.
            int compare = Double.compare(otherMainNum, mainNum);
            if (compare != 0) {
                fragment.showTwoButtonCallbackDialog("系统检测到双方订单数量不一致", "正确", "重新选择", new ChooseRecordCallback(this, record));
            } else {
                // This branch repeats ChooseRecordCallback.confirm, so the two must change
                // together.
                if (action.contains("Change")) {
                    fragment.currentRecord = record;
                    fragment.associateOrder(record);
                } else {
                    fragment.finishWithRecord(record);
                }
            }
        } else if (eventId == 1) {
            fragment.showConfirmDialog("是否删除", new DeleteRecordCallback(this, record));
        }

        // This is a separate if rather than else-if, but ids 0 and 1 never match 2, so only event
        // 2 reaches it.
        if (eventId == 2) {
            ((OtherOrderPresenter) fragment.presenter).loadRecord(record.getId());
        }
    }
}
