/*
 * Keeps the activity's keyword in step with the search box after every edit. It switches the list
 * to show either nothing or a single suggestion row holding the trimmed text.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evbetor.baselib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

class SearchTextWatcher implements TextWatcher{


    final GoodsSearchActivity activity;

    SearchTextWatcher(GoodsSearchActivity  activity){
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
        // Padding is reset on every edit, with the bottom value set directly to 0.
        activity.recycleView.setPadding(DensityUtil.dp2px(activity.context, 0.0F),
                DensityUtil.dp2px(activity.context, 0.0F),
                DensityUtil.dp2px(activity.context, 0.0F),
                0);
        activity.keyword = s.toString().trim();
        // Input that is only whitespace counts as empty and detaches any adapter, goods results
        // included.
        if (TextUtils.isEmpty(s.toString().trim())) {
            activity.recycleView.setAdapter(null);
        } else {
            List<String> list = new ArrayList<>(1);
            list.add(s.toString().trim());
            activity.searchAdapter.setItems(list);
            // The suggestion adapter is attached anew, replacing whatever the list showed before,
            // goods results included.
            activity.recycleView.setAdapter(null);
            activity.recycleView.setAdapter(activity.searchAdapter);
        }
    }
}
