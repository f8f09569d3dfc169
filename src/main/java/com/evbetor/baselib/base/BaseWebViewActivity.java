/*
 * Activity that shows a CustomWebView bound through its ViewBinding class and loads the URL and
 * title passed as intent extras the first time it starts. Back presses walk the page history
 * before leaving the activity, and onDestroy detaches and destroys the web view before the base
 * cleanup runs. It creates no presenter.
 */
package com.evbetor.baselib.base;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;

import com.evbetor.baselib.R;
import com.evbetor.baselib.brower.CustomWebView;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.logger.LogUtil;

public class BaseWebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    CustomWebView webView;
    boolean pageLoaded = false;
    long startTime = 0L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    private void releaseWebView() {
        // Detaches the view from its parent, stops loading, disables script and clears history and
        // content before destroy(); the field is then nulled, so webView must not be used after
        // onDestroy.
        ViewParent viewParent = webView.getParent();
        if (null != viewParent) {
            ((ViewGroup) viewParent).removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }

    private void loadUrlFromIntent() {
        // Both extras may be absent, in which case showTitle and loadUrl receive null.
        String url = getIntent().getStringExtra("url");
        showTitle(getIntent().getStringExtra("title"));
        LogUtil.logVerbose("info", getIntent().getStringExtra("title") + "\n" + url);
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, back navigates inside the web view and the key is consumed; otherwise
        // the default handling runs. Storage and cache settings are applied before each in-page
        // back.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.getSettings().setDomStorageEnabled(true);
            // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MB app cache limit.
            webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
            String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
            webView.getSettings().setAppCachePath(appCachePath);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The URL is loaded on the first start only; returning to the foreground keeps the current page.
        if (!pageLoaded) {
            pageLoaded = true;
            loadUrlFromIntent();
        }
    }
}
