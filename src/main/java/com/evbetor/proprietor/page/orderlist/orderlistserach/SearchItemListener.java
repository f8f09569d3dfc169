/*
 * Reacts to taps on the suggestion row. On the code it watches, it resets paging and asks the
 * activity's presenter for the first page of orders matching the search field's trimmed text. Any
 * other code gets only the base class handling.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import com.evbetor.baselib.adapter.ItemEventListener;

import java.util.HashMap;
import java.util.Map;

class SearchItemListener extends ItemEventListener<String, TextSearchAdapter.ViewHolder> {

    final OrderListSearchActivity activity;

    SearchItemListener(OrderListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String item, int code, TextSearchAdapter.ViewHolder holder) {
        super.onItemClick(position, item, code, holder);
        // Only code 256 starts a search; the base call above still runs for every code.
        if (code == 256) {
            Map<String, Object> params = new HashMap<>();
            params.put("searchParam", activity.searchEditText.getText().toString().trim());
            // a new search always starts from the first page
            activity.pageNumber = 1;
            // Sends 1 as the fourth argument, as load-more does, whereas pull-to-refresh sends 0.
            activity.presenter.loadOrderList(activity.businessType, activity.pageNumber, activity.pageSize, 1, activity.searchEditText.getText().toString().trim());
        }
    }
}
