package com.evbetor.baselib.base;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.R;
import com.evbetor.baselib.brower.CustomWebView;

/**
 * Butter Knife binding that finds the view with id webview in the activity's decor view, or in a
 * given root, and assigns it to the activity's webView field; unbind clears that field.
 */
public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and checks its type; the string names the
    // field in its error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
