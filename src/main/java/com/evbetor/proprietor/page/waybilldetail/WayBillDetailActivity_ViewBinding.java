/*
 * Connects WayBillDetailActivity's view fields to views in its layout, wires five clickable views
 * to debounced listeners, and undoes all of it on unbind. The constructor looks up each id under a
 * root view and writes the result straight into the activity's fields. It fails at once if an id
 * is missing or has the wrong class. The five click views are also kept here so unbind can detach
 * their listeners. Construction must follow the activity setting its layout, and unbind works once
 * per instance.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as an Unbinder and
 * release its views through unbind.
 */
public class WayBillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private WayBillDetailActivity target;

    /**
     * Raw references to the five clickable views. They let unbind remove listeners after the
     * activity's own fields for these views have been nulled.
     */
    private View viewConsignerPhone;
    private View viewReceiptPhone;
    private View viewFinish;
    private View viewSeePound;
    private View viewCancel;

    /**
     * Uses the window's decor view as the root, so each id is searched across everything in the
     * activity's window.
     */
    @UiThread
    public WayBillDetailActivity_ViewBinding(WayBillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup runs under source. ButterKnife's Utils throws IllegalStateException when an id
     * is absent or the found view is not the requested class, so a layout change surfaces on
     * construction rather than later.
     */
    @UiThread
    public WayBillDetailActivity_ViewBinding(final WayBillDetailActivity target, View source) {
        this.target = target;

        // The quoted string only names the field in the error message if this lookup fails; it
        // does not affect which view is found.
        target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybill_no, "field 'tvWaybillNo'", TextView.class);
        target.tvWaybillStatus = Utils.findRequiredViewAsType(source, R.id.tv_waybill_status, "field 'tvWaybillStatus'", TextView.class);
        target.tvWaybillSettlementStatus = Utils.findRequiredViewAsType(source, R.id.tv_waybill_settlement_status, "field 'tvWaybillSettlementStatus'", TextView.class);
        target.tvWaybillTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_waybill_time_limit, "field 'tvWaybillTimeLimit'", TextView.class);
        target.tvWaybillPrice = Utils.findRequiredViewAsType(source, R.id.tv_waybill_price, "field 'tvWaybillPrice'", TextView.class);
        target.tvWaybillFPrice = Utils.findRequiredViewAsType(source, R.id.tv_waybill_f_price, "field 'tvWaybillFPrice'", TextView.class);
        target.tvBillingBasis = Utils.findRequiredViewAsType(source, R.id.tv_billing_basis, "field 'tvBillingBasis'", TextView.class);
        target.tvTransSpend = Utils.findRequiredViewAsType(source, R.id.tv_trans_spend, "field 'tvTransSpend'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvWaybillCancelResult = Utils.findRequiredViewAsType(source, R.id.tv_waybill_cancel_result, "field 'tvWaybillCancelResult'", TextView.class);
        target.llCancelResult = Utils.findRequiredViewAsType(source, R.id.ll_cancel_result, "field 'llCancelResult'", LinearLayout.class);
        target.tvMaterialInfo = Utils.findRequiredViewAsType(source, R.id.tv_material_info, "field 'tvMaterialInfo'", TextView.class);
        target.tvPreloadWeight = Utils.findRequiredViewAsType(source, R.id.tv_preload_weight, "field 'tvPreloadWeight'", TextView.class);
        target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.llTelCarrierPhone = Utils.findRequiredViewAsType(source, R.id.ll_tel_carrier_phone, "field 'llTelCarrierPhone'", LinearLayout.class);
        target.tvSeeCardNum = Utils.findRequiredViewAsType(source, R.id.tv_see_card_num, "field 'tvSeeCardNum'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvUnloadingType = Utils.findRequiredViewAsType(source, R.id.tv_unloading_type, "field 'tvUnloadingType'", TextView.class);
        target.tvBoxType = Utils.findRequiredViewAsType(source, R.id.tv_box_type, "field 'tvBoxType'", TextView.class);
        target.tvBoxLength = Utils.findRequiredViewAsType(source, R.id.tv_box_length, "field 'tvBoxLength'", TextView.class);
        target.tvAxisNum = Utils.findRequiredViewAsType(source, R.id.tv_axis_num, "field 'tvAxisNum'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvConsignerCompany = Utils.findRequiredViewAsType(source, R.id.tv_consigner_company, "field 'tvConsignerCompany'", TextView.class);
        // Clickable views are first found as plain Views. The same object is then cast into the
        // activity field, saved in a field here, and given its listener. The description names
        // both the field and onViewClicked for error messages.
        View view = Utils.findRequiredView(source, R.id.ll_consigner_phone, "field 'llConsignerPhone' and method 'onViewClicked'");
        target.llConsignerPhone = Utils.castView(view, R.id.ll_consigner_phone, "field 'llConsignerPhone'", LinearLayout.class);
        viewConsignerPhone = view;
        // Each listener receives this binding and the target activity. On click, all five forward
        // to target.onViewClicked.
        view.setOnClickListener(new ConsignerPhoneClickListener(this, target));
        target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
        target.tvConsignerWarsehourse = Utils.findRequiredViewAsType(source, R.id.tv_consigner_warsehourse, "field 'tvConsignerWarsehourse'", TextView.class);
        target.tvConsignerContact = Utils.findRequiredViewAsType(source, R.id.tv_consigner_contact, "field 'tvConsignerContact'", TextView.class);
        target.tvReceiptCompany = Utils.findRequiredViewAsType(source, R.id.tv_receipt_company, "field 'tvReceiptCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receipt_phone, "field 'llReceiptPhone' and method 'onViewClicked'");
        target.llReceiptPhone = Utils.castView(view, R.id.ll_receipt_phone, "field 'llReceiptPhone'", LinearLayout.class);
        viewReceiptPhone = view;
        view.setOnClickListener(new ReceiptPhoneClickListener(this, target));
        target.tvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'tvReceiptAddress'", TextView.class);
        target.tvReceiptWarsehourse = Utils.findRequiredViewAsType(source, R.id.tv_receipt_warsehourse, "field 'tvReceiptWarsehourse'", TextView.class);
        target.tvReceiptContact = Utils.findRequiredViewAsType(source, R.id.tv_receipt_contact, "field 'tvReceiptContact'", TextView.class);
        // The local view is reused for each clickable id. Its previous value is already stored in
        // a view field here, so reassigning it loses nothing unbind needs.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        viewFinish = view;
        view.setOnClickListener(new FinishClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_see_pound, "field 'tvSeePound' and method 'onViewClicked'");
        target.tvSeePound = Utils.castView(view, R.id.tv_see_pound, "field 'tvSeePound'", TextView.class);
        viewSeePound = view;
        view.setOnClickListener(new SeePoundClickListener(this, target));
        // The cancel view is the last of the five click targets. Its listener likewise passes the
        // View through to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new CancelClickListener(this, target));
        target.tvConsignerNum = Utils.findRequiredViewAsType(source, R.id.tv_consigner_num, "field 'tvConsignerNum'", TextView.class);
        target.tvRecGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_rec_goods_num, "field 'tvRecGoodsNum'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
        target.tvBillMaker = Utils.findRequiredViewAsType(source, R.id.tv_bill_maker, "field 'tvBillMaker'", TextView.class);
        target.tvThreeNo = Utils.findRequiredViewAsType(source, R.id.tv_three_no, "field 'tvThreeNo'", TextView.class);
        target.llThreeNo = Utils.findRequiredViewAsType(source, R.id.ll_three_no, "field 'llThreeNo'", LinearLayout.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.llRec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'llRec'", LinearLayout.class);
        // Four RecyclerView fields bind to four distinct ids. This binding sets no adapter or
        // layout manager on any of them.
        target.conExtendsWord = Utils.findRequiredViewAsType(source, R.id.con_extends_word, "field 'conExtendsWord'", RecyclerView.class);
        target.recExtendsWord = Utils.findRequiredViewAsType(source, R.id.rec_extends_word, "field 'recExtendsWord'", RecyclerView.class);
        target.wayBillRecycleConExtendsWords = Utils.findRequiredViewAsType(source, R.id.recycleView_con_extends_word, "field 'wayBillRecycleConExtendsWords'", RecyclerView.class);
        target.wayBillRecycleRecExtendsWords = Utils.findRequiredViewAsType(source, R.id.recycleView_rec_extends_word, "field 'wayBillRecycleRecExtendsWords'", RecyclerView.class);
        target.tvSeeQualificationCertificateNumber =
                Utils.findRequiredViewAsType(source, R.id.tv_see_qualification_certificate_number, "field 'tvSeeQualificationCertificateNumber'", TextView.class);
        target.tvRoadTransportCertificateNumber =
                Utils.findRequiredViewAsType(source, R.id.tv_road_transport_certificate_number, "field 'tvRoadTransportCertificateNumber'", TextView.class);
        target.tvWaybillRemark =
                Utils.findRequiredViewAsType(source, R.id.tv_waybill_remark, "field 'tvWaybillRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the field be cleared first, marking this instance as
        // unbound, while the local still reaches the activity's fields.
        WayBillDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every activity field assigned in the constructor is nulled here, so the activity holds
        // no view references after unbind. A field added to the constructor needs a matching line
        // in this list.
        target.tvWaybillNo = null;
        target.tvWaybillStatus = null;
        target.tvWaybillSettlementStatus = null;
        target.tvWaybillTimeLimit = null;
        target.tvWaybillPrice = null;
        target.tvWaybillFPrice = null;
        target.tvBillingBasis = null;
        target.tvTransSpend = null;
        target.tvEndTime = null;
        target.tvWaybillCancelResult = null;
        target.llCancelResult = null;
        target.tvMaterialInfo = null;
        target.tvPreloadWeight = null;
        target.tvCarrierName = null;
        target.tvDriverName = null;
        target.llTelCarrierPhone = null;
        target.tvSeeCardNum = null;
        target.tvCarNum = null;
        target.tvUnloadingType = null;
        target.tvBoxType = null;
        target.tvBoxLength = null;
        target.tvAxisNum = null;
        target.tvWeight = null;
        target.tvConsignerCompany = null;
        target.llConsignerPhone = null;
        target.tvConsignerAddress = null;
        target.tvConsignerWarsehourse = null;
        target.tvConsignerContact = null;
        target.tvReceiptCompany = null;
        target.llReceiptPhone = null;
        target.tvReceiptAddress = null;
        target.tvReceiptWarsehourse = null;
        target.tvReceiptContact = null;
        target.tvFinish = null;
        target.tvSeePound = null;
        target.tvCancel = null;
        target.tvConsignerNum = null;
        target.tvRecGoodsNum = null;
        target.tvGoodsNum = null;
        target.tvSendDate = null;
        target.tvCreateDate = null;
        target.tvMaterialName = null;
        target.tvBillMaker = null;
        target.tvThreeNo = null;
        target.llThreeNo = null;
        target.tvOrderType = null;
        target.llRec = null;
        target.conExtendsWord = null;
        target.recExtendsWord = null;
        target.wayBillRecycleConExtendsWords = null;
        target.wayBillRecycleRecExtendsWords = null;
        target.tvSeeQualificationCertificateNumber = null;
        target.tvRoadTransportCertificateNumber = null;
        target.tvWaybillRemark = null;

        // Listeners are removed through the saved views, because the matching activity fields were
        // just set to null. Each saved view is then cleared, so this binding also drops its view
        // references.
        viewConsignerPhone.setOnClickListener(null);
        viewConsignerPhone = null;
        viewReceiptPhone.setOnClickListener(null);
        viewReceiptPhone = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewSeePound.setOnClickListener(null);
        viewSeePound = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
