/*
 * Shows one waybill's details, identified by the transBillId intent extra, and offers cancel,
 * finish, pound-data and call actions. Every onResume asks the presenter for the bill. showWayBill
 * stores it, resets the shared reply counter and the four extension-field lists, and starts four
 * lookups covering goods and carrier fields for consigner and recipient. Each showSearchWord reply
 * appends to the matching list and bumps the counter, and fillBillDetails runs only when the
 * counter is exactly four. It then writes the bill into the views, copies the bill's extension
 * values onto fields with matching names, and hands the four lists to four adapters.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.coder.zzq.smartshow.dialog.InputTextDialog;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.ExtendsWordAdapter;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.extendswords.bean.FieldsBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.UploadType;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.poundatawebview.PoundDataWebViewActivity;
import com.evbetor.proprietor.page.waybillactivity.WayBillContract;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;
import com.evbetor.proprietor.support.CodeTranslator;
import com.evbetor.proprietor.support.DecimalUtils;
import com.evbetor.proprietor.support.MaterialInfoUtils;
import com.evbetor.proprietor.support.SettlementBasisUtils;
import com.evbetor.proprietor.support.WayBillStatusFormatter;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运单详情
 */
public class WayBillDetailActivity extends BaseActivity<WayBillPresenterImpl> implements WayBillContract.WayBillView {

    @BindView(R.id.tv_waybill_status)
    TextView tvWaybillStatus;

    @BindView(R.id.tv_waybill_time_limit)
    TextView tvWaybillTimeLimit;

    @BindView(R.id.tv_waybill_price)
    TextView tvWaybillPrice;

    @BindView(R.id.tv_waybill_f_price)
    TextView tvWaybillFPrice;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @BindView(R.id.tv_waybill_cancel_result)
    TextView tvWaybillCancelResult;

    @BindView(R.id.ll_cancel_result)
    LinearLayout llCancelResult;

    @BindView(R.id.tv_waybill_no)
    TextView tvWaybillNo;

    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;

    @BindView(R.id.tv_send_date)
    TextView tvSendDate;

    @BindView(R.id.tv_three_no)
    TextView tvThreeNo;

    @BindView(R.id.ll_three_no)
    LinearLayout llThreeNo;

    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;

    @BindView(R.id.tv_axis_num)
    TextView tvAxisNum;

    @BindView(R.id.tv_box_length)
    TextView tvBoxLength;

    @BindView(R.id.tv_box_type)
    TextView tvBoxType;

    @BindView(R.id.tv_car_num)
    TextView tvCarNum;

    @BindView(R.id.tv_unloading_type)
    TextView tvUnloadingType;


    /**
     * Bound in initialize: the con/rec pair shows the goods lists (supplyConsignerFields,
     * supplyRecipientFields), and the wayBill pair shows the carrier lists (consignerFields,
     * recipientFields).
     */
    private ExtendsWordAdapter conExtendsAdapter;
    private ExtendsWordAdapter recExtendsAdapter;
    private ExtendsWordAdapter wayBillConExtendsAdapter;
    private ExtendsWordAdapter wayBillRecExtendsAdapter;

    @BindView(R.id.con_extends_word)
    RecyclerView conExtendsWord;

    @BindView(R.id.rec_extends_word)
    RecyclerView recExtendsWord;

    @BindView(R.id.recycleView_con_extends_word)
    RecyclerView wayBillRecycleConExtendsWords;

    @BindView(R.id.recycleView_rec_extends_word)
    RecyclerView wayBillRecycleRecExtendsWords;

    @BindView(R.id.tv_bill_maker)
    TextView tvBillMaker;

    @BindView(R.id.tv_consigner_company)
    TextView tvConsignerCompany;

    @BindView(R.id.tv_receipt_company)
    TextView tvReceiptCompany;

    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;

    @BindView(R.id.tv_receipt_address)
    TextView tvReceiptAddress;

