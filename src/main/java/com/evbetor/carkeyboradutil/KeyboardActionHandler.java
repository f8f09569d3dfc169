/*
 * Handles key presses from the plate keyboard by editing CarKeyboardHelper's EditText at the
 * cursor. Shift toggles the keyboards, -3 deletes, -2 hides the keyboard, and every other code is
 * inserted as a character. The remaining listener callbacks do nothing.
 */
package com.evbetor.carkeyboradutil;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;

/**
 * 键盘功能实现类.
 * <p>
 * 触屏按键响应.
 */
class KeyboardActionHandler implements KeyboardView.OnKeyboardActionListener {
    final CarKeyboardHelper keyboardHelper;

    KeyboardActionHandler(CarKeyboardHelper keyboardHelper) {
        this.keyboardHelper = keyboardHelper;
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    /**
     * 获取触屏按键
     *
     * @param primaryCode 键值编码
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = keyboardHelper.editText.getText();
        // 获取光标位置
        int start = keyboardHelper.editText.getSelectionStart();
        // Each branch that switches keyboards sets isLetterMode first, so the flag and the shown
        // keyboard stay in step.
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // 切换字母键盘
            keyboardHelper.isLetterMode = !keyboardHelper.isLetterMode;
            keyboardHelper.switchKeyboard(keyboardHelper.isLetterMode);
        } else if (primaryCode == -3) {
            // 删除键
            if (editable != null && editable.length() > 0) {
                // Checked before deleting, so removing the only character returns to the province
                // keyboard. With one character and the cursor at 0, the keyboard still switches
                // but nothing is deleted.
                if (editable.length() == 1) {
                    // 切换汉字键盘
                    keyboardHelper.isLetterMode = false;
                    keyboardHelper.switchKeyboard(false);
                }
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            }
        } else if (primaryCode == -2) {
            // 隐藏
            keyboardHelper.hideKeyboard();
        } else {
            // 输入键盘值
            editable.insert(start, Character.toString((char) primaryCode));
            // matches needs the whole text to be exactly one character from U+4E00 to U+9FA5. So
            // only the first province character switches to letters, and once a second character
            // is typed the text no longer matches.
            if (keyboardHelper.editText.getText().toString().matches("[\\u4e00-\\u9fa5]")) {
                // 切换字母键盘
                keyboardHelper.isLetterMode = true;
                keyboardHelper.switchKeyboard(true);
            }
        }
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
