/*
 * Web screen that lets the base setup build the WebView, then paints it white and exposes
 * PoundJsInterface to page scripts as the object qy.
 */
package com.evbetor.proprietor.page.poundatawebview;

import com.evbetor.baselib.brower.CustomWebActivity;

public class PoundDataWebViewActivity extends CustomWebActivity {

    @Override
    protected void initViews() {
        super.initViews();

        webView.setBackgroundColor(getResources().getColor(android.R.color.white)); //set background for webview
        webView.addJavascriptInterface(new PoundJsInterface(this), "qy");
    }
}
