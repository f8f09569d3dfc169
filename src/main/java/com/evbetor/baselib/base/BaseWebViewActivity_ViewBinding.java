package com.evbetor.baselib.base;

import android.view.View;

import androidx.annotation.V;
import androidx.annotation.i;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.R;
import com.evbetor.baselib.brower.CustomWebView;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  @V
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @V
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.c(source, R.id.webview, "field 'webView'", CustomWebView.class);
  }

  @Override
  @i
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // Unbinding twice throws; dropping target lets the activity be collected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
