/*
 * Web page activity that reads the bill id from the "transBillId" extra and exposes a
 * TransBillJsBridge for that bill to the page's scripts.
 */
package com.evbetor.proprietor.page.fightdatawebview;

import com.evbetor.baselib.brower.CustomWebActivity;

public class FightDataWebViewActivity extends CustomWebActivity {

    private String transBillId;

    @Override
    protected void initViews() {
        super.initViews();
        transBillId = getIntent().getStringExtra("transBillId");
        webView.addJavascriptInterface(new TransBillJsBridge(this, transBillId), "");
    }

}
