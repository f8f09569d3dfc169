/*
 * Connects ForgetPasswdActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's field and gives each of the four clickable views a debouncing listener that calls
 * onViewClicked. The binding keeps its own references to those four views so that unbind can
 * detach their listeners after it clears the activity's fields. It must be built after the layout
 * is set, and unbind may run only once.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class ForgetPasswdActivity_ViewBinding implements Unbinder {
  private ForgetPasswdActivity target;

  /**
   * Held apart from the activity's fields because unbind nulls those first and still needs these
   * views to remove the listeners.
   */
  private View viewSendVerifyCode;

  private View viewShowPasswd;

  private View viewShowComfirPasswd;

  private View viewConfirm;

  @UiThread
  public ForgetPasswdActivity_ViewBinding(ForgetPasswdActivity target) {
    // The window's decor view is used as the root, so lookups search the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswdActivity_ViewBinding(final ForgetPasswdActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field, and the method where there is one, for the error
    // ButterKnife raises when a required view is missing or has the wrong type.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", ClearEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
    // Clickable views are first fetched as plain Views, so the same reference can be cast into the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
    viewSendVerifyCode = view;
    view.setOnClickListener(new SendCodeClickListener(this, target));
    target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_passwd, "field 'etPasswd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.imgVew_show_passwd, "field 'imgVewShowPasswd' and method 'onViewClicked'");
    target.imgVewShowPasswd = Utils.castView(view, R.id.imgVew_show_passwd, "field 'imgVewShowPasswd'", ImageView.class);
    viewShowPasswd = view;
    view.setOnClickListener(new ShowPasswdClickListener(this, target));
    target.etConfirPasswd = Utils.findRequiredViewAsType(source, R.id.et_confir_passwd, "field 'etConfirPasswd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.imgVew_show_comfir_passwd, "field 'imgVewShowComfirPasswd' and method 'onViewClicked'");
    target.imgVewShowComfirPasswd = Utils.castView(view, R.id.imgVew_show_comfir_passwd, "field 'imgVewShowComfirPasswd'", ImageView.class);
    viewShowComfirPasswd = view;
    view.setOnClickListener(new ShowConfirmPasswdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswdActivity target = this.target;
    // Nulling target right after this check makes a second unbind fail with this exception instead
    // of repeating the cleanup on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.etPasswd = null;
    target.imgVewShowPasswd = null;
    target.etConfirPasswd = null;
    target.imgVewShowComfirPasswd = null;
    target.tvConfirm = null;

    // Removing each listener drops its references to the activity and to this binding.
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
    viewShowPasswd.setOnClickListener(null);
    viewShowPasswd = null;
    viewShowComfirPasswd.setOnClickListener(null);
    viewShowComfirPasswd = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
