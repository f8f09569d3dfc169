/*
 * Receives the value chosen in the picker that GoodsChangeDateClick opens and writes that string
 * into the click listener's dateView. Only the date string is used; the confirm button passed in
 * is not read.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.view.View;

import com.evbetor.proprietor.support.PickerHelper;

class GoodsChangeDateCallback implements PickerHelper.DateSelectCallback {
    final GoodsChangeDateClick dateClick;

    GoodsChangeDateCallback(GoodsChangeDateClick dateClickListener) {
        this.dateClick = dateClickListener;
    }

    @Override
    public void onDateSelect(String selectedDate, View confirmButton) {
        dateClick.dateView.setText(selectedDate);
    }
}
