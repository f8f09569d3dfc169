/*
 * Turns an order record, passed in under the intent extra "record", into a goods-source submission
 * for a chosen carrier. On start the screen asks the presenter for the full record and for
 * bulk-company data for the consigner and the recipient. Once the record arrives, it also asks for
 * both sides' extension-field definitions. Each of these five replies bumps a shared counter, and
 * the form is filled only when all five have arrived. Addresses, the carrier and related orders
 * come back through EventBus subscribers, and contacts come back through activity results.
 * Submitting runs ordered checks, builds one parameter map and passes it to the presenter.
 */
package com.evbetor.proprietor.page.creategoodssource;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.logger.LogUtil;
import com.evbetor.baselib.utils.MoneyValueFilter;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.ConfirmDialog2;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.ExtendsWordAdapter;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.extendswords.bean.FieldsBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.AddressEventBean;
import com.evbetor.proprietor.bean.BulkCompanyBean;
import com.evbetor.proprietor.bean.CarrierBean;
import com.evbetor.proprietor.bean.CarrierEventBean;
import com.evbetor.proprietor.bean.CarrierVOBean;
import com.evbetor.proprietor.bean.FullAddressBean;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.RecordEventBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.address.AddressPageActivity;
import com.evbetor.proprietor.page.otherOrder.OtherOrderActivity;
import com.evbetor.proprietor.page.selectcarrier.CarrierListActivity;
import com.evbetor.proprietor.support.DecimalUtils;
import com.evbetor.proprietor.view.OrderAmountDialog;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生成货源单
 */
public class CreateGoodsSourceActivity extends BaseActivity<CreateGoodsSourcePresenterImpl> implements CreateGoodsSourceContract.CreateGoodsSourceView {

