/*
 * Works like TimeSelectListener for showDatePickerWithRange: it formats the confirmed date with
 * the stored pattern and passes it to whichever timeCallback is set at that moment.
 */
package com.evbetor.proprietor.support;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

final class TimeSelectWrapper implements OnTimeSelectListener {
    final String format;

    TimeSelectWrapper(String format) {
        this.format = format;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (PickerHelper.timeCallback != null) {
            PickerHelper.timeCallback.onDateSelect(PickerHelper.formatDate(date, format), v);
        }
    }
}
