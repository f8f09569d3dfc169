/*
 * Connects CompanyFragment's eleven view fields to the views in an inflated layout, and later
 * releases them. The constructor looks up each id under source and stores the typed view in the
 * matching field of target. unbind clears the same fields and drops target. The binding is
 * one-shot: a second unbind fails.
 */
package com.evbetor.proprietor.page.companyfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.evbetor.proprietor.R;
import com.evbetor.baselib.view.CircleImageView;

public class CompanyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect that it has already
   * run.
   */
  private CompanyFragment target;

  @UiThread
  public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
    this.target = target;

    target.imgVewCompany = Utils.findRequiredViewAsType(source, R.id.imgVew_company, "field 'imgVewCompany'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvLastmsgDate = Utils.findRequiredViewAsType(source, R.id.tv_lastmsg_date, "field 'tvLastmsgDate'", TextView.class);
    target.rlCompanyInfo = Utils.findRequiredViewAsType(source, R.id.rl_company_info, "field 'rlCompanyInfo'", RelativeLayout.class);
    target.rlAccountManager = Utils.findRequiredViewAsType(source, R.id.rl_account_manager, "field 'rlAccountManager'", RelativeLayout.class);
    target.rlAddressManager = Utils.findRequiredViewAsType(source, R.id.rl_address_manager, "field 'rlAddressManager'", RelativeLayout.class);
    target.rlIconCooperativeRecord = Utils.findRequiredViewAsType(source, R.id.rl_icon_cooperative_record, "field 'rlIconCooperativeRecord'", RelativeLayout.class);
    target.rlMyCompany = Utils.findRequiredViewAsType(source, R.id.rl_my_company, "field 'rlMyCompany'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before the fields are cleared means a second call
    // stops at the check with IllegalStateException. It never touches the fragment again.
    CompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to the views it was bound to.
    target.imgVewCompany = null;
    target.tvCompanyName = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.marqueeView = null;
    target.tvLastmsgDate = null;
    target.rlCompanyInfo = null;
    target.rlAccountManager = null;
    target.rlAddressManager = null;
    target.rlIconCooperativeRecord = null;
    target.rlMyCompany = null;
  }
}
