/*
 * Picker listener that formats the chosen Date with the pattern given at construction and forwards
 * it, with the picker's view, to whichever CityPicker.timeCallback is set when the user confirms.
 */
package com.evbetor.baselib.utils;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

final class FormattedTimeListener implements OnTimeSelectListener {
    final String format;

    FormattedTimeListener(String format) {
        this.format = format;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (CityPicker.timeCallback != null) {
            CityPicker.timeCallback.onTimeSelected(CityPicker.formatDate(date, format), v);
        }
    }
}
