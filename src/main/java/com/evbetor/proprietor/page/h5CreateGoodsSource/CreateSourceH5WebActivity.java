/*
 * Hosts the goods-source creation web page with the toolbar hidden and a white background, and
 * exposes CreateSourceJsBridge to the page's JavaScript under the name "qy".
 */
package com.evbetor.proprietor.page.h5CreateGoodsSource;

import com.evbetor.baselib.brower.CustomWebActivity;

public class CreateSourceH5WebActivity extends CustomWebActivity {
    @Override
    protected void initWebView() {
        super.initWebView();
        setToolbarVisible(false);
        webView.setBackgroundColor(getResources().getColor(android.R.color.white));
        webView.addJavascriptInterface(new CreateSourceJsBridge(this), "qy");
    }
}
