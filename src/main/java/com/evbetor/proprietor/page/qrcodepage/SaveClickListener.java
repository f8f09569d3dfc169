/*
 * Routes debounced taps on the save text to QRCodePageActivity.onViewClicked, which runs
 * saveCardAsImage for that view id.
 */
package com.evbetor.proprietor.page.qrcodepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class SaveClickListener extends DebouncingOnClickListener {
      final QRCodePageActivity_ViewBinding binding;
      final QRCodePageActivity activity;

        SaveClickListener(QRCodePageActivity_ViewBinding binding, QRCodePageActivity activity){
 
this.binding= binding;
this.activity= activity;

        }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
