/*
 * Callback for the date picker opened by DatePickClickListener. The chosen date string, in the
 * format that listener requested, is written into the listener's dateText view.
 */
package com.evbetor.proprietor.page.addpound;

import android.view.View;

import com.evbetor.proprietor.support.PickerHelper;

class DatePickCallback implements PickerHelper.DateSelectCallback {

    final DatePickClickListener owner;

    DatePickCallback(DatePickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSelect(String datetime, View textview) {
        owner.dateText.setText(datetime);
    }
}