    @BindView(R.id.tv_consigner_warsehourse)
    TextView tvConsignerWarsehourse;

    @BindView(R.id.tv_receipt_warsehourse)
    TextView tvReceiptWarsehourse;

    @BindView(R.id.tv_consigner_contact)
    TextView tvConsignerContact;

    @BindView(R.id.tv_receipt_contact)
    TextView tvReceiptContact;

    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;

    @BindView(R.id.tv_waybill_remark)
    TextView tvWaybillRemark;


    @BindView(R.id.tv_see_pound)
    TextView tvSeePound;

    @BindView(R.id.tv_consigner_num)
    TextView tvConsignerNum;

    @BindView(R.id.ll_tel_carrier_phone)
    LinearLayout llTelCarrierPhone;

    @BindView(R.id.tv_see_card_num)
    TextView tvSeeCardNum;

    @BindView(R.id.tv_see_qualification_certificate_number)
    TextView tvSeeQualificationCertificateNumber;

    @BindView(R.id.ll_consigner_phone)
    LinearLayout llConsignerPhone;

    @BindView(R.id.ll_receipt_phone)
    LinearLayout llReceiptPhone;

    @BindView(R.id.tv_road_transport_certificate_number)
    TextView tvRoadTransportCertificateNumber;

    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;

    @BindView(R.id.tv_rec_goods_num)
    TextView tvRecGoodsNum;

    @BindView(R.id.ll_rec)
    LinearLayout llRec;

    @BindView(R.id.tv_trans_spend)
    TextView tvTransSpend;

    @BindView(R.id.tv_preload_weight)
    TextView tvPreloadWeight;

    @BindView(R.id.tv_material_info)
    TextView tvMaterialInfo;

    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;

    @BindView(R.id.tv_billing_basis)
    TextView tvBillingBasis;

    @BindView(R.id.tv_waybill_settlement_status)
    TextView tvWaybillSettlementStatus;

    /**
     * Null until the first showWayBill; the pound-data click checks it before use.
     */
    WayBliiBean bill;

