/*
 * Connects GoodsDetailActivity's view fields to the inflated layout and wires its clickable views
 * to the activity's single onViewClicked handler. The constructor looks up each view by resource
 * id and stores it in the matching activity field. For the thirteen clickable views, it also keeps
 * the untyped View here and attaches a separate debouncing listener to each one. unbind reverses
 * all of this: it clears every field it set, detaches the listeners and drops its own references,
 * so the views can be released along with the activity.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and set to null by unbind, so a null value means
   * the bindings have already been cleared.
   */
  private GoodsDetailActivity target;

  /**
   * Untyped references to the clickable views, kept so that unbind can still detach their
   * listeners after the activity's typed fields have been set to null.
   */
  private View viewGoodsEdit;

  private View viewConsignerEdit;

  private View viewConsignerAddress;

  private View viewConsignerPhone;

  private View viewReceiptEdit;

  private View viewReceiptAddress;

  private View viewReceiptPhone;

  private View viewSeePound;

  private View viewDispatchCar;

  private View viewAppend;

  private View viewStop;

  private View viewCancel;

  private View viewRestMainAmountRefresh;

  /**
   * Convenience form for use from inside the activity.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same View can be cast into the
    // activity field and also stored here for unbind.
    View view;
    // This pattern repeats for every clickable view below: find the view untyped, cast it into the
    // activity field, keep the untyped reference, then attach a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_goods_edit, "field 'tvGoodsEdit' and method 'onViewClicked'");
    target.tvGoodsEdit = Utils.castView(view, R.id.tv_goods_edit, "field 'tvGoodsEdit'", TextView.class);
    viewGoodsEdit = view;
    // The listener receives this binding and the activity; it is built fresh per view, so each
    // control gets its own debounce state.
    view.setOnClickListener(new GoodsEditClickListener(this, target));
    // Display-only views are found and cast in a single step; they get no listener and no stored
    // reference, so unbind only has to null their fields.
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvGoodsStatus'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvMaterialInfo = Utils.findRequiredViewAsType(source, R.id.tv_material_info, "field 'tvMaterialInfo'", TextView.class);
    target.tvTransLimit = Utils.findRequiredViewAsType(source, R.id.tv_trans_limit, "field 'tvTransLimit'", TextView.class);
    target.tvGoodsSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_single_price, "field 'tvGoodsSinglePrice'", TextView.class);
    target.tvTransSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_trans_single_price, "field 'tvTransSinglePrice'", TextView.class);
    target.tvTransSpend = Utils.findRequiredViewAsType(source, R.id.tv_trans_spend, "field 'tvTransSpend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consigner_edit, "field 'tvConsignerEdit' and method 'onViewClicked'");
    target.tvConsignerEdit = Utils.castView(view, R.id.tv_consigner_edit, "field 'tvConsignerEdit'", TextView.class);
    viewConsignerEdit = view;
    view.setOnClickListener(new ConsignerEditClickListener(this, target));
    target.tvConsignerCompany = Utils.findRequiredViewAsType(source, R.id.tv_consigner_company, "field 'tvConsignerCompany'", TextView.class);
    target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
    // Icon views are expected to be ImageView rather than TextView; a layout that declares another
    // class for this id fails at castView.
    view = Utils.findRequiredView(source, R.id.imgVew_consigner_address, "field 'imgVewConsignerAddress' and method 'onViewClicked'");
    target.imgVewConsignerAddress = Utils.castView(view, R.id.imgVew_consigner_address, "field 'imgVewConsignerAddress'", ImageView.class);
    viewConsignerAddress = view;
    view.setOnClickListener(new ConsignerAddressClickListener(this, target));
    target.tvConsignerContact = Utils.findRequiredViewAsType(source, R.id.tv_consigner_contact, "field 'tvConsignerContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgVew_consigner_phone, "field 'imgVewConsignerPhone' and method 'onViewClicked'");
    target.imgVewConsignerPhone = Utils.castView(view, R.id.imgVew_consigner_phone, "field 'imgVewConsignerPhone'", ImageView.class);
    viewConsignerPhone = view;
    view.setOnClickListener(new ConsignerPhoneClickListener(this, target));
    target.tvShippingDepot = Utils.findRequiredViewAsType(source, R.id.tv_shipping_depot, "field 'tvShippingDepot'", TextView.class);
    // The receipt block mirrors the consigner block above: edit text, address icon and phone icon
    // each get a listener, while company, address, contact and depot are display-only.
    view = Utils.findRequiredView(source, R.id.tv_receipt_edit, "field 'tvReceiptEdit' and method 'onViewClicked'");
    target.tvReceiptEdit = Utils.castView(view, R.id.tv_receipt_edit, "field 'tvReceiptEdit'", TextView.class);
    viewReceiptEdit = view;
    view.setOnClickListener(new ReceiptEditClickListener(this, target));
    target.tvReceiptCompany = Utils.findRequiredViewAsType(source, R.id.tv_receipt_company, "field 'tvReceiptCompany'", TextView.class);
    target.tvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgVew_receipt_address, "field 'imgVewReceiptAddress' and method 'onViewClicked'");
    target.imgVewReceiptAddress = Utils.castView(view, R.id.imgVew_receipt_address, "field 'imgVewReceiptAddress'", ImageView.class);
    viewReceiptAddress = view;
    view.setOnClickListener(new ReceiptAddressClickListener(this, target));
    target.tvReceiptContact = Utils.findRequiredViewAsType(source, R.id.tv_receipt_contact, "field 'tvReceiptContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgVew_receipt_phone, "field 'imgVewReceiptPhone' and method 'onViewClicked'");
    target.imgVewReceiptPhone = Utils.castView(view, R.id.imgVew_receipt_phone, "field 'imgVewReceiptPhone'", ImageView.class);
    viewReceiptPhone = view;
    view.setOnClickListener(new ReceiptPhoneClickListener(this, target));
    target.tvReceiptDepot = Utils.findRequiredViewAsType(source, R.id.tv_receipt_depot, "field 'tvReceiptDepot'", TextView.class);
    target.tvCarrierCompany = Utils.findRequiredViewAsType(source, R.id.tv_carrier_company, "field 'tvCarrierCompany'", TextView.class);
    target.tvCarrierRemark = Utils.findRequiredViewAsType(source, R.id.tv_carrier_remark, "field 'tvCarrierRemark'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvLaveNum = Utils.findRequiredViewAsType(source, R.id.tv_lave_num, "field 'tvLaveNum'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    // Five action views follow in a row. Each gets its own listener class, but all of them end in
    // the same onViewClicked call, which has to distinguish them by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_see_pound, "field 'tvSeePound' and method 'onViewClicked'");
    target.tvSeePound = Utils.castView(view, R.id.tv_see_pound, "field 'tvSeePound'", TextView.class);
    viewSeePound = view;
    view.setOnClickListener(new SeePoundClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dispatch_car, "field 'tvDispatchCar' and method 'onViewClicked'");
    target.tvDispatchCar = Utils.castView(view, R.id.tv_dispatch_car, "field 'tvDispatchCar'", TextView.class);
    viewDispatchCar = view;
    view.setOnClickListener(new DispatchCarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_append, "field 'tvAppend' and method 'onViewClicked'");
    target.tvAppend = Utils.castView(view, R.id.tv_append, "field 'tvAppend'", TextView.class);
    viewAppend = view;
    view.setOnClickListener(new AppendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    viewStop = view;
    view.setOnClickListener(new StopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.tvLoadingUnloading = Utils.findRequiredViewAsType(source, R.id.tv_loading_unloading, "field 'tvLoadingUnloading'", TextView.class);
    target.tvConMaterialInfo = Utils.findRequiredViewAsType(source, R.id.tv_con_material_info, "field 'tvConMaterialInfo'", TextView.class);
    target.tvConOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_con_order_num, "field 'tvConOrderNum'", TextView.class);
    target.tvRecMaterialInfo = Utils.findRequiredViewAsType(source, R.id.tv_rec_material_info, "field 'tvRecMaterialInfo'", TextView.class);
    target.tvRecOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_rec_order_num, "field 'tvRecOrderNum'", TextView.class);
    // Containers and lists, the LinearLayout and RecyclerView fields, are bound only as typed
    // fields with no listener attached.
    target.llConOrder = Utils.findRequiredViewAsType(source, R.id.ll_con_order, "field 'llConOrder'", LinearLayout.class);
    target.llRecOrder = Utils.findRequiredViewAsType(source, R.id.ll_rec_order, "field 'llRecOrder'", LinearLayout.class);
    target.conExtendsWord = Utils.findRequiredViewAsType(source, R.id.con_extends_word, "field 'conExtendsWord'", RecyclerView.class);
    target.recExtendsWord = Utils.findRequiredViewAsType(source, R.id.rec_extends_word, "field 'recExtendsWord'", RecyclerView.class);
    target.llConExtends = Utils.findRequiredViewAsType(source, R.id.ll_con_extends, "field 'llConExtends'", LinearLayout.class);
    target.llRecExtends = Utils.findRequiredViewAsType(source, R.id.ll_rec_extends, "field 'llRecExtends'", LinearLayout.class);
    target.llConDockingInfo = Utils.findRequiredViewAsType(source, R.id.ll_con_docking_info, "field 'llConDockingInfo'", LinearLayout.class);
    target.llRecConDockingInfo = Utils.findRequiredViewAsType(source, R.id.ll_rec_docking_info, "field 'llRecConDockingInfo'", LinearLayout.class);
    // The last clickable view, bound after the extension lists. Its listener class is named
    // differently, but it still calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_rest_main_amount_refresh, "field 'tvRestMainAmountRefresh' and method 'onViewClicked'");
    target.tvRestMainAmountRefresh = Utils.castView(view, R.id.tv_rest_main_amount_refresh, "field 'tvRestMainAmountRefresh'", TextView.class);
    viewRestMainAmountRefresh = view;
    view.setOnClickListener(new RestAmountRefreshListener(this, target));
    target.llOrderAmountReal = Utils.findRequiredViewAsType(source, R.id.ll_orderAmountReal, "field 'llOrderAmountReal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the guard above also trips if a later step throws
    // partway through.
    this.target = null;

    // Setting the activity's fields to null stops the activity from reaching views after unbind;
    // any later use of these fields throws NullPointerException.
    target.tvGoodsEdit = null;
    target.tvGoodsNum = null;
    target.tvGoodsStatus = null;
    target.tvSendDate = null;
    target.tvMaterialInfo = null;
    target.tvTransLimit = null;
    target.tvGoodsSinglePrice = null;
    target.tvTransSinglePrice = null;
    target.tvTransSpend = null;
    target.tvConsignerEdit = null;
    target.tvConsignerCompany = null;
    target.tvConsignerAddress = null;
    target.imgVewConsignerAddress = null;
    target.tvConsignerContact = null;
    target.imgVewConsignerPhone = null;
    target.tvShippingDepot = null;
    target.tvReceiptEdit = null;
    target.tvReceiptCompany = null;
    target.tvReceiptAddress = null;
    target.imgVewReceiptAddress = null;
    target.tvReceiptContact = null;
    target.imgVewReceiptPhone = null;
    target.tvReceiptDepot = null;
    target.tvCarrierCompany = null;
    target.tvCarrierRemark = null;
    target.tvTotalNum = null;
    target.tvLaveNum = null;
    target.tvWaybillNum = null;
    target.tvSeePound = null;
    target.tvDispatchCar = null;
    target.tvAppend = null;
    target.tvStop = null;
    target.tvCancel = null;
    target.tvLoadingUnloading = null;
    target.tvConMaterialInfo = null;
    target.tvConOrderNum = null;
    target.tvRecMaterialInfo = null;
    target.tvRecOrderNum = null;
    target.llConOrder = null;
    target.llRecOrder = null;
    target.conExtendsWord = null;
    target.recExtendsWord = null;
    target.llConExtends = null;
    target.llRecExtends = null;
    target.llConDockingInfo = null;
    target.llRecConDockingInfo = null;
    target.tvRestMainAmountRefresh = null;
    target.llOrderAmountReal = null;

    // Listeners are detached through the stored untyped references, because the activity's typed
    // fields were set to null above. Each listener holds the activity, so detaching it also
    // removes the view's path back to the activity.
    viewGoodsEdit.setOnClickListener(null);
    viewGoodsEdit = null;
    viewConsignerEdit.setOnClickListener(null);
    viewConsignerEdit = null;
    viewConsignerAddress.setOnClickListener(null);
    viewConsignerAddress = null;
    viewConsignerPhone.setOnClickListener(null);
    viewConsignerPhone = null;
    viewReceiptEdit.setOnClickListener(null);
    viewReceiptEdit = null;
    viewReceiptAddress.setOnClickListener(null);
    viewReceiptAddress = null;
    viewReceiptPhone.setOnClickListener(null);
    viewReceiptPhone = null;
    viewSeePound.setOnClickListener(null);
    viewSeePound = null;
    viewDispatchCar.setOnClickListener(null);
    viewDispatchCar = null;
    viewAppend.setOnClickListener(null);
    viewAppend = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewRestMainAmountRefresh.setOnClickListener(null);
    viewRestMainAmountRefresh = null;
  }
}
