/*
 * Waits for the consigner extends-word list's first layout, then hands over to
 * OtherVisibilityLayoutListener on the recipient list.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.ViewTreeObserver;

class ExtendsWordsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TransBillDetailFragment fragment;

    ExtendsWordsLayoutListener(TransBillDetailFragment transBillDetailFragment) {
        this.fragment = transBillDetailFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps this to one run; otherwise each layout pass would register
        // one more follow-up listener.
        fragment.wayBillRecycleConExtendsWords.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.wayBillRecycleRecExtendsWords.getViewTreeObserver().addOnGlobalLayoutListener(new OtherVisibilityLayoutListener(this));
    }
}
