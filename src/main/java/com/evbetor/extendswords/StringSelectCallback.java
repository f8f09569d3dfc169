/*
 * Receives the label picked in the single-choice picker opened by showOptions and writes it into
 * the row's value box. The index argument is not read.
 */
package com.evbetor.extendswords;

import com.evbetor.baselib.utils.CityPicker;

class StringSelectCallback implements CityPicker.OptionsSelectCallback {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;

    StringSelectCallback(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onOptionsSelected(String option, int index) {
        this.holder.valueEdit.setText(option);
    }
}
