/*
 * Confirm handler for the single-wheel picker. It casts the item at the chosen index of the list
 * given at construction to String and passes it, with that index, to the
 * CityPicker.optionsCallback that is current at selection time.
 */
package com.evbetor.baselib.utils;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

final class OptionsListListener implements OnOptionsSelectListener {
    final List items;

    OptionsListListener(List items) {
        this.items = items;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        String tx = (String) items.get(options1);
        if (CityPicker.optionsCallback != null) {
            CityPicker.optionsCallback.onOptionsSelected(tx, options1);
        }
    }
}
