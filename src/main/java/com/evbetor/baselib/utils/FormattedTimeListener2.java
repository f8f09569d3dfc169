/*
 * On confirm, formats the Date with the stored pattern through CityPicker.formatDate and hands the
 * string to the current CityPicker.timeCallback, if one is set. showTimePicker installs this
 * listener.
 */
package com.evbetor.baselib.utils;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

final class FormattedTimeListener2 implements OnTimeSelectListener {
    final String format;

    FormattedTimeListener2(String format) {
        this.format = format;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (CityPicker.timeCallback != null) {
            CityPicker.timeCallback.onTimeSelected(CityPicker.formatDate(date, format), v);
        }
    }
}
