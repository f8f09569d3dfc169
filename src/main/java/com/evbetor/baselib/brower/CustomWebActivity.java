/*
 * Generic web page activity. It reads the showTopbar extra (default true), the title extra and the
 * url extra. It shows or hides the title bar, sets the title and then loads the url into the view
 * found in initWebView. A posted RefreshEvent reloads the page on the main thread.
 */
package com.evbetor.baselib.brower;

import android.os.Bundle;

import com.evbetor.baselib.R;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.mvp.MvpPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网页页面: 加载 "url", 标题取 "title", "showTopbar" 为 false 时隐藏标题栏。
 * 子类在 initViews / initWebView 中给 webView 添加 JS 接口, 之后才加载页面。
 */
public class CustomWebActivity extends BaseActivity {

    protected CustomWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // This page has no presenter.
        return null;
    }

    @Override
    protected void initViews() {
        initWebView();
    }

    protected void initWebView() {
        webView = findViewById(R.id.webview);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        setToolbarVisible(getIntent().getBooleanExtra("showTopbar", true));
        showTitle(getIntent().getStringExtra("title"));
        super.initialize(savedInstanceState);
        // Runs after super.initialize, so anything that call sets up on webView is in place first.
        // A missing url extra passes null.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        webView.reload();
    }
}
