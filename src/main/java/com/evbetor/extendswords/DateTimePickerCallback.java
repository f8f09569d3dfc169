/*
 * Receives the picked time when the field type is datetime. The picker was set up with the
 * yyyy-MM-dd HH:mm:ss format, and the string goes straight into the row's value box. The view
 * argument is not read.
 */
package com.evbetor.extendswords;

import android.view.View;

import com.evbetor.baselib.utils.CityPicker;

class DateTimePickerCallback implements CityPicker.TimeSelectCallback {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;

    DateTimePickerCallback(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onTimeSelected(String time, View view) {
        this.holder.valueEdit.setText(time);
    }
}
