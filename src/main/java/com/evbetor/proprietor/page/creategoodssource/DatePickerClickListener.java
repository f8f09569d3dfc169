/*
 * When its view is clicked, opens a date-and-time picker bounded by the activity's fields. The
 * activity's effective fields give the starting date and its end fields give the latest date
 * allowed.
 */
package com.evbetor.proprietor.page.creategoodssource;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evbetor.proprietor.support.PickerHelper;

class DatePickerClickListener implements View.OnClickListener {

    final CreateGoodsSourceActivity activity;
    /**
     * The TextView the picker belongs to; HolderTextListener receives this listener and through it
     * both this view and the activity.
     */
    final TextView view;

    DatePickerClickListener(CreateGoodsSourceActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        // The soft keyboard is hidden first so it does not stay open over the picker; isActive
        // skips the call when no input method is active.
        InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im.isActive()) {
            im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

        // The month goes in one lower than activity.effectiveMonth, so a stored 3 is passed as 2; the
        // result is formatted as "yyyy-MM-dd HH:mm".
        PickerHelper.showDatePickerWithRange(activity.context,
                activity.effectiveYear, activity.effectiveMonth - 1, activity.effectiveDay,
                activity.endYear, activity.endMonth, activity.endDay,
                new HolderTextListener(this),
                "yyyy-MM-dd HH:mm",
                true, true, true, true, true, false).show();
    }
}
