/*
 * Runs once after the recipient list lays out and sets llOther's visibility from both lists'
 * measured heights.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;
import android.view.ViewTreeObserver;

class OtherVisibilityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ExtendsWordsLayoutListener owner;

    OtherVisibilityLayoutListener(ExtendsWordsLayoutListener extendsWordsLayoutListener) {
        this.owner = extendsWordsLayoutListener;
    }

    @Override
    public void onGlobalLayout() {
        owner.fragment.wayBillRecycleRecExtendsWords.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // llOther is hidden only when both lists measure 0 px high and ftvConOrderNumber is GONE;
        // e.g. heights 0 and 0 with the order number VISIBLE gives VISIBLE.
        owner.fragment.llOther.setVisibility(owner.fragment.wayBillRecycleConExtendsWords.getHeight() == 0

                && owner.fragment.wayBillRecycleRecExtendsWords.getHeight() == 0 ?

                owner.fragment.ftvConOrderNumber.getVisibility() == View.GONE ?
                        View.GONE : View.VISIBLE : View.VISIBLE
        );
    }
}
