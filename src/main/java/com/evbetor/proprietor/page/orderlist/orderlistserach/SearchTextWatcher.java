/*
 * Reacts to each edit of the search field by switching the list to the suggestion adapter. An
 * empty or whitespace-only query empties the list, and any other text becomes a single suggestion
 * row. Only afterTextChanged does any work.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evbetor.baselib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

class SearchTextWatcher implements TextWatcher {

    final OrderListSearchActivity activity;

    SearchTextWatcher(OrderListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removes the side and top padding that showOrderList adds for order cards, so suggestion
        // rows are laid out without that inset.
        activity.recycleView.setPadding(DensityUtil.dp2px(activity.context, 0.0F), DensityUtil.dp2px(activity.context, 0.0F), DensityUtil.dp2px(activity.context, 0.0F), 0);
        if (TextUtils.isEmpty(s.toString().trim())) {
            // Whitespace-only text counts as empty, so no suggestion row appears for it.
            activity.recycleView.setAdapter(null);
        } else {
            List<String> list = new ArrayList<>(1);
            list.add(s.toString().trim());
            activity.textSearchAdapter.setItems(list);
            // Detaching and then reattaching makes the RecyclerView drop its old rows and lay out
            // the single new suggestion, even when the suggestion adapter is already attached.
            activity.recycleView.setAdapter(null);
            activity.recycleView.setAdapter(activity.textSearchAdapter);
        }
    }
}
