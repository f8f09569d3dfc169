/*
 * WebView that turns on JavaScript and DOM storage. It sets a plain WebViewClient so navigations
 * load inside this view rather than in another app. The one-argument constructor delegates with
 * null attributes.
 */
package com.evbetor.baselib.brower;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 开启 JavaScript 和 DOM 存储, 链接在本控件内打开
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
