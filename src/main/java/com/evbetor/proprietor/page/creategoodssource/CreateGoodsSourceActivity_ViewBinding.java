/*
 * Binds the create-goods-source activity's form views to its fields and wires nine click targets.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up every id under source and assigns the typed view to the target field. For
 * the nine clickable views it also keeps the view in a field of its own and sets a relay listener
 * built from this binding and target. unbind reverses both steps: it nulls every target field,
 * then detaches each stored listener and drops the stored view. It can run only once.
 */
package com.evbetor.proprietor.page.creategoodssource;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class CreateGoodsSourceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. A null here means the bindings were already cleared.
   */
  private CreateGoodsSourceActivity target;

  /**
   * Each of these nine fields keeps one clickable view so that unbind can remove its listener.
   * They are set only in the constructor.
   */
  private View deliveryAddressView;
  private View receiverAddressView;
  private View selectCarrierView;
  private View createGoodsResourceView;
  private View longTermView;
  private View conLinkView;
  private View recLinkView;
  private View conMoreView;
  private View recMoreView;

  @UiThread
  public CreateGoodsSourceActivity_ViewBinding(CreateGoodsSourceActivity target) {
    // The decor view is the top of the window, so every id in the activity's content lies under
    // it. The content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGoodsSourceActivity_ViewBinding(final CreateGoodsSourceActivity target,
      View source) {
    // Every lookup is required. An id absent under source, or a view not of the stated class (a
    // subclass passes), throws with the quoted field name. Any layout change that drops one of
    // these ids therefore fails here, at binding time.
    this.target = target;

    // Reused for each clickable id. It holds the untyped view, which is cast into the target
    // field, stored for unbind and given its listener.
    View view;
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.progressHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressHorizontal'", ProgressBar.class);
    target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.clVew = Utils.findRequiredViewAsType(source, R.id.cl_vew, "field 'clVew'", ConstraintLayout.class);
    target.tvDeliveryStarttime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_starttime, "field 'tvDeliveryStarttime'", TextView.class);
    target.llDeliveryStarttime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_starttime, "field 'llDeliveryStarttime'", LinearLayout.class);
    target.tvDeliveryEndtime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_endtime, "field 'tvDeliveryEndtime'", TextView.class);
    target.llDeliveryEndtime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_endtime, "field 'llDeliveryEndtime'", LinearLayout.class);
    target.tvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company, "field 'tvDeliveryCompany'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    // The two steps findRequiredView and castView do the work of findRequiredViewAsType but keep
    // the untyped view for the listener. The description also names onViewClicked, so a missing
    // view is reported for both the field and the handler.
    view = Utils.findRequiredView(source, R.id.ll_delivery_address, "field 'llDeliveryAddress' and method 'onViewClicked'");
    target.llDeliveryAddress = Utils.castView(view, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    deliveryAddressView = view;
    // The relay receives both this binding and target. Each of the nine clickable views gets its
    // own relay class, from One to Nine.
    view.setOnClickListener(new ViewClickRelayOne(this, target));
    // The ClearEditText fields are checked against that class, so the layout must use
    // ClearEditText or a subclass at these ids.
    target.etDeliveryContact = Utils.findRequiredViewAsType(source, R.id.et_delivery_contact, "field 'etDeliveryContact'", ClearEditText.class);
    target.imgVewDeliveryContact = Utils.findRequiredViewAsType(source, R.id.imgVew_delivery_contact, "field 'imgVewDeliveryContact'", ImageView.class);
    target.etDeliveryContactPhone = Utils.findRequiredViewAsType(source, R.id.et_delivery_contact_phone, "field 'etDeliveryContactPhone'", ClearEditText.class);
    target.tvReceiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiver_company, "field 'tvReceiverCompany'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receiver_address, "field 'llReceiverAddress' and method 'onViewClicked'");
    target.llReceiverAddress = Utils.castView(view, R.id.ll_receiver_address, "field 'llReceiverAddress'", LinearLayout.class);
    receiverAddressView = view;
    view.setOnClickListener(new ViewClickRelayTwo(this, target));
    // The field is etReceiverContact but the id looked up is tv_receiver_contact. The view under
    // that id must still be a ClearEditText.
    target.etReceiverContact = Utils.findRequiredViewAsType(source, R.id.tv_receiver_contact, "field 'etReceiverContact'", ClearEditText.class);
    target.imgVewReceiverContact = Utils.findRequiredViewAsType(source, R.id.imgVew_receiver_contact, "field 'imgVewReceiverContact'", ImageView.class);
    target.etReceiverContactPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_contact_phone, "field 'etReceiverContactPhone'", ClearEditText.class);
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_carrier, "field 'llSelectCarrier' and method 'onViewClicked'");
    target.llSelectCarrier = Utils.castView(view, R.id.ll_select_carrier, "field 'llSelectCarrier'", LinearLayout.class);
    selectCarrierView = view;
    view.setOnClickListener(new ViewClickRelayThree(this, target));
    target.etCarreyCarNum = Utils.findRequiredViewAsType(source, R.id.et_carrey_car_num, "field 'etCarreyCarNum'", EditText.class);
    target.etCarreyNum = Utils.findRequiredViewAsType(source, R.id.et_carrey_num, "field 'etCarreyNum'", EditText.class);
    target.etDispatchNote = Utils.findRequiredViewAsType(source, R.id.et_dispatch_note, "field 'etDispatchNote'", EditText.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    // tvCreateGoodsResource is both a bound field and a click target. unbind detaches the listener
    // through the stored copy createGoodsResourceView, not through the target field.
    view = Utils.findRequiredView(source, R.id.tv_create_goods_resource, "field 'tvCreateGoodsResource' and method 'onViewClicked'");
    target.tvCreateGoodsResource = Utils.castView(view, R.id.tv_create_goods_resource, "field 'tvCreateGoodsResource'", TextView.class);
    createGoodsResourceView = view;
    view.setOnClickListener(new ViewClickRelayFour(this, target));
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_is_long_term, "field 'tvIsLongTerm' and method 'onViewClicked'");
    target.tvIsLongTerm = Utils.castView(view, R.id.tv_is_long_term, "field 'tvIsLongTerm'", TextView.class);
    longTermView = view;
    view.setOnClickListener(new ViewClickRelayFive(this, target));
    // From here to the two RecyclerViews, only views whose ids are present in the layout can be
    // bound. Renaming an id here or in the layout breaks binding for the whole activity.
    target.etTrnasTimeLimit = Utils.findRequiredViewAsType(source, R.id.et_trnas_time_limit, "field 'etTrnasTimeLimit'", ClearEditText.class);
    target.etGoosdSinglePrice = Utils.findRequiredViewAsType(source, R.id.et_goosd_single_price, "field 'etGoosdSinglePrice'", ClearEditText.class);
    target.etWaybillSinglePrice = Utils.findRequiredViewAsType(source, R.id.et_waybill_single_price, "field 'etWaybillSinglePrice'", ClearEditText.class);
    target.etRequirement = Utils.findRequiredViewAsType(source, R.id.et_requirement, "field 'etRequirement'", ClearEditText.class);
    target.etTransBillSpend = Utils.findRequiredViewAsType(source, R.id.et_transBill_spend, "field 'etTransBillSpend'", ClearEditText.class);
    target.etConLoadingType = Utils.findRequiredViewAsType(source, R.id.et_con_loading_type, "field 'etConLoadingType'", ClearEditText.class);
    target.etRecLoadingType = Utils.findRequiredViewAsType(source, R.id.et_rec_loading_type, "field 'etRecLoadingType'", ClearEditText.class);
    target.llConInfo = Utils.findRequiredViewAsType(source, R.id.ll_con_info, "field 'llConInfo'", LinearLayout.class);
    target.llRecInfo = Utils.findRequiredViewAsType(source, R.id.ll_rec_info, "field 'llRecInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_con_link, "field 'tvConLink' and method 'onViewClicked'");
    target.tvConLink = Utils.castView(view, R.id.tv_con_link, "field 'tvConLink'", TextView.class);
    conLinkView = view;
    view.setOnClickListener(new ViewClickRelaySix(this, target));
    target.tvConLinkOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_con_link_order_num, "field 'tvConLinkOrderNum'", TextView.class);
    target.tvConLinkMaterialInfo = Utils.findRequiredViewAsType(source, R.id.tv_con_link_material_info, "field 'tvConLinkMaterialInfo'", TextView.class);
    target.tvConLinkGoodsSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_con_link_goods_single_price, "field 'tvConLinkGoodsSinglePrice'", TextView.class);
    target.tvConLinkTotal = Utils.findRequiredViewAsType(source, R.id.tv_con_link_total, "field 'tvConLinkTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rec_link, "field 'tvRecLink' and method 'onViewClicked'");
    target.tvRecLink = Utils.castView(view, R.id.tv_rec_link, "field 'tvRecLink'", TextView.class);
    recLinkView = view;
    view.setOnClickListener(new ViewClickRelaySeven(this, target));
    target.tvRecLinkOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_rec_link_order_num, "field 'tvRecLinkOrderNum'", TextView.class);
    target.tvRecLinkMaterialInfo = Utils.findRequiredViewAsType(source, R.id.tv_rec_link_material_info, "field 'tvRecLinkMaterialInfo'", TextView.class);
    target.tvRecLinkGoodsSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_rec_link_goods_single_price, "field 'tvRecLinkGoodsSinglePrice'", TextView.class);
    target.tvRecLinkTotal = Utils.findRequiredViewAsType(source, R.id.tv_rec_link_total, "field 'tvRecLinkTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_con_more, "field 'tvConMore' and method 'onViewClicked'");
    target.tvConMore = Utils.castView(view, R.id.tv_con_more, "field 'tvConMore'", TextView.class);
    conMoreView = view;
    view.setOnClickListener(new ViewClickRelayEight(this, target));
    // The last of the nine click targets. After this line all nine stored views are non-null, and
    // unbind relies on that.
    view = Utils.findRequiredView(source, R.id.tv_rec_more, "field 'tvRecMore' and method 'onViewClicked'");
    target.tvRecMore = Utils.castView(view, R.id.tv_rec_more, "field 'tvRecMore'", TextView.class);
    recMoreView = view;
    view.setOnClickListener(new ViewClickRelayNine(this, target));
    // The two lists are only located and cast here. No adapter or layout manager is set by this
    // binding.
    target.conExtendsWord = Utils.findRequiredViewAsType(source, R.id.con_extends_word, "field 'conExtendsWord'", RecyclerView.class);
    target.recExtendsWord = Utils.findRequiredViewAsType(source, R.id.rec_extends_word, "field 'recExtendsWord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGoodsSourceActivity target = this.target;
    // A second call throws here. The local copy lets the fields below be cleared after this.target
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first and listeners after. The listener step uses the binding's
    // own stored views, so it does not depend on the target fields just nulled.
    target.tvOrderNo = null;
    target.tvDate = null;
    target.tvMaterialName = null;
    target.tvMaterialModel = null;
    target.tvOrderAddress = null;
    target.tvPrice1 = null;
    target.progressHorizontal = null;
    target.tvRemaining = null;
    target.tvTotal = null;
    target.clVew = null;
    target.tvDeliveryStarttime = null;
    target.llDeliveryStarttime = null;
    target.tvDeliveryEndtime = null;
    target.llDeliveryEndtime = null;
    target.tvDeliveryCompany = null;
    target.tvDeliveryAddress = null;
    target.llDeliveryAddress = null;
    target.etDeliveryContact = null;
    target.imgVewDeliveryContact = null;
    target.etDeliveryContactPhone = null;
    target.tvReceiverCompany = null;
    target.tvReceiverAddress = null;
    target.llReceiverAddress = null;
    target.etReceiverContact = null;
    target.imgVewReceiverContact = null;
    target.etReceiverContactPhone = null;
    target.tvCarrierName = null;
    target.llSelectCarrier = null;
    target.etCarreyCarNum = null;
    target.etCarreyNum = null;
    target.etDispatchNote = null;
    target.llEnd = null;
    target.tvCreateGoodsResource = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvIsLongTerm = null;
    target.etTrnasTimeLimit = null;
    target.etGoosdSinglePrice = null;
    target.etWaybillSinglePrice = null;
    target.etRequirement = null;
    target.etTransBillSpend = null;
    target.etConLoadingType = null;
    target.etRecLoadingType = null;
    target.llConInfo = null;
    target.llRecInfo = null;
    target.tvConLink = null;
    target.tvConLinkOrderNum = null;
    target.tvConLinkMaterialInfo = null;
    target.tvConLinkGoodsSinglePrice = null;
    target.tvConLinkTotal = null;
    target.tvRecLink = null;
    target.tvRecLinkOrderNum = null;
    target.tvRecLinkMaterialInfo = null;
    target.tvRecLinkGoodsSinglePrice = null;
    target.tvRecLinkTotal = null;
    target.tvConMore = null;
    target.tvRecMore = null;
    target.conExtendsWord = null;
    target.recExtendsWord = null;

    // Removing each listener stops the view from calling a relay that holds the target, and
    // nulling the field releases the view. These are dereferenced without a null check, so unbind
    // requires the constructor to have completed.
    deliveryAddressView.setOnClickListener(null);
    deliveryAddressView = null;
    receiverAddressView.setOnClickListener(null);
    receiverAddressView = null;
    selectCarrierView.setOnClickListener(null);
    selectCarrierView = null;
    createGoodsResourceView.setOnClickListener(null);
    createGoodsResourceView = null;
    longTermView.setOnClickListener(null);
    longTermView = null;
    conLinkView.setOnClickListener(null);
    conLinkView = null;
    recLinkView.setOnClickListener(null);
    recLinkView = null;
    conMoreView.setOnClickListener(null);
    conMoreView = null;
    recMoreView.setOnClickListener(null);
    recMoreView = null;
  }
}
