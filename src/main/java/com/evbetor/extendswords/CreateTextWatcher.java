/*
 * Watches the value box of active rows in create mode, alongside CreateRowTextWatcher. On each
 * change it reads the whole current text from the holder's EditText instead of the changed range
 * it is passed, trims it and reads the selection end, keeping no result.
 */
package com.evbetor.extendswords;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class CreateTextWatcher implements TextWatcher {

    final ExtendsWordAdapter owner;
    final ExtendsWordAdapter.ExtendsWordViewHolder holder;

    CreateTextWatcher(ExtendsWordAdapter owner, ExtendsWordAdapter.ExtendsWordViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable text = this.holder.valueEdit.getText();
        String value = text.toString().trim();
        Selection.getSelectionEnd(text);

        // Walks the trimmed text without changing it
        for (int index = 0; index < value.length(); ++index) {
            value.charAt(index);
        }
    }

    /**
     * The before and after hooks exist only because TextWatcher requires them.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
