/*
 * Forwards a confirmed date from showDatePicker's picker to the shared timeCallback, as text in
 * the pattern given at construction; nothing happens without a callback.
 */
package com.evbetor.proprietor.support;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

final class TimeSelectListener implements OnTimeSelectListener {
    final String format;

    TimeSelectListener(String format) {
        this.format = format;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (PickerHelper.timeCallback != null) {
            PickerHelper.timeCallback.onDateSelect(PickerHelper.formatDate(date, format), v);
        }
    }
}
