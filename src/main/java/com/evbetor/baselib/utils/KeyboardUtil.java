/*
 * Shows or hides the soft keyboard for a given EditText through the InputMethodManager system
 * service.
 */
package com.evbetor.baselib.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil{
	
	/**
	 * 隐藏软键盘
	 */
	public static void hideKeyboard(Context mContext,EditText etSearchCity){
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hiding goes by the field's window token, so the field must be attached to a window.
		imm.hideSoftInputFromWindow(etSearchCity.getWindowToken(), 0);
	}
	
	/**
	 * 显示软键盘
	 */
	public static void showKeyboard(Context context,EditText etSearchCity){
		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
		inputManager.showSoftInput(etSearchCity, InputMethodManager.SHOW_FORCED);
	}
}
