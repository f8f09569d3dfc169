/*
 * Closes the append dialog it was built with when cancel is tapped, without calling the submit
 * callback.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final AppendDialog dialog;

    CancelClickListener(AppendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
