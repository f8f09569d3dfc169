/*
 * Touch interceptor for the company popup that never consumes an event; returning false lets the
 * PopupWindow's own touch handling, including dismissal, run as usual.
 */
package com.evbetor.proprietor.page.homefragment;

import android.view.MotionEvent;
import android.view.View;

class CompanyPopupTouchListener implements View.OnTouchListener {
    final HomeFragment fragment;

    CompanyPopupTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
