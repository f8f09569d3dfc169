/*
 * Routes debounced taps on the share icon to QRCodePageActivity.onViewClicked, which runs
 * shareCard, and shareCard saves the card before sending it.
 */
package com.evbetor.proprietor.page.qrcodepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ShareClickListener extends DebouncingOnClickListener {
      final QRCodePageActivity_ViewBinding binding;
      final QRCodePageActivity activity;

        ShareClickListener(QRCodePageActivity_ViewBinding binding, QRCodePageActivity activity){
 
this.binding= binding;
this.activity= activity;

        }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