    /**
     * goods 类型下发货方的扩展字段
     */
    private List<FieldsBean> supplyConsignerFields = new ArrayList<>();
    /**
     * goods 类型下收货方的扩展字段
     */
    private List<FieldsBean> supplyRecipientFields = new ArrayList<>();
    /**
     * carrier 类型下发货方的扩展字段
     */
    private List<FieldsBean> consignerFields = new ArrayList<>();
    /**
     * carrier 类型下收货方的扩展字段
     */
    private List<FieldsBean> recipientFields = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_waybilldetail;
    }

    @Override
    protected WayBillPresenterImpl createPresenter() {
        return new WayBillPresenterImpl(this);
    }

    /**
     * Left empty; this screen receives its single bill through showWayBill.
     */
    @Override
    public void showWayBills(GssBaseBean<WayBliiBean> wayBliiBeans, int from) {

    }

    @Override
    public void showWayBill(WayBliiBean wayBliiBean) {
        // A null reply keeps the previous bill and leaves the views as they were.
        if (wayBliiBean == null) {
            return;
        }
        bill = wayBliiBean;
        // onResume reloads on every return to the screen, so without this reset the lists would
        // pick up a second copy of each field and the counter would pass four.
        loadedExtendWordsCount = 0;
        supplyConsignerFields = new ArrayList<>();
        supplyRecipientFields = new ArrayList<>();
        consignerFields = new ArrayList<>();
        recipientFields = new ArrayList<>();

        // One lookup per list; the type and role given here come back in showSearchWord, where
        // they select the target list.
        requestExtendWords("goods", "con", wayBliiBean.getConsignerCorpSocialCreditCode());
        requestExtendWords("goods", "rec", wayBliiBean.getRecipientCorpSocialCreditCode());
        requestExtendWords("carrier", "con", wayBliiBean.getConsignerCorpSocialCreditCode());
        requestExtendWords("carrier", "rec", wayBliiBean.getRecipientCorpSocialCreditCode());

        // Normally returns at once because no reply has been counted yet; the real fill is
        // triggered by the fourth showSearchWord.
        fillBillDetails();
    }

    /**
     * 请求所有与之相关方的扩展字段
     *
     * @param type 扩展字段的类型 goods 或 carrier
     * @param role 扩展字段的角色 con 是发货方 rec 是收货方
     */
    private void requestExtendWords(String type, String role, String companyId) {
        // businessKey carries the type, companyId the party's social credit code, and appId is a
        // fixed value.
        HashMap<String, String> map = new HashMap<>();
        map.put("businessKey", type);
        map.put("companyId", companyId);
        map.put("appId", "oms");
        presenter.searchWordInfo(type, role, map);
    }

    @Override
    public void showError(String error) {
        CustomToast.showToast(context, error);
    }

    /**
     * Replies received for the current bill; reset to 0 in showWayBill and compared with 4 in
     * fillBillDetails.
     */
    private int loadedExtendWordsCount;

    @Override
    public void showSearchWord(String type, String role, ExtendsWordBean bean) {
        // Counted even when bean is null, so an empty reply still lets the fourth response trigger
        // the fill.
        loadedExtendWordsCount++;
        if (bean != null) {
            List<FieldsBean> fields;
            // Any type other than "goods" goes to a carrier list, and any role other than "con" to
            // a recipient list.
            if (TextUtils.equals("goods", type)) {
                fields = TextUtils.equals("con", role) ? supplyConsignerFields : supplyRecipientFields;
            } else {
                fields = TextUtils.equals("con", role) ? consignerFields : recipientFields;
            }
            // Appends to the chosen list; showWayBill starts fresh lists for each load.
            fields.addAll(bean.getFields());
        }

        // Called after every reply; only the one that brings the count to four gets past the
        // guard.
        fillBillDetails();
    }

    @Override
    public void onWayBillCancelled(int number) {
        CustomToast.showToast(context, "运单作废成功");
        // A sticky post keeps the latest refresh event in EventBus, so a subscriber that registers
        // later still receives it.
        EventBus.getDefault().postSticky(new RefreshEventBean());
        finish();
    }

    @Override
    public void onFinishSuccess() {
        CustomToast.showToast(context, "运单结束成功");
    }

    @Override
    public void onTransmitted() {

    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);

        showTitle("运单详情");

        // getLongExtra falls back to 0 when the extra is absent, and 0 closes the screen before
        // any list is set up.
        transBillId = getIntent().getLongExtra("transBillId", 0L);
        if (transBillId == 0L) {
            finish();
            return;
        }

        // Each RecyclerView needs its own layout manager, because one manager cannot be attached
        // to two views.
        LinearLayoutManager supplyConsignerExLm = new LinearLayoutManager(context);
        LinearLayoutManager supplyRecipientExLm = new LinearLayoutManager(context);
        LinearLayoutManager consignerExLm = new LinearLayoutManager(context);
        LinearLayoutManager recipientExLm = new LinearLayoutManager(context);

        supplyConsignerExLm.setOrientation(RecyclerView.VERTICAL);
        supplyRecipientExLm.setOrientation(RecyclerView.VERTICAL);
        consignerExLm.setOrientation(RecyclerView.VERTICAL);
        recipientExLm.setOrientation(RecyclerView.VERTICAL);

        conExtendsWord.setLayoutManager(supplyConsignerExLm);
        recExtendsWord.setLayoutManager(supplyRecipientExLm);

        wayBillRecycleConExtendsWords.setLayoutManager(consignerExLm);
        wayBillRecycleRecExtendsWords.setLayoutManager(recipientExLm);

        conExtendsAdapter = new ExtendsWordAdapter(this, "GOODS_DETAIL");
        recExtendsAdapter = new ExtendsWordAdapter(this, "GOODS_DETAIL");
        wayBillConExtendsAdapter = new ExtendsWordAdapter(this, "GOODS_DETAIL");
        wayBillRecExtendsAdapter = new ExtendsWordAdapter(this, "GOODS_DETAIL");


        conExtendsWord.setAdapter(conExtendsAdapter);
        recExtendsWord.setAdapter(recExtendsAdapter);
        wayBillRecycleConExtendsWords.setAdapter(wayBillConExtendsAdapter);
        wayBillRecycleRecExtendsWords.setAdapter(wayBillRecExtendsAdapter);

        setRightText("复制单号",new CopyWayBillInfoListener(this));
    }

    /**
     * Read once in initialize and passed to the presenter on every resume.
     */
    Long transBillId;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return, so the details and the four lookups are repeated
        // each time.
        presenter.loadWayBillDetail(transBillId);
    }

    private void fillBillDetails() {

        // 四类扩展字段全部返回后才填充
        if (loadedExtendWordsCount != 4) {
            // The count must equal four exactly; the direct call from showWayBill and the first
            // three replies stop here.
            return;
        }

        // Type 1 puts the foreign code in the consigner-number row and the related code in the
        // receiving row. Notice types other than 0 and 1 leave these rows untouched.
        if (bill.getNoticeType() == 1) {
            tvConsignerNum.setText(bill.getForeignCode());
            tvRecGoodsNum.setText(bill.getRelateForeignCode());

            if (TextUtils.isEmpty(bill.getForeignCode()) || TextUtils.isEmpty(bill.getRelateForeignCode())) {
                tvOrderType.setText("来源订单号");
                llRec.setVisibility(View.GONE);
            } else {
                llRec.setVisibility(View.VISIBLE);
            }
        } else if (bill.getNoticeType() == 0) {

            // For type 0 the codes swap when a related code exists: the related code goes to the
            // consigner row and the foreign code to the receiving row. Otherwise only the foreign
            // code is shown.
            if(TextUtils.isEmpty(bill.getRelateForeignCode())){
                tvConsignerNum.setText(bill.getForeignCode());
            }else{
                tvConsignerNum.setText(bill.getRelateForeignCode());
                tvRecGoodsNum.setText(bill.getForeignCode());
            }

            // If either code is missing, the label changes to the source-order caption and the
            // receiving row is hidden, so only one number shows.
            if (TextUtils.isEmpty(bill.getForeignCode()) || TextUtils.isEmpty(bill.getRelateForeignCode())) {
                tvOrderType.setText("来源订单号");
                llRec.setVisibility(View.GONE);
            } else {
                llRec.setVisibility(View.VISIBLE);
            }
        }

        tvGoodsNum.setText(bill.getGoodsSupplyNo());

        tvWaybillNo.setText(bill.getTransBillNo());
        // The third-party number row is shown only when a source main number exists.
        if (TextUtils.isEmpty(bill.getSourceMainNo())) {
            llThreeNo.setVisibility(View.GONE);
        } else {
            llThreeNo.setVisibility(View.VISIBLE);
            tvThreeNo.setText(bill.getSourceMainNo());
        }
        // Start and end of validity, each formatted by MaterialInfoUtils, joined by a hyphen.
        tvSendDate.setText(MaterialInfoUtils.formatStartTime(bill.getEffectiveDate()) + "-" + MaterialInfoUtils.formatValidDate(bill.getExpirationDate()));

        tvCreateDate.setText(bill.getGmtCreate());

        // The four status values are turned into strings with String.valueOf before
        // WayBillStatusFormatter combines them into one label.
        tvWaybillStatus.setText(WayBillStatusFormatter.formatWayBillStatus(String.valueOf(bill.getCancel()), String.valueOf(bill.getSettleStatus()), String.valueOf(bill.getStatus()), String.valueOf(bill.getApprovalStatus())));

        tvWaybillSettlementStatus.setText(WayBillStatusFormatter.formatSettleStatus(String.valueOf(bill.getSettleStatus())));

        if (bill.getAllowRoadWasteRate() != null) {
            // DecimalUtils.multiply2 receives the rate, "1000.00" and 2, and the result is shown
            // with the per-mille sign. With no rate, placeholder text is shown.
            tvTransSpend.setText(DecimalUtils.multiply2(bill.getAllowRoadWasteRate().toString(), "1000.00", 2) + "‰");
        } else {
            tvTransSpend.setText("暂无数据");
        }


        if (bill.getTimeLimit() != null) {
            // "0.00" always prints two decimals, so 3.5 becomes "3.50" and 12 becomes "12.00". A
            // null time limit leaves the view's earlier text.
            DecimalFormat df = new DecimalFormat("0.00");
            tvWaybillTimeLimit.setText(df.format(bill.getTimeLimit()));
        }
        if (bill.getGoodsValue() != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            // The value goes through toString and Double.valueOf before formatting, so 85 prints
            // as "85.00元/吨". The freight price below follows the same path.
            tvWaybillPrice.setText(df.format(Double.valueOf(bill.getGoodsValue().toString())) + "元/吨");
        }
        if (bill.getPrice() != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            tvWaybillFPrice.setText(df.format(Double.valueOf(bill.getPrice().toString())) + "元/吨");
        }
        // The end date is written only when present.
        if (!TextUtils.isEmpty(bill.getEndDate())) {
            tvEndTime.setText(MaterialInfoUtils.formatValidDate(bill.getEndDate()));
        }
        // The cancel-opinion text is hidden unless the bill has one.
        if (TextUtils.isEmpty(bill.getCancelOpinion())) {
            tvWaybillCancelResult.setVisibility(View.GONE);
        } else {
            tvWaybillCancelResult.setVisibility(View.VISIBLE);
            tvWaybillCancelResult.setText(bill.getCancelOpinion());
        }

        // 结算依据，为空时按 0 显示
        if (bill.getSettlementBasis() != null) {
            tvBillingBasis.setText(SettlementBasisUtils.getSettlementBasisName(bill.getSettlementBasis()));
        } else {
            tvBillingBasis.setText(SettlementBasisUtils.getSettlementBasisName(0));
        }

        // The preload weight is printed as it is, with the ton suffix and no rounding.
        tvPreloadWeight.setText(bill.getMainAmount() + "吨");


        // Model and material name come from the launching intent, not from the bill, so a reload
        // does not change them.
        tvMaterialInfo.setText(getIntent().getStringExtra("model"));

        tvMaterialName.setText(getIntent().getStringExtra("materialName"));

        tvCarrierName.setText(bill.getCarrierName());

        tvDriverName.setText(bill.getDriverName());
        tvBillMaker.setText(bill.getBillMaker());
        // New listeners are attached on every fill; both receive this activity.
        llTelCarrierPhone.setOnClickListener(new CallDriverClickListener(this));
        tvSeeCardNum.setOnClickListener(new ShowDriverIdCardClickListener(this));


        tvSeeQualificationCertificateNumber.setText(bill.getDriverQualificationCertificateNumber());

        tvCarNum.setText(bill.getCarNo());

        // Only the two UploadType values are recognised; any other dump method leaves the
        // unloading-type text unchanged.
        if (TextUtils.equals(bill.getDumpMethod(), UploadType.NO_SELF_DUMP.getMethod())) {
            tvUnloadingType.setText(UploadType.NO_SELF_DUMP.getDesc());
        } else if (TextUtils.equals(bill.getDumpMethod(), UploadType.SELF_DUMP.getMethod())) {
            tvUnloadingType.setText(UploadType.SELF_DUMP.getDesc());
        }


        tvBoxType.setText(CodeTranslator.vehicleTypeName(bill.getVehicleType()));
        if (bill.getVehicleLength() != null) {
            if (!TextUtils.isEmpty(bill.getVehicleLength())) {
                // The value needs at least four characters. The first four are dropped and
                // underscores become dots, so a tail of "9_6" shows as "9.6米".
                String boxLength = bill.getVehicleLength().substring(4).replace("_", ".");
                tvBoxLength.setText(boxLength + "米");
            }
        }
        tvAxisNum.setText(bill.getAxleNum());

        // Capacity is shown only when present.
        if (bill.getCapacityTonnage() != null) {
            tvWeight.setText(bill.getCapacityTonnage() + "吨");
        }
        tvRoadTransportCertificateNumber.setText(bill.getRoadTransportCertificateNumber());
        tvConsignerCompany.setText(bill.getConsignerName());
        tvConsignerAddress.setText(bill.getConsignerAddress());
        tvConsignerWarsehourse.setText(bill.getConsignerWarehouse());
        tvConsignerContact.setText(bill.getConsignerContactMan());
        tvReceiptCompany.setText(bill.getRecipientName());
        tvReceiptAddress.setText(bill.getRecipientAddress());
        tvReceiptWarsehourse.setText(bill.getRecipientWarehouse());
        tvReceiptContact.setText(bill.getRecipientContactMan());


        // 扩展值的键去掉角色前缀并把首字母转为小写后与字段名对应
        if (bill.getConsignerExtend() != null) {
            // Empties the adapter now; the updated list is handed back through setItems at the end
            // of the fill.
            wayBillConExtendsAdapter.clear();
            Map<String, String> sourceSettings = bill.getConsignerExtend();
            for (Map.Entry<String, String> entry : sourceSettings.entrySet()) {
                // The key is worked out again for each field. Every field whose name matches gets
                // the value, so duplicate names all receive it, and keys that match no field are
                // ignored.
                for (int index = 0; index < consignerFields.size(); index++) {
                    String inputKey = entry.getKey();
                    // Example: "consignerRemark" gives "Remark" after the last "consigner", then
                    // "remark". If "consigner" does not occur, lastIndexOf returns -1 and the
                    // first eight characters are dropped. At least one character must follow,
                    // because substring(0, 1) needs it.
                    inputKey = inputKey.substring(inputKey.lastIndexOf("consigner") + "consigner".length(), inputKey.length());
                    inputKey = inputKey.substring(0, 1).toLowerCase() + inputKey.substring(1);
                    if (consignerFields.get(index).getFieldAttr().getFieldName().equals(inputKey)) {
                        consignerFields.get(index).getFieldAttr().setValue(entry.getValue());
                    }
                }
            }
        }

        if (bill.getRecipientExtend() != null) {
            wayBillRecExtendsAdapter.clear();
            Map<String, String> sourceSettings = bill.getRecipientExtend();
            for (Map.Entry<String, String> entry : sourceSettings.entrySet()) {
                for (int index = 0; index < recipientFields.size(); index++) {
                    String inputKey = entry.getKey();
                    // This uses the first "recipient" occurrence: "recipientRemark" gives
                    // "Remark", then "remark". With no occurrence, indexOf returns -1 and the
                    // first eight characters are dropped.
                    inputKey = inputKey.substring(inputKey.indexOf("recipient") + "recipient".length(), inputKey.length());
                    inputKey = inputKey.substring(0, 1).toLowerCase() + inputKey.substring(1);
                    if (recipientFields.get(index).getFieldAttr().getFieldName().equals(inputKey)) {
                        recipientFields.get(index).getFieldAttr().setValue(entry.getValue());
                    }
                }
            }
        }


        // Goods consigner values use the same last-occurrence key rule as the carrier consigner
        // block above.
        if (bill.getSupplyConsignerExtendJson() != null) {
            conExtendsAdapter.clear();
            Map<String, String> sourceSettings = bill.getSupplyConsignerExtendJson();
            for (Map.Entry<String, String> entry : sourceSettings.entrySet()) {
                for (int index = 0; index < supplyConsignerFields.size(); index++) {
                    String inputKey = entry.getKey();
                    inputKey = inputKey.substring(inputKey.lastIndexOf("consigner") + "consigner".length(), inputKey.length());
                    inputKey = inputKey.substring(0, 1).toLowerCase() + inputKey.substring(1);
                    if (supplyConsignerFields.get(index).getFieldAttr().getFieldName().equals(inputKey)) {
                        supplyConsignerFields.get(index).getFieldAttr().setValue(entry.getValue());
                    }
                }
            }
        }


        // Goods recipient values use the first-occurrence key rule, like the carrier recipient
        // block.
        if (bill.getSupplyRecipientExtendJson() != null) {
            recExtendsAdapter.clear();
            Map<String, String> sourceSettings = bill.getSupplyRecipientExtendJson();
            for (Map.Entry<String, String> entry : sourceSettings.entrySet()) {
                for (int index = 0; index < supplyRecipientFields.size(); index++) {
                    String inputKey = entry.getKey();
                    inputKey = inputKey.substring(inputKey.indexOf("recipient") + "recipient".length(), inputKey.length());
                    inputKey = inputKey.substring(0, 1).toLowerCase() + inputKey.substring(1);
                    if (supplyRecipientFields.get(index).getFieldAttr().getFieldName().equals(inputKey)) {
                        supplyRecipientFields.get(index).getFieldAttr().setValue(entry.getValue());
                    }
                }
            }
        }

        tvWaybillRemark.setText(bill.getRemark());

        // The lists reach the adapters only after all values are merged. This also happens when an
        // extend map was null and its adapter was not cleared.
        conExtendsAdapter.setItems(supplyConsignerFields);
        recExtendsAdapter.setItems(supplyRecipientFields);
        wayBillConExtendsAdapter.setItems(consignerFields);
        wayBillRecExtendsAdapter.setItems(recipientFields);


    }

    @OnClick({R.id.tv_cancel, R.id.tv_finish, R.id.tv_see_pound, R.id.ll_consigner_phone, R.id.ll_receipt_phone})
    public void onViewClicked(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.tv_cancel:
                // A fresh one-slot list is made for each dialog and passed to the confirm
                // listener.
                final ArrayList<String> temp = new ArrayList<>(1);

                // The reason is limited to 100 characters, and the input is emptied each time the
                // dialog shows.
                new InputTextDialog()
                        .title("是否作废运单")
                        .hint("作废理由")
                        .inputAtMost(100)
                        .clearInputPerShow(true)
                        .confirmBtn("确定", new CancelReasonInputListener(this, temp))
                        .showInActivity(this);

                return;
            case R.id.tv_finish:
                // WayBillActionCallback receives this activity and handles the chosen button.
                showDialog("提示", "是否结束运单", "取消", "结束", new WayBillActionCallback(this));
                return;
            case R.id.tv_see_pound:
                // Nothing opens until the bill has loaded.
                if (bill == null) {
                    return;
                }
                Intent intent = new Intent(this, PoundDataWebViewActivity.class);
                intent.putExtra("showTopbar", false);
                // The URL fills R.string.pound_data with the stored H5 base URL, the saved access
                // token and the waybill number. The page opens without its top bar.
                intent.putExtra("url", getString(
                        R.string.pound_data,
                        SPUtils.getInstance().getString("h5_base_url"),
                        SPStaticUtils.getString("access_token"), bill.getTransBillNo()
                ));
                startActivity(intent);
                return;
            // The phone cases only pick a number and break out of the switch; every other case
            // returns before the call dialog.
            case R.id.ll_consigner_phone:
                phone = bill.getConsignerContactNumber();
                break;
            case R.id.ll_receipt_phone:
                phone = bill.getRecipientContactNumber();
                break;
            default:
                return;
        }
        showCallDialog(phone);
    }
}
