/*
 * Receives the picked time for every type other than datetime, including date and null. The picker
 * was set up with the yyyy-MM-dd format, and the string goes straight into the row's value box.
 * The view argument is not read.
 */
package com.evbetor.extendswords;

import android.view.View;

import com.evbetor.baselib.utils.CityPicker;

class DatePickerCallback implements CityPicker.TimeSelectCallback {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;

    DatePickerCallback(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onTimeSelected(String time, View view) {
        this.holder.valueEdit.setText(time);
    }
}
