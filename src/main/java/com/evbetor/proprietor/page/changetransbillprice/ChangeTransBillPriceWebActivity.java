/*
 * Sets up a web screen with no toolbar and a white page background, and hands page script a
 * CreateSourceJsBridge.
 */
package com.evbetor.proprietor.page.changetransbillprice;

import com.evbetor.baselib.brower.CustomWebActivity;
import com.evbetor.proprietor.page.h5CreateGoodsSource.CreateSourceJsBridge;

public class ChangeTransBillPriceWebActivity extends CustomWebActivity {
    @Override
    protected void initViews() {
        super.initViews();
        setToolbarVisible(false);
        webView.setBackgroundColor(getResources().getColor(android.R.color.white));
        // Page script reaches this bridge under the name qy.
        webView.addJavascriptInterface(new CreateSourceJsBridge(this), "qy");
    }
}
