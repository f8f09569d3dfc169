/*
 * Runs a keyword search when the suggestion row reports action 256 and ignores every other action.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;
import com.evbetor.proprietor.page.orderlist.orderlistserach.TextSearchAdapter;

import java.util.HashMap;

class SearchItemClickListener
        extends ItemEventListener<String, TextSearchAdapter.ViewHolder> {


    final GoodsSearchActivity activity;

    SearchItemClickListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String bean, int action, TextSearchAdapter.ViewHolder viewHolder) {
        super.onItemClick(position, bean, action, viewHolder);
        if (action == 256) {
            //加载货源列表
            KeyboardUtils.hideSoftInput(activity);
            // The filter value is activity.keyword rather than the tapped string, though
            // SearchTextWatcher sets both from the same trimmed text. The key must match the one
            // built by refresh and load-more so that later pages continue this query.
            HashMap<String, String> params = new HashMap<>(1);
            params.put("depend_num|consigner_name|recipient_name|carrier_name|extend_data" +
                    ":MULT_MATCH", activity.keyword);
            // Clearing the adapter and resetting to page 1 before the request makes showGoodsList
            // attach the goods adapter in place of the suggestion.
            activity.goodsAdapter.clear();
            activity.pageNum = 1;
            ((GoodsSourcePresenter) activity.presenter).loadGoodsListByFilter(activity.pageNum, activity.pageSize, "all", params);
        }
    }
}
