/*
 * Click handler for the back icon in the custom toolbar; tapping it finishes the waybill container
 * activity.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillcontainer;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final TransBillContainerActivity activity;

    BackClickListener(TransBillContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
