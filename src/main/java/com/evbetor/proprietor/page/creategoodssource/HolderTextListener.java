/*
 * Writes a date chosen in the picker into the text view held by a DatePickerClickListener.
 */
package com.evbetor.proprietor.page.creategoodssource;

import android.view.View;

import com.evbetor.proprietor.support.PickerHelper;

/**
 * 将选择结果显示到文本框
 */
class HolderTextListener implements PickerHelper.DateSelectCallback {

    final DatePickerClickListener holder;

    HolderTextListener(DatePickerClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDateSelect(String date, View view) {
        // holder.view must be set. The view passed in by the callback is not used.
        holder.view.setText(date);
    }
}
