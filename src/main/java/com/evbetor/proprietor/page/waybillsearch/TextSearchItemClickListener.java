/*
 * Runs the waybill search when a suggestion row reports action 256. It hides the soft keyboard,
 * then asks the presenter for page 1 with the keyword and the goods-supply number from the
 * launching intent. Type 0 makes showWayBills replace the list with the results and attach the
 * waybill adapter. Other action codes reach only the base listener.
 */
package com.evbetor.proprietor.page.waybillsearch;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.orderlist.orderlistserach.TextSearchAdapter;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

import java.util.HashMap;

class TextSearchItemClickListener extends ItemEventListener<String, TextSearchAdapter.ViewHolder> {
    final WayBillSearchActivity activity;

    TextSearchItemClickListener(WayBillSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String s, int action, TextSearchAdapter.ViewHolder holder) {
        // The base class sees every action before the search check.
        super.onItemClick(position, s, action, holder);
        //调用输入框搜索按钮
        if (action == 256) {
            KeyboardUtils.hideSoftInput(activity);
            // The same filter as a refresh and load-more, so the pages that follow continue this list.
            HashMap<String, String> params = new HashMap<>(1);
            params.put("goods_supply_no:EQ", activity.getIntent().getStringExtra("searchWayBill"));
            params.put("trans_bill_no|driver_mobile|car_no|extend_data|foreign_code|recipient_name|consigner_name|carrier_name:OR", activity.keyword);
            activity.pageIndex = 1;
            ((WayBillPresenterImpl) activity.presenter).searchWayBills(activity.pageIndex, activity.pageSize, "all", UserInfoVo.getUserInfo().getCorpSocialCreditCode(), params, 0);
        }
    }
}