    @BindView(R.id.progress_horizontal)
    ProgressBar progressHorizontal;
    /**
     * Freight unit price; MoneyValueFilter limits its input format, and validation refuses an
     * empty value or one longer than 20 characters before it is sent as freightPrice.
     */
    @BindView(R.id.et_waybill_single_price)
    ClearEditText etWaybillSinglePrice;
    @BindView(R.id.cl_vew)
    ConstraintLayout clVew;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;
    @BindView(R.id.tv_material_model)
    TextView tvMaterialModel;
    @BindView(R.id.tv_remaining)
    TextView tvRemaining;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Goods unit price, prefilled by bindRecord as totalMoney divided by mainTotalNumber and sent
     * as price.
     */
    @BindView(R.id.et_goosd_single_price)
    ClearEditText etGoosdSinglePrice;
    @BindView(R.id.tv_is_long_term)
    TextView tvIsLongTerm;
    @BindView(R.id.ll_delivery_starttime)
    LinearLayout llDeliveryStarttime;
    /**
     * Filled by the date picker; validation parses it as yyyy-MM-dd HH:mm, and ":00" is appended
     * before submission.
     */
    @BindView(R.id.tv_delivery_starttime)
    TextView tvDeliveryStarttime;
    @BindView(R.id.ll_delivery_endtime)
    LinearLayout llDeliveryEndtime;
    /**
     * Either picked by the user or set to a far-future sentinel by refreshLongTerm when the
     * long-term toggle is on.
     */
    @BindView(R.id.tv_delivery_endtime)
    TextView tvDeliveryEndtime;
    /**
     * Transport time limit; it must be non-empty and parse to a float below 9999.
     */
    @BindView(R.id.et_trnas_time_limit)
    ClearEditText etTrnasTimeLimit;
    /**
     * Allowed road-loss rate, accepted only in the range 0 to 1000 inclusive, then passed to
     * DecimalUtils.divide2 with "1000.00" before it is sent.
     */
    @BindView(R.id.et_transBill_spend)
    ClearEditText etTransBillSpend;
    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    /**
     * Its text is set only together with deliveryPoi, so the non-empty check on it guards the
     * later deliveryPoi reads.
     */
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.et_delivery_contact)
    ClearEditText etDeliveryContact;
    @BindView(R.id.imgVew_delivery_contact)
    ImageView imgVewDeliveryContact;
    @BindView(R.id.et_delivery_contact_phone)
    ClearEditText etDeliveryContactPhone;
    @BindView(R.id.et_con_loading_type)
    ClearEditText etConLoadingType;
    @BindView(R.id.et_requirement)
    ClearEditText etRequirement;
    @BindView(R.id.ll_receiver_address)
    LinearLayout llReceiverAddress;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_receiver_contact)
    ClearEditText etReceiverContact;
    @BindView(R.id.imgVew_receiver_contact)
    ImageView imgVewReceiverContact;
    @BindView(R.id.et_receiver_contact_phone)
    ClearEditText etReceiverContactPhone;
    @BindView(R.id.et_rec_loading_type)
    ClearEditText etRecLoadingType;
    @BindView(R.id.ll_select_carrier)
    LinearLayout llSelectCarrier;
    /**
     * Its text is set only together with selectedCarrier and cleared after a successful submit, so
     * a non-empty name means a carrier object is present.
     */
    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;
    /**
     * Number of vehicles to dispatch; it is checked against Integer.MAX_VALUE before
     * Integer.valueOf parses it.
     */
    @BindView(R.id.et_carrey_car_num)
    EditText etCarreyCarNum;
    /**
     * Carried weight; it is capped by the smaller remaining amount of the current and related
     * orders when a related order exists.
     */
    @BindView(R.id.et_carrey_num)
    EditText etCarreyNum;
    @BindView(R.id.et_dispatch_note)
    EditText etDispatchNote;
    @BindView(R.id.tv_create_goods_resource)
    TextView tvCreateGoodsResource;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.tv_delivery_company)
    TextView tvDeliveryCompany;
    @BindView(R.id.tv_receiver_company)
    TextView tvReceiverCompany;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_con_link_order_num)
    TextView tvConLinkOrderNum;
    @BindView(R.id.tv_con_link_material_info)
    TextView tvConLinkMaterialInfo;
    @BindView(R.id.tv_con_link_goods_single_price)
    TextView tvConLinkGoodsSinglePrice;
    @BindView(R.id.tv_con_link_total)
    TextView tvConLinkTotal;
    @BindView(R.id.tv_con_link)
    TextView tvConLink;
    @BindView(R.id.tv_con_more)
    TextView tvConMore;
    /**
     * Shown only when the consigner's bulk-company reply reports docking.
     */
    @BindView(R.id.ll_con_info)
    LinearLayout llConInfo;
    @BindView(R.id.tv_rec_link_order_num)
    TextView tvRecLinkOrderNum;
    @BindView(R.id.tv_rec_link_goods_single_price)
    TextView tvRecLinkGoodsSinglePrice;
    @BindView(R.id.tv_rec_link_material_info)
    TextView tvRecLinkMaterialInfo;
    @BindView(R.id.tv_rec_link_total)
    TextView tvRecLinkTotal;
    @BindView(R.id.tv_rec_link)
    TextView tvRecLink;
    @BindView(R.id.tv_rec_more)
    TextView tvRecMore;
    @BindView(R.id.ll_rec_info)
    LinearLayout llRecInfo;
    /**
     * Lists the consigner's extension fields through consignerExtendAdapter; recExtendsWord does
     * the same for the recipient.
     */
    @BindView(R.id.con_extends_word)
    RecyclerView conExtendsWord;
    @BindView(R.id.rec_extends_word)
    RecyclerView recExtendsWord;

    /**
     * Set by onAddressEvent for type "0"; submission reads its ad code, coordinates, province,
     * city, district and snippet.
     */
    private PoiItem deliveryPoi;
    private PoiItem receiverPoi;
    /**
     * effectiveYear, effectiveMonth and effectiveDay are set by bindRecord from the three
     * dash-separated parts of the record's effective date.
     */
    int effectiveDay = 0;
    /**
     * Starts as the record from the intent, then showRecord replaces it with the record loaded by
     * id.
     */
    Record orderRecord;
    int effectiveYear;
    int effectiveMonth;
    /**
     * Set from the carrier list's reply in onCarrierEvent; its id, name and credit code go into
     * the carrier part of the submission.
     */
    private CarrierBean selectedCarrier;

    /**
     * Request codes for the two contact pickers; onActivityResult matches them to decide which
     * name and phone fields to fill.
     */
    private static final int REQUEST_CODE_DELIVERY_CONTACT = 256;
    private static final int REQUEST_CODE_RECEIVER_CONTACT = 257;

    int endYear, endMonth, endDay = 0;

    /**
     * 是否长期 默认没有
     */
    private boolean isLongTerm = false;

    /**
     * Null until the "con" bulk-company reply arrives; while it is null, tapping the consigner
     * link does nothing.
     */
    private BulkCompanyBean consignerBulkCompany;// 发货公司
    /**
     * Set by onRecordEvent when the logged-in company is the consigner, and sent as
     * relatePlatformOrderDetailId in that case.
     */
    private Long relatedOrderIdForConsigner;// 发货公司
    /**
     * Set by onRecordEvent when the logged-in company is not the consigner, and sent as
     * relatePlatformOrderDetailId in that case.
     */
    private Long relatedOrderIdForRecipient;// 收货公司
    private int unusedInt4 = 0;
    private BulkCompanyBean recipientBulkCompany;// 收货公司

    /**
     * Related order chosen in OtherOrderActivity and delivered through onRecordEvent; it feeds the
     * remaining-amount cap and one of the "more" dialogs.
     */
    private Record relatedRecord;

    private static final int REQUEST_CODE_THIRD = 258;
    /**
     * Used to start OtherOrderActivity; onActivityResult does not match it, so the chosen order
     * arrives through onRecordEvent instead.
     */
    private static int otherOrderRequestCode = 100;
    /**
     * 请求返回计数
     */
    private int requestCounter = 0;
    /**
     * Enabled, non-deleted consigner fields; showExtendsWords appends to this list and
     * refreshViews hands it to the adapter.
     */
    private List<FieldsBean> consignerFields = new ArrayList<>();

    private ExtendsWordAdapter consignerExtendAdapter;
    private List<FieldsBean> recipientFields = new ArrayList<>();
    private ExtendsWordAdapter recipientExtendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.create_goods_source;
    }

    @Override
    protected CreateGoodsSourcePresenterImpl createPresenter() {
        return new CreateGoodsSourcePresenterImpl(this);
    }

    /**
     * 订单、两份扩展字段和两份大宗信息都返回(计数为5)时才刷新界面
     */
    private void refreshViews() {
        // Five replies are expected: one record, two bulk-company replies and two extension-field
        // replies. With any other count this returns, so if fewer callbacks run, nothing is bound.
        if (requestCounter != 5) {
            return;
        }
        // 公司信息
        tvDeliveryCompany.setText(orderRecord.getConsignerName());
        tvReceiverCompany.setText(orderRecord.getRecipientName());
        // bindRecord runs only here, after the loaded record has replaced the intent copy.
        bindRecord(orderRecord);
        consignerExtendAdapter.setItems(consignerFields);
        recipientExtendAdapter.setItems(recipientFields);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        setToolbarVisible(true);
        // Styles the toolbar with the primary colour, a white title and a white back icon.
        toolbar.setBackground(getResources().getDrawable(R.color.colorPrimary));
        showTitle("生成货源单");
        titleText.setTextColor(getResources().getColor(android.R.color.white));
        updateLeftImageOne(R.drawable.back_white);
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindDatePicker(llDeliveryStarttime, tvDeliveryStarttime);
        bindDatePicker(llDeliveryEndtime, tvDeliveryEndtime);
        bindContactPicker(imgVewDeliveryContact, REQUEST_CODE_DELIVERY_CONTACT);
        bindContactPicker(imgVewReceiverContact, REQUEST_CODE_RECEIVER_CONTACT);

        // The caller's copy supplies the customer name and the id to reload. The fuller record
        // from showRecord replaces it later.
        orderRecord = getIntent().getParcelableExtra("record");
        // 客户名
        tvOrderAddress.setText(orderRecord.getCustomer());
        // With isLongTerm still false, this clears the end time and shows its picker row.
        refreshLongTerm();

        //过滤数字输入金额的格式
        etGoosdSinglePrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        etWaybillSinglePrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        //承运数量
        etCarreyNum.setFilters(new InputFilter[]{new MoneyValueFilter()});
        //允许路耗率
        etTransBillSpend.setFilters(new InputFilter[]{new MoneyValueFilter()});

        // Each RecyclerView gets its own LayoutManager, because one manager instance can be
        // attached to only one RecyclerView.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        conExtendsWord.setLayoutManager(layoutManager1);
        recExtendsWord.setLayoutManager(layoutManager2);

        // Both adapters use the same mode string but hold separate lists, so consigner and
        // recipient fields stay apart.
        consignerExtendAdapter = new ExtendsWordAdapter(this, "CREATE_GOODS_RESOURCE");
        recipientExtendAdapter = new ExtendsWordAdapter(this, "CREATE_GOODS_RESOURCE");

        conExtendsWord.setAdapter(consignerExtendAdapter);
        recExtendsWord.setAdapter(recipientExtendAdapter);

        // Three requests start here. The two extension-field requests are sent from showRecord,
        // because they need the loaded record's credit codes.
        if (orderRecord != null) {
            presenter.loadRecord(orderRecord.getId());
            presenter.loadBulkCompany("con", orderRecord.getConsignerCorpSocialCreditCode());
            presenter.loadBulkCompany("rec", orderRecord.getRecipientCorpSocialCreditCode());
        }

    }


    /**
     * The types "0" and "1" match the Intent types set when AddressPageActivity is opened from
     * onViewClicked. The label is title followed by province, city, district and snippet in
     * parentheses; for example, title "Depot" with parts "P", "C", "D" and "S" shows "Depot
     * (PCDS)".
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEventBean eventBean) {
        if (TextUtils.equals("0", eventBean.getType())) {
            deliveryPoi = (PoiItem) eventBean.getData().get("poiBean");
            tvDeliveryAddress.setText(deliveryPoi.getTitle() + " ("
                    + deliveryPoi.getProvinceName()
                    + (deliveryPoi.getCityName())
                    + (deliveryPoi.getAdName())
                    + deliveryPoi.getSnippet() + ")");
            tvDeliveryAddress.requestLayout();
            llDeliveryAddress.requestLayout();
        } else if (TextUtils.equals("1", eventBean.getType())) {
            receiverPoi = (PoiItem) eventBean.getData().get("poiBean");
            tvReceiverAddress.setText(receiverPoi.getTitle() + " ("
                    + receiverPoi.getProvinceName()
                    + (receiverPoi.getCityName())
                    + (receiverPoi.getAdName())
                    + receiverPoi.getSnippet() + ")");
            tvReceiverAddress.requestLayout();
            llDeliveryAddress.requestLayout();
        }
    }

    /**
     * Receives the carrier chosen in CarrierListActivity; the bundle key "carrierBean" must hold a
     * parcelable CarrierBean.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarrierEvent(CarrierEventBean eventBean) {
        selectedCarrier = eventBean.getData().getParcelable("carrierBean");
        tvCarrierName.setText(selectedCarrier.getCarrierName());
    }


    /**
     * Counts as one of the five replies. It stores the loaded record first, because
     * showExtendsWords reads its extendData, and then requests both sides' fields.
     */
    @Override
    public void showRecord(Record record) {
        requestCounter++;
        LogUtil.logVerbose("requesetCouter  " + requestCounter);

        this.orderRecord = record;
        requestExtendsWords("con", record.getConsignerCorpSocialCreditCode());
        requestExtendsWords("rec", record.getRecipientCorpSocialCreditCode());
        refreshViews();
    }

    @Override
    public void showError(String errorMsg) {
        CustomToast.showToast(context, errorMsg);
    }

    /**
     * Each call counts as one reply even when the bean is null, so a side with no definitions
     * still lets refreshViews reach five.
     */
    @Override
    public void showExtendsWords(String tag, ExtendsWordBean extendsWordBean) {

        requestCounter++;
        LogUtil.logVerbose("requesetCouter  " + requestCounter);

        if (extendsWordBean != null) {
            //反显扩展字数据
            if (TextUtils.equals("con", tag)) {
                // Fields with a non-zero isDelete or disable value are skipped; every kept field
                // is appended to consignerFields.
                for (FieldsBean bean : extendsWordBean.getFields()) {
                    if (bean.getIsDelete() != 0 || bean.getFieldAttr().getDisable() != 0) continue;
                    consignerFields.add(bean);

                    Type type = new GoodsMapTypeToken(this).getType();
                    Gson gson = new Gson();
                    // The record's extendData JSON is parsed into a string map after each kept
                    // field is added. Its values are then applied as defaults to all fields
                    // collected so far.
                    Map<String, String> extendMap = gson.fromJson(orderRecord.getExtendData(), type);
                    if (extendMap == null || extendMap.size() == 0) {
                    } else {
                        for (Map.Entry<String, String> entry : extendMap.entrySet()) {
                            for (int i = 0; i < consignerFields.size(); i++) {
                                String key = entry.getKey();
                                // Everything up to and including the last "consigner" is stripped
                                // and the first letter lowercased; for example, "consignerBatchNo"
                                // becomes "BatchNo" and then "batchNo", which is compared with the
                                // field name.
                                key = key.substring(key.lastIndexOf("consigner") + 9);
                                key = key.substring(0, 1).toLowerCase() + key.substring(1);
                                if (consignerFields.get(i).getFieldAttr().getFieldName().equals(key)) {
                                    consignerFields.get(i).getFieldAttr().setDefaultValue(entry.getValue());
                                }
                            }
                        }
                    }
                }
            } else {
                for (FieldsBean bean : extendsWordBean.getFields()) {
                    // Same filter as the consigner branch, but a field is added only when both
                    // isDelete and disable are 0.
                    if (bean.getIsDelete() == 0 && bean.getFieldAttr().getDisable() == 0) {
                        recipientFields.add(bean);

                        Type type = new GoodsMapTypeTokenCopy(this).getType();
                        Gson gson = new Gson();
                        Map<String, String> extendMap = gson.fromJson(orderRecord.getExtendData(), type);
                        if (extendMap == null || extendMap.size() == 0) {
                        } else {

                            for (Map.Entry<String, String> entry : extendMap.entrySet()) {
                                for (int i = 0; i < recipientFields.size(); i++) {

                                    String key = entry.getKey();
                                    // Here the first "recipient" occurrence marks the prefix; for
                                    // example, "recipientBatchNo" becomes "batchNo" before the
                                    // comparison.
                                    key = key.substring(key.indexOf("recipient") + 9);
                                    key = key.substring(0, 1).toLowerCase() + key.substring(1);
                                    if (recipientFields.get(i).getFieldAttr().getFieldName().equals(key)) {
                                        recipientFields.get(i).getFieldAttr().setDefaultValue(entry.getValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Called after every reply; it does nothing until the counter reaches five.
        refreshViews();
    }

    /**
     * 查询是否对接大宗
     */
    @Override
    public void showBulkCompany(String tag, BulkCompanyBean bulkCompanyBean) {
        requestCounter++;
        LogUtil.logVerbose("requesetCouter  " + requestCounter);

        if (bulkCompanyBean == null) {
            LogUtil.logVerbose("获取公司大宗信息为null");
        }
        // The tag "con" stores the consigner's company; any other tag stores the recipient's
        // company.
        if (TextUtils.equals(tag, "con")) {
            consignerBulkCompany = bulkCompanyBean;
            if (bulkCompanyBean != null && bulkCompanyBean.getDocking()) {
                llConInfo.setVisibility(View.VISIBLE);
            } else {
                llConInfo.setVisibility(View.GONE);
            }
        } else {
            recipientBulkCompany = bulkCompanyBean;
            if (bulkCompanyBean != null && bulkCompanyBean.getDocking()) {
                llRecInfo.setVisibility(View.VISIBLE);
            } else {
                llRecInfo.setVisibility(View.GONE);
            }
        }

        refreshViews();
    }

    private void bindDatePicker(View v, TextView targetText) {
        // The listener gets the screen and the TextView it should fill.
        v.setOnClickListener(new DatePickerClickListener(this, targetText));
    }

    private void bindContactPicker(ImageView targetImgVew, int requestCode) {
        // The listener starts a picker with requestCode, and onActivityResult uses that code to
        // pick the target fields.
        targetImgVew.setOnClickListener(new ContactClickListener(this, requestCode));
    }

    /**
     * Asks for the goods-form extension fields of one company, identified by its social credit
     * code, under the app id "oms"; the tag is passed back to showExtendsWords.
     */
    private void requestExtendsWords(String tag, String socialCreditCode) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("businessKey", "goods");
        maps.put("companyId", socialCreditCode);
        maps.put("appId", "oms");
        presenter.loadExtendsWords(tag, maps);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DELIVERY_CONTACT) {
            if (resultCode != RESULT_OK) {
                return;
            }
            Uri contactData = data.getData();
            String[] contact = readContact(contactData);
            if (contact == null) {
                return;
            }
            // contact[0] is the display name and contact[1] is the phone number with spaces and
            // hyphens removed.
            etDeliveryContact.setText(contact[0]);
            etDeliveryContactPhone.setText(contact[1]);

        } else if (requestCode == REQUEST_CODE_RECEIVER_CONTACT) {
            if (resultCode != RESULT_OK) {
                return;
            }
            Uri contactData = data.getData();
            String[] contact = readContact(contactData);
            if (contact == null) {
                return;
            }
            etReceiverContact.setText(contact[0]);
            etReceiverContactPhone.setText(contact[1]);

        }

    }

    @OnClick({R.id.ll_delivery_address, R.id.ll_receiver_address, R.id.ll_select_carrier, R.id.tv_create_goods_resource,
            R.id.tv_is_long_term, R.id.tv_con_link, R.id.tv_con_more, R.id.tv_rec_link, R.id.tv_rec_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Flipping the flag and redrawing also sets or clears the end time, as refreshLongTerm
            // shows.
            case R.id.tv_is_long_term:
                //长期
                isLongTerm = !isLongTerm;
                refreshLongTerm();
                break;
            case R.id.ll_delivery_address:
                Intent intent1 = new Intent(context, AddressPageActivity.class);
                // The Intent type tells AddressPageActivity which side is being picked; the result
                // comes back to onAddressEvent with the same type.
                intent1.setType("0");
                startActivity(intent1);
                break;
            case R.id.ll_receiver_address:
                Intent intent2 = new Intent(context, AddressPageActivity.class);
                intent2.setType("1");
                startActivity(intent2);
                break;
            // If the logged-in company is the consigner, the consigner panel describes the current
            // order; otherwise it describes the related order. A missing related record shows an
            // error toast inside showAmountDialog.
            case R.id.tv_con_more:

                //发货公司更多
                if (TextUtils.equals(UserInfoVo.getUserInfo().getCorpSocialCreditCode(), orderRecord.getConsignerCorpSocialCreditCode())) {
                    showAmountDialog(orderRecord);
                } else {
                    showAmountDialog(relatedRecord);
                }
                break;

            // This is the mirror of the consigner case: the recipient panel shows the related
            // order when the user is the consigner.
            case R.id.tv_rec_more:
                //收货公司更多
                if (TextUtils.equals(UserInfoVo.getUserInfo().getCorpSocialCreditCode(), orderRecord.getConsignerCorpSocialCreditCode())) {
                    showAmountDialog(relatedRecord);
                } else {

                    showAmountDialog(orderRecord);
                }
                break;
            case R.id.ll_select_carrier:
                //select carrier
                Intent intent = new Intent(context, CarrierListActivity.class);
                startActivity(intent);
                break;

            // Needs the consigner's bulk-company reply for otherCompanyId. The current order's
            // codes, totals and the record itself are passed on so the other screen can match
            // orders.
            case R.id.tv_con_link:
                //发货公司关联订单
                if (consignerBulkCompany == null) {
                    return;
                }
                Intent intent5 = new Intent(context, OtherOrderActivity.class);
                intent5.setType("con");
                intent5.putExtra("code", orderRecord.getCode());
                intent5.putExtra("otherCompanyId", consignerBulkCompany.getId());
                intent5.putExtra("consignerCorpSocialCreditCode", orderRecord.getConsignerCorpSocialCreditCode());
                intent5.putExtra("recipientCorpSocialCreditCode", orderRecord.getRecipientCorpSocialCreditCode());
                intent5.putExtra("mainTotalNumber", orderRecord.getMainTotalNumber());
                intent5.putExtra("dependNum", orderRecord.getDependNum());
                intent5.putExtra("orderId", orderRecord.getId());
                intent5.putExtra("record", orderRecord);
                startActivityForResult(intent5, otherOrderRequestCode);

                break;

            // This is the recipient version, with the Intent type "rec" and the recipient
            // company's id; the choice returns through onRecordEvent with the same tag.
            case R.id.tv_rec_link:
                //收货公司关联订单
                if (recipientBulkCompany == null) {
                    return;
                }

                Intent intent6 = new Intent(context, OtherOrderActivity.class);
                intent6.setType("rec");
                intent6.putExtra("otherCompanyId", recipientBulkCompany.getId());
                intent6.putExtra("code", orderRecord.getCode());
                intent6.putExtra("consignerCorpSocialCreditCode", orderRecord.getConsignerCorpSocialCreditCode());
                intent6.putExtra("recipientCorpSocialCreditCode", orderRecord.getRecipientCorpSocialCreditCode());
                intent6.putExtra("mainTotalNumber", orderRecord.getMainTotalNumber());
                intent6.putExtra("dependNum", orderRecord.getDependNum());
                intent6.putExtra("orderId", orderRecord.getId());
                intent6.putExtra("record", orderRecord);
                startActivityForResult(intent6, otherOrderRequestCode);
                break;

            case R.id.tv_create_goods_resource:
                //校验并提交
                validateAndSubmit();
                break;
        }

    }

    /**
     * 提交信息
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void validateAndSubmit() {
        if (TextUtils.isEmpty(tvDeliveryStarttime.getText().toString().trim())) {
            CustomToast.showToast(context, "开始时间不能为空");

            return;
        }
        if (TextUtils.isEmpty(tvDeliveryEndtime.getText().toString().trim())) {
            CustomToast.showToast(context, "结束时间不能为空");
            return;
        }
        // Start and end are compared only when the end text is not "长期". A ParseException is
        // printed and the check is skipped rather than blocking submission.
        if (!TextUtils.equals("长期", tvDeliveryEndtime.getText().toString().trim())) {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date parse1 = format.parse(tvDeliveryStarttime.getText().toString().trim());
                Date parse2 = format.parse(tvDeliveryEndtime.getText().toString().trim());
                if (parse1.after(parse2)) {
                    CustomToast.showToast(context, "请选择正确的发货时间");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(etTrnasTimeLimit.getText().toString().trim())) {
            CustomToast.showToast(context, "运输时限不能为空");
            return;
        }
        //运输时限
        if (Float.valueOf(etTrnasTimeLimit.getText().toString().trim()) >= 9999) {
            CustomToast.showToast(context, "请输入正确的运输时限");
            return;
        }
        if (TextUtils.isEmpty(etGoosdSinglePrice.getText().toString().trim())) {
            CustomToast.showToast(context, "货物单价不能为空");
            return;
        }
        if (TextUtils.isEmpty(etWaybillSinglePrice.getText().toString().trim())) {
            CustomToast.showToast(context, "运费单价不能为空");
            return;
        }
        if (etWaybillSinglePrice.getText().toString().trim().length() > 20) {
            CustomToast.showToast(context, "请输入正确的运费单价");
            return;
        }
        // The rate must be present and between 0 and 1000 inclusive; for example, 5 passes and
        // 1001 is refused.
        if (TextUtils.isEmpty(etTransBillSpend.getText().toString().trim()) || Float.valueOf(etTransBillSpend.getText().toString().trim()) < 0 || Float.valueOf(etTransBillSpend.getText().toString().trim()) > 1000) {
            CustomToast.showToast(context, "请输入0-1000的允许路耗率");
            return;
        }
        // The loading warehouse, handling requirement, unloading warehouse and note are optional,
        // but each is limited to 100 characters.
        if (!TextUtils.isEmpty(etConLoadingType.getText().toString().trim()) && etConLoadingType.getText().toString().trim().length() > 100) {
            CustomToast.showToast(context, "请输入100字以内的装货仓库");
            return;
        }
        if (TextUtils.isEmpty(tvDeliveryAddress.getText().toString().trim())) {
            CustomToast.showToast(context, "发货地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(etDeliveryContact.getText().toString().trim())) {
            CustomToast.showToast(context, "发货联系人不能为空");
            return;
        }
        if (TextUtils.isEmpty(etDeliveryContactPhone.getText().toString().trim())) {
            CustomToast.showToast(context, "发货联系电话不能为空");
            return;
        }
        if (!TextUtils.isEmpty(etRequirement.getText().toString().trim()) && etRequirement.getText().toString().trim().length() > 100) {
            CustomToast.showToast(context, "请输入100字以内的装卸货要求");
            return;
        }
        if (!TextUtils.isEmpty(etRecLoadingType.getText().toString().trim()) && etRecLoadingType.getText().toString().trim().length() > 100) {
            CustomToast.showToast(context, "请输入100字以内的卸货仓库");
            return;
        }
        if (TextUtils.isEmpty(tvReceiverAddress.getText().toString().trim())) {
            CustomToast.showToast(context, "收货地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(etReceiverContact.getText().toString().trim())) {
            CustomToast.showToast(context, "收货联系人不能为空");
            return;
        }
        if (TextUtils.isEmpty(etReceiverContactPhone.getText().toString().trim())) {
            CustomToast.showToast(context, "收货联系电话不能为空");
            return;
        }

        if (TextUtils.isEmpty(tvCarrierName.getText().toString().trim())) {
            CustomToast.showToast(context, "承运商不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvCarrierName.getText().toString().trim())) {
            CustomToast.showToast(context, "承运商不能为空");
            return;
        }

        // 发车数量验证
        if (TextUtils.isEmpty(etCarreyCarNum.getText().toString().trim()) || TextUtils.equals("0", etCarreyCarNum.getText().toString().trim())) {
            CustomToast.showToast(context, "请填写正确的发车数量");
            return;
        }

        // The count is compared as a BigDecimal so that the later Integer.valueOf stays within int
        // range.
        if (new BigDecimal(etCarreyCarNum.getText().toString().trim()).compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0) {
            CustomToast.showToast(context, "请填写正确的发车数量");
            return;
        }
        if (TextUtils.isEmpty(etCarreyNum.getText().toString().trim()) || TextUtils.equals("0", etCarreyNum.getText().toString().trim())) {
            CustomToast.showToast(context, "请填写正确的承运重量");
            return;
        }

        // 承运量不能超过当前订单与关联订单剩余量中较小的一个
        if (orderRecord != null && relatedRecord != null) {

            Double doubleValue = Double.valueOf(orderRecord.getRestMainAmount());

            Double doubleValue1 = Double.valueOf(relatedRecord.getRestMainAmount());


            Double min = Double.min(doubleValue, doubleValue1);

            if (Double.valueOf(etCarreyNum.getText().toString().trim()) > min) {
                CustomToast.showToast(context, "订单剩余量不足");
                return;
            }
        }

        if (!TextUtils.isEmpty(etDispatchNote.getText().toString().trim()) && etDispatchNote.getText().toString().trim().length() > 100) {
            CustomToast.showToast(context, "请输入100字以内的备注");
            return;
        }
        //验证营业执照
        if (TextUtils.isEmpty(orderRecord.getConsignerCorpSocialCreditCode()) || TextUtils.isEmpty(orderRecord.getRecipientCorpSocialCreditCode())) {

            if (TextUtils.isEmpty(orderRecord.getConsignerCorpSocialCreditCode())) {
                CustomToast.showToast(context, orderRecord.getConsignerName() + "在大宗没有维护营业执照号,请到大宗中维护并重新审核订单");
                return;
            }
            if (TextUtils.isEmpty(orderRecord.getRecipientCorpSocialCreditCode())) {
                CustomToast.showToast(context, orderRecord.getRecipientName() + "在大宗没有维护营业执照号,请到大宗中维护并重新审核订单");
                return;
            }
        } else {
            if (TextUtils.equals(orderRecord.getConsignerCorpSocialCreditCode(), orderRecord.getRecipientCorpSocialCreditCode())) {
                CustomToast.showToast(context, orderRecord.getConsignerName() + "营业执照号错误,请到大宗中维护并重新审核订单");
                return;
            }
        }


        // Parameter map for presenter.submit; the values are strings, numbers, a bean, a JSON
        // string and two maps.
        HashMap<String, Object> params = new HashMap<>();

        // 是否抢单
        params.put("grabSheet", false);
        // 当前订单id
        params.put("platformOrderDetailId", orderRecord.getId());
        // 关联订单id
        params.put("relatePlatformOrderDetailId", TextUtils.equals(UserInfoVo.getUserInfo().getCorpSocialCreditCode(), orderRecord.getConsignerCorpSocialCreditCode()) ? relatedOrderIdForConsigner : relatedOrderIdForRecipient);
        //大宗发货公司id
        params.put("consignerId", orderRecord.getConsignerId());
        //大宗收货公司id
        params.put("recipientId", orderRecord.getRecipientId());
        //批次ID
        params.put("orderDetailId", orderRecord.getOrderDetailId());
        //运输时限 timeLimit 必填 string
        params.put("timeLimit", etTrnasTimeLimit.getText().toString().trim());
        //开始时间
        params.put("effectiveDate", tvDeliveryStarttime.getText().toString().trim() + ":00");

        //结束时间
        params.put("expirationDate", tvDeliveryEndtime.getText().toString().trim() + ":00");
        //货物单价
        params.put("price", etGoosdSinglePrice.getText().toString().trim());
        //运费单价
        params.put("freightPrice", etWaybillSinglePrice.getText().toString().trim());
        //允许路耗率
        BigDecimal rateValue = new BigDecimal(etTransBillSpend.getText().toString().trim());
        String divide2 = DecimalUtils.divide2(etTransBillSpend.getText().toString().trim(), "1000.00", 5);

        params.put("allowRoadWasteRate", divide2);
        //装卸货要求
        params.put("handleRequire", etRequirement.getText().toString().trim());

        //发货地址
        params.put("consignerAddressId", null);
        params.put("consignerAddress", tvDeliveryAddress.getText().toString().trim());
        // deliveryPoi is non-null here because the delivery address text, checked above, is set
        // only together with it.
        params.put("consignerAddressCode", deliveryPoi.getAdCode());

        params.put("consignerLatitude", deliveryPoi.getLatLonPoint().getLatitude());
        params.put("consignerLongitude", deliveryPoi.getLatLonPoint().getLongitude());
        // Both sides are sent with a fixed sign radius of 500.
        params.put("consignerSignRadius", 500);
        params.put("consignerContactMan", etDeliveryContact.getText().toString().trim());
        params.put("consignerContactNumber", etDeliveryContactPhone.getText().toString().trim());
        params.put("consignerWarehouse", etConLoadingType.getText().toString().trim());
        //收货地址
        params.put("recipientAddress", tvReceiverAddress.getText().toString().trim());
        params.put("recipientAddressId", null);

        params.put("recipientLongitude", receiverPoi.getLatLonPoint().getLongitude());
        // 纬度
        params.put("recipientLatitude", receiverPoi.getLatLonPoint().getLatitude());
        params.put("recipientAddressCode", receiverPoi.getAdCode());
        // 签单半径
        params.put("recipientSignRadius", 500);
        params.put("recipientContactMan", etReceiverContact.getText().toString().trim());
        params.put("recipientContactNumber", etReceiverContactPhone.getText().toString().trim());
        params.put("recipientWarehouse", etRecLoadingType.getText().toString().trim());
        //承运商信息
        CarrierVOBean carrierVOBean = new CarrierVOBean();
        //承运商ID
        carrierVOBean.setCarrierId(selectedCarrier.getCarrierId());
        // 承运商名称
        carrierVOBean.setCarrierName(selectedCarrier.getCarrierName());

        //承运商社会信用代码
        carrierVOBean.setCarrierCorpSocialCreditCode(selectedCarrier.getCarrierCreditCode());

        //承运数量
        carrierVOBean.setMainTotalNumber(etCarreyNum.getText().toString().trim());
        //发车车次
        carrierVOBean.setCarAmount(Integer.valueOf(etCarreyCarNum.getText().toString().trim()));
        //备注
        carrierVOBean.setRemark(etDispatchNote.getText().toString().trim());
        params.put("carrier", carrierVOBean);

        // Each side's province, city and district come from its POI. The place is the POI snippet,
        // or the whole displayed address when the snippet is empty.
        FullAddressBean bean = new FullAddressBean();
        bean.setDespatchPro(deliveryPoi.getProvinceName());
        bean.setDespatchCity(deliveryPoi.getCityName());
        bean.setDespatchDis(deliveryPoi.getAdName());
        if (!TextUtils.isEmpty(deliveryPoi.getSnippet())) {
            bean.setDespatchPlace(deliveryPoi.getSnippet());
        } else {
            bean.setDespatchPlace(tvDeliveryAddress.getText().toString().trim());
        }
        bean.setDeliverPro(receiverPoi.getProvinceName());
        bean.setDeliverCity(receiverPoi.getCityName());
        bean.setDeliverDis(receiverPoi.getAdName());
        if (!TextUtils.isEmpty(receiverPoi.getSnippet())) {
            bean.setDeliverPlace(receiverPoi.getSnippet());
        } else {
            bean.setDeliverPlace(tvReceiverAddress.getText().toString().trim());
        }

        Gson gson = new Gson();
        String fullAddress = gson.toJson(bean);

        // The address bean is sent as a JSON string, not as a nested object.
        params.put("fullAddress", fullAddress);
        // 扩展字段信息
        HashMap<String, String> consignerMap = new HashMap<>(consignerExtendAdapter.getItems().size());

        // The consigner fields are checked first, so a missing required consigner field is
        // reported before any recipient field.
        if (fillExtendFields(consignerMap, "consigner")) return;

        HashMap<String, String> recipientMap = new HashMap<>(recipientExtendAdapter.getItems().size());

        if (fillExtendFields(recipientMap, "recipient")) return;

        // Both maps are added only after both passed, and then the presenter sends the request.
        params.put("consignerExtend", consignerMap);
        params.put("recipientExtend", recipientMap);
        presenter.submit(params);

    }

    /**
     * Returns true after showing a toast and clearing the map when a "required" field has an empty
     * value. Otherwise it fills the map and returns false. A key is the tag plus the capitalised
     * field name; for example, "consigner" and "batchNo" give "consignerBatchNo", the reverse of
     * the key reduction in showExtendsWords.
     */
    private boolean fillExtendFields(HashMap<String, String> map, String tag) {
        for (FieldsBean bean : TextUtils.equals("consigner", tag) ? consignerExtendAdapter.getItems() : recipientExtendAdapter.getItems()) {
            if (TextUtils.equals(bean.getFieldAttr().getRule(), "required") && TextUtils.isEmpty(bean.getFieldAttr().getValue())) {
                // 有必填字段信息为空
                CustomToast.showToast(context, bean.getFieldAttr().getTitle() + "不能为空");
                map.clear();
                return true;
            } else {
                // 字段名称
                String fieldName = bean.getFieldAttr().getFieldName();
                fieldName = fieldName.substring(0, 1).toUpperCase() + bean.getFieldAttr().getFieldName().substring(1);

                // A multiSelect value is split on commas and sent as a JSON array; for example,
                // "a,b" becomes ["a","b"]. An empty or null value is stored as null.
                if (bean.getFieldAttr().getType().equals("multiSelect")){
                    if(bean.getFieldAttr().getValue()==null||TextUtils.equals(bean.getFieldAttr().getValue(),"")){
                        map.put(tag + fieldName, null);
                        continue;
                    }
                    List<String> items = Arrays.asList(bean.getFieldAttr().getValue().split(","));
                    Gson gson = new Gson();
                    String json = gson.toJson(items);
                    map.put(tag + fieldName, json);
                }else{
                    map.put(tag + fieldName, bean.getFieldAttr().getValue());
                }
            }
        }
        return false;
    }

    /**
     * Clears only the carrier, vehicle count, weight and note, so the next submission needs a new
     * carrier pick. The addresses, prices and times are kept.
     */
    @Override
    public void onSubmitSuccess() {
        //重置状态
        tvCarrierName.setText("");
        etCarreyCarNum.setText("");
        etCarreyNum.setText("");
        etDispatchNote.setText("");
        RefreshEventBean eventBean = new RefreshEventBean();
        // The refresh event is posted sticky, so subscribers that register later still receive it.
        EventBus.getDefault().postSticky(eventBean);

        new ConfirmDialog2(context, "生成货源单成功", "您还可以", "继续下单", "返回首页").setButtonClickListener(new ExitAndDeleteDialogListener(this)).show2();
    }

    /**
     * Returns a two-element array of display name and phone, or null when the cursor is null or
     * has no rows. A second query on the same URI supplies the number column; for example, "12
     * 34-56" becomes "123456".
     */
    private String[] readContact(Uri contactData) {
        String[] contact = new String[2];
        Cursor c = getContentResolver().query(contactData, null, null, null, null);
        if (c != null && c.getCount() >= 1) {
            if (c != null) {
                c.moveToFirst();
                contact[0] = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                Cursor pho = getContentResolver().query(contactData, null, null, null, null);
                pho.moveToFirst();
                contact[1] = pho.getString(pho.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "").replace("-", "");
                LogUtil.logVerbose(contact[1]);
                pho.close();
                c.close();
            }
        } else {
            if (c != null) {
                c.close();
            }
            return null;
        }
        return contact;
    }


    /**
     * Fills the order summary. The computed unit price goes into the price field, and an explicit
     * price overrides only the displayed label. For example, totalMoney 1000 over mainTotalNumber
     * 40 shows "¥25.00" and prefills "25.00".
     */
    private void bindRecord(Record entity) {
        orderRecord = entity;
        tvOrderNo.setText(entity.getDependNum());
        //单价
        if (!TextUtils.equals(entity.getMainTotalNumber(), "0") && !TextUtils.isEmpty(entity.getTotalMoney())) {
            StringBuilder prices = new StringBuilder();
            prices.append("¥");
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            Double doubleValue = Double.valueOf(entity.getTotalMoney());
            String usedMaterialMoney = decimalFormat.format(doubleValue / Double.valueOf(entity.getMainTotalNumber()));//format 返回的是字符串
            prices.append(usedMaterialMoney);
            tvPrice1.setText(prices.toString());
            etGoosdSinglePrice.setText(decimalFormat.format(doubleValue / Double.valueOf(entity.getMainTotalNumber())) + "");
        }
        if (!TextUtils.isEmpty(entity.getPrice())) {
            tvPrice1.setText("¥" + entity.getPrice());
        }

        // Dashes in the dates become dots, and a null expiration date is shown as "长期".
        tvDate.setText(entity.getEffectiveDate().replace("-", ".") + "-" + (entity.getExpirationDate() == null ? "长期" : entity.getExpirationDate().replace("-", ".")));

        tvMaterialName.setText(entity.getMaterialName());


        // Joins code, norms and model with single spaces, skipping empty parts; the result is
        // reused in the link panels below.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(entity.getCode())) {
            stringBuffer.append(entity.getCode());
        }
        if (!TextUtils.isEmpty(entity.getNorms())) {
            stringBuffer.append(" ");
            stringBuffer.append(entity.getNorms());
        }
        if (!TextUtils.isEmpty(entity.getModel())) {
            stringBuffer.append(" ");
            stringBuffer.append(entity.getModel());
        }
        tvMaterialModel.setText(stringBuffer.toString());
        tvRemaining.setText(new DecimalFormat("0.00").format(Double.valueOf(entity.getRestMainAmount())) + "吨");

        StringBuffer stringBuffer1 = new StringBuffer();
        // For example, a main total of 12.5 with a sub-total of 3 shows "12.50吨(3.00<subunit>)".
        // The parenthesised part appears only when a sub-total exists.
        stringBuffer1.append(new DecimalFormat("0.00").format(Double.valueOf(entity.getMainTotalNumber())) + "吨");
        if (!TextUtils.isEmpty(entity.getSubTotalNumber())) {
            stringBuffer1.append("(");
            stringBuffer1.append(new DecimalFormat("0.00").format(Double.valueOf(entity.getSubTotalNumber())));
            stringBuffer1.append(entity.getSubunit());
            stringBuffer1.append(")");

        }

        tvTotal.setText(stringBuffer1.toString());

        effectiveYear = Integer.valueOf(entity.getEffectiveDate().split("-")[0]);
        effectiveMonth = Integer.valueOf(entity.getEffectiveDate().split("-")[1]);
        effectiveDay = Integer.valueOf(entity.getEffectiveDate().split("-")[2]);
        // 当前订单为发货公司订单
        if (TextUtils.equals(entity.getOrderSourceSocialCreditCode(), entity.getConsignerCorpSocialCreditCode())) {


            tvConLinkOrderNum.setText(entity.getDependNum());
            tvConLinkMaterialInfo.setText(entity.getMaterialName() + "\n" + stringBuffer.toString());
            //单价
            tvConLinkGoodsSinglePrice.setText(entity.getPrice());

            //总数
            tvConLinkTotal.setText(new DecimalFormat("0.00").format(Double.valueOf(entity.getMainTotalNumber())));
            tvConLink.setVisibility(View.GONE);
        }

        // 当前订单为收货公司订单
        if (TextUtils.equals(entity.getOrderSourceSocialCreditCode(), entity.getRecipientCorpSocialCreditCode())) {

            tvRecLinkOrderNum.setText(entity.getDependNum());
            //单价
            tvRecLinkGoodsSinglePrice.setText(entity.getPrice());
            tvRecLinkMaterialInfo.setText(entity.getMaterialName() + "\n" + stringBuffer.toString());

            tvRecLinkTotal.setText(new DecimalFormat("0.00").format(Double.valueOf(entity.getMainTotalNumber())));
            tvRecLink.setVisibility(View.GONE);
        }
    }


    /**
     * Turning the option on puts a far-future sentinel into the end time and hides its picker row.
     * Turning it off clears the end time, so the user must pick one again.
     */
    private void refreshLongTerm() {
        if (isLongTerm) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_longtime);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            tvIsLongTerm.setCompoundDrawables(drawable, null, null, null);
            tvDeliveryEndtime.setText("9999-12-31 23:59");
            llDeliveryEndtime.setVisibility(View.GONE);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_no_long_term);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            tvIsLongTerm.setCompoundDrawables(drawable, null, null, null);
            tvDeliveryEndtime.setText("");
            llDeliveryEndtime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used amounts are the total minus the computed rest and the total minus the real rest; for
     * example, a total of 100 and a rest of 30 give "70.0". A missing input leaves that amount as
     * an empty string.
     */
    private void showAmountDialog(Record record) {
        if (record == null) {
            CustomToast.showToast(context, "数据异常");
            return;
        }

        String userdComputedAmount = "";
        String userdAmount = "";
        String remain = record.getMainTotalNumber();

        if (!TextUtils.isEmpty(record.getMainTotalNumber()) && !TextUtils.isEmpty(record.getRestMainAmount())) {

            userdComputedAmount = String.valueOf(Double.valueOf(record.getMainTotalNumber()) - Double.valueOf(record.getRestMainAmount()));
        }

        if (!TextUtils.isEmpty(record.getMainTotalNumber()) && !TextUtils.isEmpty(record.getRestMainAmountReal())) {

            userdAmount = String.valueOf(Double.valueOf(record.getMainTotalNumber()) - Double.valueOf(record.getRestMainAmountReal()));
        }

        // The arguments are, in order: the total, computed used, computed rest, real used and real
        // rest.
        OrderAmountDialog dialog = new OrderAmountDialog(this, remain, userdComputedAmount, record.getRestMainAmount(), userdAmount, record.getRestMainAmountReal());
        dialog.show();
    }


    /**
     * The tag selects which link panel shows the related order. The stored id depends on whether
     * the logged-in company is the consigner. An event without a record shows a toast and closes
     * the screen.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEventBean bean) {
        if (bean != null && bean.getData() != null && bean.getData().getParcelable("record") != null) {
            relatedRecord = bean.getData().getParcelable("record");

            if (TextUtils.equals("con", bean.getTag())) {
                tvConLinkOrderNum.setText(relatedRecord.getOrderMaterialCode());
                tvConLinkMaterialInfo.setText(relatedRecord.getMaterialName());

                //货物单价
                tvConLinkGoodsSinglePrice.setText(relatedRecord.getPrice());
                //总数
                tvConLinkTotal.setText(new DecimalFormat("0.00").format(Double.valueOf(relatedRecord.getMainTotalNumber())));


            } else {
                tvRecLinkOrderNum.setText(relatedRecord.getOrderMaterialCode());
                tvRecLinkMaterialInfo.setText(relatedRecord.getMaterialName());
                //货物单价
                tvRecLinkGoodsSinglePrice.setText(relatedRecord.getPrice());
                //总数
                tvRecLinkTotal.setText(new DecimalFormat("0.00").format(Double.valueOf(relatedRecord.getMainTotalNumber())));
            }

            if (TextUtils.equals(UserInfoVo.getUserInfo().getCorpSocialCreditCode(), orderRecord.getConsignerCorpSocialCreditCode())) {
                relatedOrderIdForConsigner = Long.valueOf(relatedRecord.getId());
            } else {
                relatedOrderIdForRecipient = Long.valueOf(relatedRecord.getId());
            }


        } else {
            CustomToast.showToast(context, "关联订单数据异常");
            finish();
        }
    }

}
