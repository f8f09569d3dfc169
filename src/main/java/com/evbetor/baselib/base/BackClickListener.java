/*
 * Listens for clicks on the title bar's back icon and passes each one to the page's onBack. The
 * boolean that onBack returns is ignored.
 */
package com.evbetor.baselib.base;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final DecorBaseView activity;

    BackClickListener(DecorBaseView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBack();
    }
}
