/*
 * Undoes the popup's visual effects when it closes. The activity window's alpha goes from the 0.5
 * dim back to 1, and the arrow turns from 180 back to 0 degrees over 500 ms, reversing what
 * showCompanyPopup starts.
 */
package com.evbetor.proprietor.page.homefragment;

import android.animation.ObjectAnimator;
import android.view.WindowManager;
import android.widget.PopupWindow;

class CompanyPopupDismissListener implements PopupWindow.OnDismissListener {
    final HomeFragment fragment;

    CompanyPopupDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = fragment.activity.getWindow().getAttributes();
        lp.alpha = 1f;
        fragment.activity.getWindow().setAttributes(lp);
        ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.imgVewArrow, "rotation", 0f);
        animator.setDuration(500);
        animator.start();
    }
}
