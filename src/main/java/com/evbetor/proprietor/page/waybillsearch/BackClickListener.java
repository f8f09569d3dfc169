/*
 * Closes the search screen when the back image is tapped, by finishing the activity passed to the
 * constructor.
 */
package com.evbetor.proprietor.page.waybillsearch;

import android.view.View;

/**
 * backImage 的点击侦听实现类
 *
 */
class BackClickListener implements View.OnClickListener {
    final WayBillSearchActivity activity;

    BackClickListener(WayBillSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
