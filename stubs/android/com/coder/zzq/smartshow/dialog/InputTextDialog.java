// Stand-in for SmartShow dialog 2.6.x (not served): a one-field input dialog; the field takes at
// most inputAtMost characters and confirm hands the entered String to the listener.
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.widget.EditText;

public class InputTextDialog extends SmartDialog<InputTextDialog> {
    private CharSequence hint;
    private int inputAtMost;
    private boolean clearInputPerShow;
    private EditText input;

    public InputTextDialog hint(CharSequence hint) {
        this.hint = hint;
        return this;
    }

    public InputTextDialog inputAtMost(int inputAtMost) {
        this.inputAtMost = inputAtMost;
        return this;
    }

    public InputTextDialog clearInputPerShow(boolean clearInputPerShow) {
        this.clearInputPerShow = clearInputPerShow;
        return this;
    }

    @Override
    public boolean showInActivity(Activity activity) {
        if (clearInputPerShow && input != null) {
            input.setText("");
        }
        return super.showInActivity(activity);
    }

    @Override
    void setContent(Activity activity, AlertDialog.Builder builder) {
        input = new EditText(activity);
        input.setHint(hint);
        if (inputAtMost > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputAtMost)});
        }
        builder.setView(input);
    }

    @Override
    Object result() {
        return input.getText().toString();
    }
}
