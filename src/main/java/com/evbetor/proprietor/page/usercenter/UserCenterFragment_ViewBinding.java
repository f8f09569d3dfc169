/*
 * Wires UserCenterFragment to its inflated layout: the constructor looks up eight views by id into
 * the fragment's fields, and for five clickable ones it attaches a listener class that forwards to
 * onViewClicked. unbind reverses this and may run once; it nulls the fragment's view fields and
 * detaches each listener. The binding must be built on the UI thread after the layout exists,
 * because every lookup is required.
 */
package com.evbetor.proprietor.page.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private UserCenterFragment target;

  /**
   * Each of the five view fields keeps a clicked view, so unbind can still remove its listener
   * after the fragment's own fields are nulled.
   */
  private View view2131231093;

  private View view2131231098;

  private View view2131231075;

  private View view2131231601;

  private View view2131231518;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description when the id is missing from source
    // or the view has another type, so a layout change shows up here.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Each clickable view is found once, kept in a plain View field and cast for the fragment, so
    // the listener goes on that same instance.
    view = Utils.findRequiredView(source, R.id.ll_forget_passwd, "field 'llForgetPasswd' and method 'onViewClicked'");
    target.llForgetPasswd = Utils.castView(view, R.id.ll_forget_passwd, "field 'llForgetPasswd'", LinearLayout.class);
    view2131231093 = view;
    view.setOnClickListener(new ForgetPasswdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    view2131231098 = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_change_company, "field 'llChangeCompany' and method 'onViewClicked'");
    target.llChangeCompany = Utils.castView(view, R.id.ll_change_company, "field 'llChangeCompany'", LinearLayout.class);
    view2131231075 = view;
    view.setOnClickListener(new ChangeCompanyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view2131231601 = view;
    view.setOnClickListener(new UserAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    view2131231518 = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvPhone = null;
    target.llForgetPasswd = null;
    target.llLogout = null;
    target.llChangeCompany = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.tvCompanyName = null;

    // The listeners hold the fragment, so detaching them leaves the views with no reference to it.
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231601.setOnClickListener(null);
    view2131231601 = null;
    view2131231518.setOnClickListener(null);
    view2131231518 = null;
  }
}
