/*
 * Binds LoginActivity's views and clicks. It looks up each id in the root view, fills the
 * activity's view fields and attaches one debouncing listener per clickable view, each routing
 * back to an onViewClicked overload. unbind reverses all of it exactly once.
 */
package com.evbetor.proprietor.page.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a later unbind checks this and throws.
   */
  private LoginActivity target;

  /**
   * These six views keep their listeners reachable for unbind, including the two that have no
   * field on the activity.
   */
  private View viewTvLogin;

  private View viewTvForget;

  private View viewShowPasswd;

  private View viewChangeEnv;

  private View viewUserAgreement;

  private View viewPrivacyPolicy;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so all ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two inputs are bound as fields only, with no listener. A missing id or a view of another
    // type fails here at bind time.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPasswd = Utils.findRequiredViewAsType(source, R.id.et_login_passwd, "field 'etLoginPasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    viewTvForget = view;
    view.setOnClickListener(new ForgetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imgVew_show_passwd, "field 'imgVewShowPasswd' and method 'onViewClicked'");
    target.imgVewShowPasswd = Utils.castView(view, R.id.imgVew_show_passwd, "field 'imgVewShowPasswd'", ImageView.class);
    viewShowPasswd = view;
    view.setOnClickListener(new ShowPasswdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imgVew_change_env, "field 'imgVewChangeEnv' and method 'onViewClicked'");
    target.imgVewChangeEnv = Utils.castView(view, R.id.imgVew_change_env, "field 'imgVewChangeEnv'", ImageView.class);
    viewChangeEnv = view;
    // The icon goes to ChangeEnvClickListener, which calls the no-argument tap counter instead of
    // the id switch.
    view.setOnClickListener(new ChangeEnvClickListener(this, target));
    // The agreement and privacy texts are looked up only to carry listeners; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    viewUserAgreement = view;
    view.setOnClickListener(new UserAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second call, since target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.etLoginPasswd = null;
    target.tvLogin = null;
    target.tvForget = null;
    target.imgVewShowPasswd = null;
    target.imgVewChangeEnv = null;

    // Removing the listeners drops their references to this binding and to the activity.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvForget.setOnClickListener(null);
    viewTvForget = null;
    viewShowPasswd.setOnClickListener(null);
    viewShowPasswd = null;
    viewChangeEnv.setOnClickListener(null);
    viewChangeEnv = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
