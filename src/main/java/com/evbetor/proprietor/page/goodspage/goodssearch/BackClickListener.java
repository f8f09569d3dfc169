/*
 * Closes the goods search screen when its view is clicked by finishing the activity it was given.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import android.view.View;

class BackClickListener implements View.OnClickListener{

    final GoodsSearchActivity activity;

    BackClickListener(GoodsSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
