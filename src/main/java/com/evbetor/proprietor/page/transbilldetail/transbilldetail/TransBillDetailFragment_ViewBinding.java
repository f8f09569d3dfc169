/*
 * Binds the fragment's view fields to views found by id under a layout root, wires click handling,
 * and undoes both in unbind. The constructor looks up each id with ButterKnife's Utils, which
 * fails at once with a message naming the field if the view is absent or of another type, so the
 * layout and the fields must stay in step. Six views also get click listeners. The binding keeps
 * its own reference to each of them so unbind can detach them after the fragment's fields are
 * cleared. A binding serves one fragment instance and can be unbound only once.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.FormItemView;
import com.evbetor.proprietor.R;

/**
 * Implements Unbinder so a holder can release every binding through the single unbind call.
 */
public class TransBillDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are assigned; unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private TransBillDetailFragment target;

  /**
   * finishView and the five fields below it keep the clickable views, so unbind can remove their
   * listeners even after the matching fragment fields are null.
   */
  private View finishView;

  private View seePoundView;

  private View cancelView;

  private View pindanView;

  private View isFightView;

  private View callDriverView;

  @UiThread
  public TransBillDetailFragment_ViewBinding(final TransBillDetailFragment target, View source) {
    // Stored first so unbind can reach the fragment; a non-null target marks the binding as live.
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, stored for unbind,
    // then given its listener.
    View view;
    // vew1 is bound as a plain View, so only its presence is checked, not its type.
    target.vew1 = Utils.findRequiredView(source, R.id.vew_1, "field 'vew1'");
    // findRequiredViewAsType combines the lookup with a cast to the given class, so a mismatch
    // between the layout's view type and the class fails here rather than later at use.
    target.tvTransBillNum = Utils.findRequiredViewAsType(source, R.id.tv_trans_bill_num, "field 'tvTransBillNum'", TextView.class);
    target.tvWaybillStatus = Utils.findRequiredViewAsType(source, R.id.tv_waybill_status, "field 'tvWaybillStatus'", TextView.class);
    target.tvPreweight = Utils.findRequiredViewAsType(source, R.id.tv_preweight, "field 'tvPreweight'", TextView.class);
    target.llTransbillInfo = Utils.findRequiredViewAsType(source, R.id.ll_transbill_info, "field 'llTransbillInfo'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvConAddress = Utils.findRequiredViewAsType(source, R.id.tv_con_address, "field 'tvConAddress'", TextView.class);
    target.tvRecAddress = Utils.findRequiredViewAsType(source, R.id.tv_rec_address, "field 'tvRecAddress'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvMaterialInfo = Utils.findRequiredViewAsType(source, R.id.tv_material_info, "field 'tvMaterialInfo'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.cardViewConWtf = Utils.findRequiredViewAsType(source, R.id.cardView_con_wtf, "field 'cardViewConWtf'", CardView.class);
    target.formItemConsignerCompanyName = Utils.findRequiredViewAsType(source, R.id.formItem_consigner_company_name, "field 'formItemConsignerCompanyName'", FormItemView.class);
    target.formItemConsignerAddress = Utils.findRequiredViewAsType(source, R.id.formItem_consigner_address, "field 'formItemConsignerAddress'", FormItemView.class);
    target.formItemConsignerContactName = Utils.findRequiredViewAsType(source, R.id.formItem_consigner_contact_name, "field 'formItemConsignerContactName'", FormItemView.class);
    target.formItemConsignerWarehouse = Utils.findRequiredViewAsType(source, R.id.formItem_consigner_warehouse, "field 'formItemConsignerWarehouse'", FormItemView.class);
    // conExtendsWord and recExtendsWord are RecyclerViews separate from
    // wayBillRecycleConExtendsWords and wayBillRecycleRecExtendsWords, which are bound further
    // down under different ids.
    target.conExtendsWord = Utils.findRequiredViewAsType(source, R.id.con_extends_word, "field 'conExtendsWord'", RecyclerView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.cardViewRecWtf = Utils.findRequiredViewAsType(source, R.id.cardView_rec_wtf, "field 'cardViewRecWtf'", CardView.class);
    target.formItemReceiptCompanyName = Utils.findRequiredViewAsType(source, R.id.formItem_receipt_company_name, "field 'formItemReceiptCompanyName'", FormItemView.class);
    target.formItemReceiptAddress = Utils.findRequiredViewAsType(source, R.id.formItem_receipt_address, "field 'formItemReceiptAddress'", FormItemView.class);
    target.formItemReceiptContactName = Utils.findRequiredViewAsType(source, R.id.formItem_receipt_contact_name, "field 'formItemReceiptContactName'", FormItemView.class);
    target.formItemReceiptWarehouse = Utils.findRequiredViewAsType(source, R.id.formItem_receipt_warehouse, "field 'formItemReceiptWarehouse'", FormItemView.class);
    target.recExtendsWord = Utils.findRequiredViewAsType(source, R.id.rec_extends_word, "field 'recExtendsWord'", RecyclerView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ftvGoodsSinglePrice = Utils.findRequiredViewAsType(source, R.id.ftv_goods_single_price, "field 'ftvGoodsSinglePrice'", FormItemView.class);
    target.ftvWaybillSinglePrice = Utils.findRequiredViewAsType(source, R.id.ftv_waybill_single_price, "field 'ftvWaybillSinglePrice'", FormItemView.class);
    target.ftvAllow = Utils.findRequiredViewAsType(source, R.id.ftv_allow, "field 'ftvAllow'", FormItemView.class);
    target.ftvSettlemBasic = Utils.findRequiredViewAsType(source, R.id.ftv_settlem_basic, "field 'ftvSettlemBasic'", FormItemView.class);
    target.ftvDingjiaTime = Utils.findRequiredViewAsType(source, R.id.ftv_dingjia_time, "field 'ftvDingjiaTime'", FormItemView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.ftvCarrierName = Utils.findRequiredViewAsType(source, R.id.ftv_carrier_name, "field 'ftvCarrierName'", FormItemView.class);
    target.ftvThreeNum = Utils.findRequiredViewAsType(source, R.id.ftv_three_num, "field 'ftvThreeNum'", FormItemView.class);
    target.ftvSendMan = Utils.findRequiredViewAsType(source, R.id.ftv_send_man, "field 'ftvSendMan'", FormItemView.class);
    // tvDriverName and tvSeeIdcard are plain TextViews while most neighbours are FormItemView, so
    // changing either in the layout means changing the class argument too.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvSeeIdcard = Utils.findRequiredViewAsType(source, R.id.tv_see_idcard, "field 'tvSeeIdcard'", TextView.class);
    target.ftvCarNumber = Utils.findRequiredViewAsType(source, R.id.ftv_car_number, "field 'ftvCarNumber'", FormItemView.class);
    target.ftvXiehuoType = Utils.findRequiredViewAsType(source, R.id.ftv_xiehuo_type, "field 'ftvXiehuoType'", FormItemView.class);
    target.ftvCarType = Utils.findRequiredViewAsType(source, R.id.ftv_car_type, "field 'ftvCarType'", FormItemView.class);
    target.ftvHezaiWeight = Utils.findRequiredViewAsType(source, R.id.ftv_hezai_weight, "field 'ftvHezaiWeight'", FormItemView.class);
    target.formItemrequireHandler = Utils.findRequiredViewAsType(source, R.id.formItem_require_handler, "field 'formItemrequireHandler'", FormItemView.class);
    // These two lists are the ones whose measured heights OtherVisibilityLayoutListener reads
    // after layout, so their ids decide whether llOther can be hidden.
    target.wayBillRecycleConExtendsWords = Utils.findRequiredViewAsType(source, R.id.recycleView_con_extends_word, "field 'wayBillRecycleConExtendsWords'", RecyclerView.class);
    target.wayBillRecycleRecExtendsWords = Utils.findRequiredViewAsType(source, R.id.recycleView_rec_extends_word, "field 'wayBillRecycleRecExtendsWords'", RecyclerView.class);
    target.llDingJia = Utils.findRequiredViewAsType(source, R.id.ll_ding_jia, "field 'llDingJia'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // llOther's visibility is set later by OtherVisibilityLayoutListener, not here.
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.formItemViewRemark = Utils.findRequiredViewAsType(source, R.id.formItem_remark, "field 'formItemViewRemark'", FormItemView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.imgVewType = Utils.findRequiredViewAsType(source, R.id.imgVew_type, "field 'imgVewType'", ImageView.class);
    target.ftvCarAxis = Utils.findRequiredViewAsType(source, R.id.ftv_car_axis, "field 'ftvCarAxis'", FormItemView.class);
    target.ftvCarLength = Utils.findRequiredViewAsType(source, R.id.ftv_car_length, "field 'ftvCarLength'", FormItemView.class);
    target.llCancelReason = Utils.findRequiredViewAsType(source, R.id.ll_cancel_reason, "field 'llCancelReason'", LinearLayout.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    // The description names both the field and the click method because this one lookup serves
    // both; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishView = view;
    // ViewClickListener1 is given both this binding and the fragment; it stays attached until
    // unbind clears it through finishView.
    view.setOnClickListener(new ViewClickListener1(this, target));
    // The same four steps repeat for tv_see_pound, tv_cancel, tv_pindan, ll_is_fight and
    // ll_call_driver, each with its own numbered listener and stored view.
    view = Utils.findRequiredView(source, R.id.tv_see_pound, "field 'tvSeePound' and method 'onViewClicked'");
    target.tvSeePound = Utils.castView(view, R.id.tv_see_pound, "field 'tvSeePound'", TextView.class);
    seePoundView = view;
    view.setOnClickListener(new ViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new ViewClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pindan, "field 'tvPindan' and method 'onViewClicked'");
    target.tvPindan = Utils.castView(view, R.id.tv_pindan, "field 'tvPindan'", TextView.class);
    pindanView = view;
    view.setOnClickListener(new ViewClickListener4(this, target));
    // llButtonContainer sits between clickable views but is bound without a listener, so unbind
    // only nulls its field.
    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
    // ll_is_fight is cast as a LinearLayout, not a TextView, so its class argument differs from
    // the four clickable views before it.
    view = Utils.findRequiredView(source, R.id.ll_is_fight, "field 'llIsFight' and method 'onViewClicked'");
    target.llIsFight = Utils.castView(view, R.id.ll_is_fight, "field 'llIsFight'", LinearLayout.class);
    isFightView = view;
    view.setOnClickListener(new ViewClickListener5(this, target));
    target.imgVewIsFight = Utils.findRequiredViewAsType(source, R.id.imgVew_is_fight, "field 'imgVewIsFight'", ImageView.class);
    // ftvConOrderNumber's visibility is the third input OtherVisibilityLayoutListener checks
    // before hiding llOther.
    target.ftvConOrderNumber = Utils.findRequiredViewAsType(source, R.id.ftv_con_order_number, "field 'ftvConOrderNumber'", FormItemView.class);
    target.ftvRecOrderNumber = Utils.findRequiredViewAsType(source, R.id.ftv_rec_order_number, "field 'ftvRecOrderNumber'", FormItemView.class);
    target.ftvSourceOrderNumber = Utils.findRequiredViewAsType(source, R.id.ftv_source_order_number, "field 'ftvSourceOrderNumber'", FormItemView.class);
    view = Utils.findRequiredView(source, R.id.ll_call_driver, "field 'llCallDriver' and method 'onViewClicked'");
    target.llCallDriver = Utils.castView(view, R.id.ll_call_driver, "field 'llCallDriver'", LinearLayout.class);
    callDriverView = view;
    // This is the last of six listeners; the detaching block in unbind must list the same six
    // views.
    view.setOnClickListener(new ViewClickListener6(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TransBillDetailFragment target = this.target;
    // A second call throws instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call even if
    // clearing below stops part way.
    this.target = null;

    // Nulling every bound field drops the fragment's references to these views; code that touches
    // them, such as the layout listeners, must not run after unbind or it meets null.
    target.vew1 = null;
    target.tvTransBillNum = null;
    target.tvWaybillStatus = null;
    target.tvPreweight = null;
    target.llTransbillInfo = null;
    target.tvTime = null;
    target.tvConAddress = null;
    target.tvRecAddress = null;
    target.ll1 = null;
    target.tvMaterialInfo = null;
    target.tvLoadTime = null;
    target.clRoot = null;
    target.tv1 = null;
    target.cardViewConWtf = null;
    target.formItemConsignerCompanyName = null;
    target.formItemConsignerAddress = null;
    target.formItemConsignerContactName = null;
    target.formItemConsignerWarehouse = null;
    target.conExtendsWord = null;
    target.tv2 = null;
    target.cardViewRecWtf = null;
    target.formItemReceiptCompanyName = null;
    target.formItemReceiptAddress = null;
    target.formItemReceiptContactName = null;
    target.formItemReceiptWarehouse = null;
    target.recExtendsWord = null;
    target.tv3 = null;
    target.tvState = null;
    target.ftvGoodsSinglePrice = null;
    target.ftvWaybillSinglePrice = null;
    target.ftvAllow = null;
    target.ftvSettlemBasic = null;
    target.ftvDingjiaTime = null;
    target.tv4 = null;
    target.ftvCarrierName = null;
    target.ftvThreeNum = null;
    target.ftvSendMan = null;
    target.tvDriverName = null;
    target.tvSeeIdcard = null;
    target.ftvCarNumber = null;
    target.ftvXiehuoType = null;
    target.ftvCarType = null;
    target.ftvHezaiWeight = null;
    target.formItemrequireHandler = null;
    target.wayBillRecycleConExtendsWords = null;
    target.wayBillRecycleRecExtendsWords = null;
    target.llDingJia = null;
    target.tvCreateTime = null;
    target.llOther = null;
    target.formItemViewRemark = null;
    target.tv5 = null;
    target.imgVewType = null;
    target.ftvCarAxis = null;
    target.ftvCarLength = null;
    target.llCancelReason = null;
    target.tvCancelReason = null;
    target.tvFinish = null;
    target.tvSeePound = null;
    target.tvCancel = null;
    target.tvPindan = null;
    target.llButtonContainer = null;
    target.llIsFight = null;
    target.imgVewIsFight = null;
    target.ftvConOrderNumber = null;
    target.ftvRecOrderNumber = null;
    target.ftvSourceOrderNumber = null;
    target.llCallDriver = null;

    // Listeners are removed through the binding's own references because the fragment fields were
    // already nulled above; each removal lets go of the listener that was given this binding and
    // the fragment.
    finishView.setOnClickListener(null);
    finishView = null;
    seePoundView.setOnClickListener(null);
    seePoundView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    pindanView.setOnClickListener(null);
    pindanView = null;
    isFightView.setOnClickListener(null);
    isFightView = null;
    callDriverView.setOnClickListener(null);
    callDriverView = null;
  }
}
