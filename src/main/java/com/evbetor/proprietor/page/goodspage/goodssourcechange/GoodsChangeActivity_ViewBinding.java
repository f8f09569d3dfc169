/*
 * Connects GoodsChangeActivity's view fields to the views with matching ids under a root view.
 * Clicks on the long-term label, both date rows and the submit button go to onViewClicked through
 * debouncing listeners. The four clickable views are kept in fields so unbind can detach their
 * listeners. unbind then nulls every bound field and may be called only once.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class GoodsChangeActivity_ViewBinding implements Unbinder {
  private GoodsChangeActivity target;

  /**
   * These clickable views are held here only so unbind can remove their listeners.
   */
  private View viewIsLongTerm;

  private View viewDeliveryStarttime;

  private View viewDeliveryEndtime;

  private View viewSubmitGoodsChange;

  @UiThread
  public GoodsChangeActivity_ViewBinding(GoodsChangeActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsChangeActivity_ViewBinding(final GoodsChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so the field is
    // never left null.
    view = Utils.findRequiredView(source, R.id.tv_is_long_term, "field 'tvIsLongTerm' and method 'onViewClicked'");
    target.tvIsLongTerm = Utils.castView(view, R.id.tv_is_long_term, "field 'tvIsLongTerm'", TextView.class);
    viewIsLongTerm = view;
    // The debouncing listener collapses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryStarttime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_starttime, "field 'tvDeliveryStarttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivery_starttime, "field 'llDeliveryStarttime' and method 'onViewClicked'");
    target.llDeliveryStarttime = Utils.castView(view, R.id.ll_delivery_starttime, "field 'llDeliveryStarttime'", LinearLayout.class);
    viewDeliveryStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryEndtime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_endtime, "field 'tvDeliveryEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivery_endtime, "field 'llDeliveryEndtime' and method 'onViewClicked'");
    target.llDeliveryEndtime = Utils.castView(view, R.id.ll_delivery_endtime, "field 'llDeliveryEndtime'", LinearLayout.class);
    viewDeliveryEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTrnasTimeLimit = Utils.findRequiredViewAsType(source, R.id.et_trnas_time_limit, "field 'etTrnasTimeLimit'", ClearEditText.class);
    target.etGoosdSinglePrice = Utils.findRequiredViewAsType(source, R.id.et_goosd_single_price, "field 'etGoosdSinglePrice'", ClearEditText.class);
    target.etWaybillSinglePrice = Utils.findRequiredViewAsType(source, R.id.et_waybill_single_price, "field 'etWaybillSinglePrice'", ClearEditText.class);
    target.etTransSpend = Utils.findRequiredViewAsType(source, R.id.et_transBill_spend, "field 'etTransSpend'", ClearEditText.class);
    target.llBillingBasis = Utils.findRequiredViewAsType(source, R.id.ll_billing_basis, "field 'llBillingBasis'", LinearLayout.class);
    target.etRequirement = Utils.findRequiredViewAsType(source, R.id.et_requirement, "field 'etRequirement'", ClearEditText.class);
    // The submit button has no field on the activity, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit_goods_change, "method 'onViewClicked'");
    viewSubmitGoodsChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsChangeActivity target = this.target;
    // Because the first call clears target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsLongTerm = null;
    target.tvDeliveryStarttime = null;
    target.llDeliveryStarttime = null;
    target.tvDeliveryEndtime = null;
    target.llDeliveryEndtime = null;
    target.etTrnasTimeLimit = null;
    target.etGoosdSinglePrice = null;
    target.etWaybillSinglePrice = null;
    target.etTransSpend = null;
    target.llBillingBasis = null;
    target.etRequirement = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewIsLongTerm.setOnClickListener(null);
    viewIsLongTerm = null;
    viewDeliveryStarttime.setOnClickListener(null);
    viewDeliveryStarttime = null;
    viewDeliveryEndtime.setOnClickListener(null);
    viewDeliveryEndtime = null;
    viewSubmitGoodsChange.setOnClickListener(null);
    viewSubmitGoodsChange = null;
  }
}
