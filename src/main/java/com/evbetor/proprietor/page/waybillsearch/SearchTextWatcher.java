/*
 * Keeps the activity's keyword in step with the search box and turns the list into a one-row
 * suggestion of the typed text. Only afterTextChanged acts. A blank entry detaches the list's
 * adapter; otherwise the suggestion adapter is shown, and tapping its row starts the actual
 * search.
 */
package com.evbetor.proprietor.page.waybillsearch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evbetor.baselib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * searchInput 的文本改变侦听实现
 *
 */
class SearchTextWatcher implements TextWatcher {
    final WayBillSearchActivity activity;

    SearchTextWatcher(WayBillSearchActivity activity) {
        super();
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

        // Clears the 16dp side padding that showWayBills sets for waybill rows.
        activity.recycleView.setPadding(DensityUtil.dp2px(activity.context, 0), DensityUtil.dp2px(activity.context, 0), DensityUtil.dp2px(activity.context, 0), 0);

        activity.keyword = s.toString().trim();
        if (TextUtils.isEmpty(s.toString().trim())) {
            activity.recycleView.setAdapter(null);
        } else {
            List<String> strings = new ArrayList<>(1);
            strings.add(s.toString().trim());
            activity.searchAdapter.setItems(strings);
            // Detaching first and then attaching again makes the list rebuild its rows from the
            // new single item, even when the suggestion adapter was already attached.
            activity.recycleView.setAdapter(null);
            activity.recycleView.setAdapter(activity.searchAdapter);
        }
    }
}
