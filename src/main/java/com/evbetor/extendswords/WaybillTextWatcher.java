package com.evbetor.extendswords;

import android.text.Editable;

/**
 * Create-waybill mode: stores the trimmed text, as the bind does.
 */
class WaybillTextWatcher extends ChangeTextWatcher {

    WaybillTextWatcher(ExtendsWordAdapter owner, int position) {
        super(owner, position);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        owner.items.get(position).getFieldAttr().setValue(editable.toString().trim());
    }
}
