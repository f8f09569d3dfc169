/*
 * Drives a KeyboardView for entering licence plates, swapping between a province-abbreviation
 * keyboard and a letters-and-digits keyboard loaded from XML. Key presses go to
 * KeyboardActionHandler. That handler reads the package-visible editText and isLetterMode fields
 * and calls switchKeyboard and hideKeyboard here. disableSystemKeyboard stops the system soft
 * keyboard from opening for the same EditText. showKeyboard, hideKeyboard and isKeyboardShowing
 * manage the view's visibility.
 */
package com.evbetor.carkeyboradutil;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 车牌键盘工具类
 */
public class CarKeyboardHelper {

    private Activity activity;

    private KeyboardView keyboardView;

    private Keyboard letterKeyboard;

    private Keyboard provinceKeyboard;

    /**
     * True while the letter keyboard is shown. KeyboardActionHandler updates it together with each
     * switchKeyboard call.
     */
    boolean isLetterMode = false;

    EditText editText;

    /**
     * Field initializers run before the constructor body, so the handler already exists when the
     * constructor registers it.
     */
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardActionHandler(this);

    /**
     * 初始化车牌键盘
     *
     * @param activity
     * @param keyboardView 键盘控件
     * @param editText     显示输入结果的输入框
     */
    public CarKeyboardHelper(Activity activity, KeyboardView keyboardView,
                             EditText editText) {
        this.activity = activity;
        this.editText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        letterKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        this.keyboardView = keyboardView;
        // Input starts on the province keyboard, which matches the initial false of isLetterMode.
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // 车牌键盘监听事件
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    final void switchKeyboard(boolean isLetter) {
        keyboardView.setKeyboard(isLetter ? letterKeyboard : provinceKeyboard);
    }

    /**
     * 隐藏键盘,View不可见
     *
     */
    public void hideKeyboard() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the keyboard's layout space, so the surrounding views do not move
            // when it hides.
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 禁用系统键盘
     */
    public void disableSystemKeyboard() {
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Class<EditText> cls = EditText.class;
        Method setSoftInputShownOnFocus;
        String methodName = null;
        // The public method that stops focus from opening the soft keyboard is looked up by one
        // name from API 16 and by another on API 14 and 15. Below 14 the input type is cleared
        // instead.
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                setSoftInputShownOnFocus = cls.getMethod(methodName, boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // A missing method falls back to clearing the input type. The other failures are
                // only logged and leave the field unchanged.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 键盘是否显示
     *
     * @return
     */
    public boolean isKeyboardShowing() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * 键盘显示
     */
    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

}
