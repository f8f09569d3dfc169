/*
 * Routes debounced taps on the back button to QRCodePageActivity.onViewClicked, which finishes the
 * activity for that view id.
 */
package com.evbetor.proprietor.page.qrcodepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class BackClickListener extends DebouncingOnClickListener {
      final QRCodePageActivity_ViewBinding binding;
      final QRCodePageActivity activity;

        BackClickListener(QRCodePageActivity_ViewBinding binding, QRCodePageActivity activity){
 
this.binding= binding;
this.activity= activity;

        }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
