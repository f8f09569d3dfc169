/*
 * Opens a date-time picker limited to the start and end dates held on GoodsChangeActivity when a
 * date field is tapped, after closing the soft keyboard. The value chosen, in yyyy-MM-dd HH:mm
 * form, is written back through GoodsChangeDateCallback into the TextView given at construction.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evbetor.proprietor.support.PickerHelper;

class GoodsChangeDateClick implements View.OnClickListener {
    final GoodsChangeActivity activity;
    final TextView dateView;

    GoodsChangeDateClick(GoodsChangeActivity activity, TextView textView) {
        this.activity = activity;
        this.dateView = textView;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed first so a field being edited does not stay open behind the
        // picker; isActive skips the call when no input is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        PickerHelper.showDatePickerWithRange(activity.context, activity.startYear, activity.startMonth - 1,
                activity.startDay, activity.endYear, activity.endMonth,
                activity.endDay, new GoodsChangeDateCallback(this),
                "yyyy-MM-dd HH:mm",
                true, true, true,
                true, true, false).show();
    }
}
