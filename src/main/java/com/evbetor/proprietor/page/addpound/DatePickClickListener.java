/*
 * Click listener that opens a date-time picker for one TextView. The picked value is written back
 * into that TextView by DatePickCallback, which reads dateText from this listener.
 */
package com.evbetor.proprietor.page.addpound;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evbetor.proprietor.support.PickerHelper;

class DatePickClickListener implements View.OnClickListener {

    final AddPoundActivity activity;
    final TextView dateText;

    DatePickClickListener(AddPoundActivity activity, TextView dateText) {
        this.activity = activity;
        this.dateText = dateText;
    }

    @Override
    public void onClick(View v) {
        // The soft keyboard is hidden before the picker is shown.
        KeyboardUtils.hideSoftInput(activity);
        // The pattern asks for a year-month-day date followed by hours and minutes on a 24-hour
        // clock.
        PickerHelper.showDatePicker(activity.context, new DatePickCallback(this), "yyyy-MM-dd HH:mm", true, true, true, true, false, false).show();
    }
}
