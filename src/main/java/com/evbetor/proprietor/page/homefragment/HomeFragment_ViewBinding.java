/*
 * Binds HomeFragment's view fields to views in the inflated layout, installs click listeners on
 * the ship icon and the company row, and undoes all of it in unbind. The constructor looks up each
 * id in source and writes the result into the fragment's field. The two clickable views are also
 * kept in this object's own fields so unbind can remove their listeners. Both listeners forward to
 * HomeFragment.onViewClicked.
 */
package com.evbetor.proprietor.page.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.evbetor.proprietor.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a repeat call.
   */
  private HomeFragment target;

  /**
   * Held so unbind can clear the ship icon's click listener.
   */
  private View shipVew2;

  /**
   * Held so unbind can clear the company row's click listener.
   */
  private View compamyView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when source lacks the id or the view has the wrong
    // class; the description string names the field in that message.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvLastmsgDate = Utils.findRequiredViewAsType(source, R.id.tv_lastmsg_date, "field 'tvLastmsgDate'", TextView.class);
    target.llLastMsg = Utils.findRequiredViewAsType(source, R.id.ll_last_msg, "field 'llLastMsg'", LinearLayout.class);
    // Looked up as a plain View first because this view serves both a field and the click handler;
    // castView then checks its type for the field.
    View view = Utils.findRequiredView(source, R.id.imgVew_ship, "field 'imgVewShip' and method 'onViewClicked'");
    target.imgVewShip = Utils.castView(view, R.id.imgVew_ship, "field 'imgVewShip'", ImageView.class);
    shipVew2 = view;
    view.setOnClickListener(new ShipClickListener(this, target));
    target.imgVewReceipt = Utils.findRequiredViewAsType(source, R.id.imgVew_receipt, "field 'imgVewReceipt'", ImageView.class);
    target.tvWaybillTotal = Utils.findRequiredViewAsType(source, R.id.tv_waybill_total, "field 'tvWaybillTotal'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEmployees = Utils.findRequiredViewAsType(source, R.id.tv_employees, "field 'tvEmployees'", TextView.class);
    target.tvInviteMer = Utils.findRequiredViewAsType(source, R.id.tv_invite_mer, "field 'tvInviteMer'", TextView.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    // The company row follows the same steps as the ship icon: the field is cast, the view is
    // kept, and a listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    compamyView = view;
    view.setOnClickListener(new CompanyClickListener(this, target));
    // vew1 and vew2 are plain View fields, so no type check is needed.
    target.vew1 = Utils.findRequiredView(source, R.id.vew_1, "field 'vew1'");
    target.vew2 = Utils.findRequiredView(source, R.id.vew_2, "field 'vew2'");
    target.imgVewArrow = Utils.findRequiredViewAsType(source, R.id.imgVew_arrow, "field 'imgVewArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the view hierarchy once bindings are
    // cleared.
    target.llTop = null;
    target.banner = null;
    target.marqueeView = null;
    target.tvLastmsgDate = null;
    target.llLastMsg = null;
    target.imgVewShip = null;
    target.imgVewReceipt = null;
    target.tvWaybillTotal = null;
    target.ll3 = null;
    target.cl1 = null;
    target.tvAddress = null;
    target.tvEmployees = null;
    target.tvInviteMer = null;
    target.tvCustomService = null;
    target.tvCompanyName = null;
    target.ll1 = null;
    target.ll2 = null;
    target.llCompany = null;
    target.vew1 = null;
    target.vew2 = null;
    target.imgVewArrow = null;

    // Removing the listeners stops these views from calling back into the fragment after unbind.
    shipVew2.setOnClickListener(null);
    shipVew2 = null;
    compamyView.setOnClickListener(null);
    compamyView = null;
  }
}
