/*
 * Writes the grab-sheet number typed in one row's EditText back into that row's item, normalized
 * to a whole number or to two decimals. The position is fixed when the watcher is created, so each
 * bind makes a new watcher.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;

class GrabSheetNoWatcher implements TextWatcher {
    final FightAdapter adapter;
    final int position;

    GrabSheetNoWatcher(FightAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            // The text is parsed exactly as a decimal; partial input such as "." is not stored.
            BigDecimal number;
            try {
                number = new BigDecimal(editable.toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            // For "12.345", intValue 12 differs, so half-up rounding stores "12.35". "12.0"
            // compares equal and is stored as "12".
            if (new BigDecimal(number.intValue()).compareTo(number) != 0) {
                adapter.items.get(position).setGrabSheetNo(number.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            } else {
                adapter.items.get(position).setGrabSheetNo(number.toBigInteger().toString());
            }

        } else {
            // A cleared field is stored as "0" rather than as empty text.
            adapter.items.get(position).setGrabSheetNo("0");
        }
    }
}
