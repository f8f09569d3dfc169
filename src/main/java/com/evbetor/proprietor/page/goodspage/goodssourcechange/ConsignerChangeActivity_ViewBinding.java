/*
 * Connects ConsignerChangeActivity's annotated fields to views found by id under a root view. It
 * attaches click listeners, each built with this binding and the activity, to the address row,
 * contact icon, order row and submit button. unbind nulls the activity's view fields, removes
 * those listeners and releases the activity. After the first unbind the binding cannot be used
 * again.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class ConsignerChangeActivity_ViewBinding implements Unbinder {
  private ConsignerChangeActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. The submit button is kept
   * only here because the activity has no field for it.
   */
  private View deliveryAddressView;

  private View contactIconView;

  private View orderNumView;

  private View submitView;

  @UiThread
  public ConsignerChangeActivity_ViewBinding(ConsignerChangeActivity ConsignerChangeActivity) {
    // Uses the activity window's decor view as the root that every id is looked up under.
    this(ConsignerChangeActivity, ConsignerChangeActivity.getWindow().getDecorView());
  }

  @UiThread
  public ConsignerChangeActivity_ViewBinding(final ConsignerChangeActivity target, View source) {
    this.target = target;

    View view;
    target.tvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company, "field 'tvDeliveryCompany'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    // The description string goes into the error raised when the id is not in the layout. Here it
    // names both the field and the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_delivery_address, "field 'llDeliveryAddress' and method 'onViewClicked'");
    target.llDeliveryAddress = Utils.castView(view, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    deliveryAddressView = view;
    view.setOnClickListener(new ConsignerChangeClick(this, target));
    target.etDeliveryContact = Utils.findRequiredViewAsType(source, R.id.et_delivery_contact, "field 'etDeliveryContact'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.imgVew_delivery_contact, "field 'imgVewDeliveryContact' and method 'onViewClicked'");
    target.imgVewDeliveryContact = Utils.castView(view, R.id.imgVew_delivery_contact, "field 'imgVewDeliveryContact'", ImageView.class);
    contactIconView = view;
    view.setOnClickListener(new ConsignerChangeClick2(this, target));
    target.etDeliveryContactPhone = Utils.findRequiredViewAsType(source, R.id.et_delivery_contact_phone, "field 'etDeliveryContactPhone'", ClearEditText.class);
    target.etConLoadingType = Utils.findRequiredViewAsType(source, R.id.et_con_loading_type, "field 'etConLoadingType'", ClearEditText.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_con_order_num, "field 'llConOrderNum' and method 'onViewClicked'");
    target.llConOrderNum = Utils.castView(view, R.id.ll_con_order_num, "field 'llConOrderNum'", LinearLayout.class);
    orderNumView = view;
    view.setOnClickListener(new ConsignerChangeClick3(this, target));
    target.tvConLinkOrder = Utils.findRequiredViewAsType(source, R.id.tv_con_link_order, "field 'tvConLinkOrder'", TextView.class);
    target.conExtendsWord = Utils.findRequiredViewAsType(source, R.id.con_extends_word, "field 'conExtendsWord'", RecyclerView.class);
    // The submit button is looked up only for its click handler, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_submit_consigner_change, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new ConsignerChangeClick4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignerChangeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryCompany = null;
    target.tvDeliveryAddress = null;
    target.llDeliveryAddress = null;
    target.etDeliveryContact = null;
    target.imgVewDeliveryContact = null;
    target.etDeliveryContactPhone = null;
    target.etConLoadingType = null;
    target.tvOrderNum = null;
    target.llConOrderNum = null;
    target.tvConLinkOrder = null;
    target.conExtendsWord = null;

    // Each stored view drops its listener before its reference is cleared, so the views stop
    // pointing to this binding and the activity.
    deliveryAddressView.setOnClickListener(null);
    deliveryAddressView = null;
    contactIconView.setOnClickListener(null);
    contactIconView = null;
    orderNumView.setOnClickListener(null);
    orderNumView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
