/*
 * Writes the piece count typed in one row's EditText back into that row's mainMinorAmount,
 * normalized to a whole number or to two decimals. An empty field is stored as "0".
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;

class PreloadNumberWatcher implements TextWatcher {
    final FightAdapter adapter;
    final int position;

    PreloadNumberWatcher(FightAdapter adapter, int position) {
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
            BigDecimal number;
            try {
                // Parsing goes through float, so "2.3" becomes 2.299999952316284 and is stored as
                // "2.30", while "7" is stored as "7". Text that does not parse leaves the item
                // unchanged.
                number = BigDecimal.valueOf(Float.valueOf(editable.toString().trim()));
            } catch (NumberFormatException e) {
                return;
            }
            if (new BigDecimal(number.intValue()).compareTo(number) != 0) {
                adapter.items.get(position).setMainMinorAmount(number.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            } else {
                adapter.items.get(position).setMainMinorAmount(number.toBigInteger().toString());
            }

        } else {
            // A cleared field is stored as "0", so the submit check never sees an empty amount for
            // a row that has been edited.
            adapter.items.get(position).setMainMinorAmount("0");
        }

    }
}
