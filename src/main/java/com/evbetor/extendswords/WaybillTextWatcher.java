package com.evbetor.extendswords;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Create-waybill mode: stores the trimmed text, as the bind does.
 */
class WaybillTextWatcher implements TextWatcher {

    final ExtendsWordAdapter owner;
    final int position;

    WaybillTextWatcher(ExtendsWordAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        owner.items.get(position).getFieldAttr().setValue(editable.toString().trim());
    }
}
