/*
 * Adapts a single-column options picker selection into the shared options callback, passing the
 * chosen string and its index.
 */
package com.evbetor.proprietor.support;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

final class OptionsSelectWrapper implements OnOptionsSelectListener {
    final List options;

    OptionsSelectWrapper(List options) {
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Only the first column is used; the list item is cast, so the list must hold strings.
        String selectedItem = (String) this.options.get(options1);
        if (PickerHelper.optionsCallback != null) {
            PickerHelper.optionsCallback.onOptionSelect(selectedItem, options1);
        }
    }
}
