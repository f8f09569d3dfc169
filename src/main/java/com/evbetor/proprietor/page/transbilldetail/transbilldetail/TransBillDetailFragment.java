/*
 * Shows the detail of one transport bill in a dialog fragment, along with the actions the user can
 * take on it. On each resume it reads the bill id, resets a response counter and asks the
 * presenter for the bill. When the bill arrives, the fragment sends four extension-field requests:
 * goods fields and carrier fields, each for the consigner and the recipient. Each reply fills one
 * of four field lists and raises the counter. Only when the counter reaches four and a bill is
 * held does bindBill fill the views, merge the bill's extension values into those lists and hand
 * them to the adapters.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.baselib.view.FormItemView;
import com.evbetor.extendswords.ExtendsWordAdapter;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.extendswords.bean.FieldsBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CallPhoneEventBean;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UploadType;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.fight.fightmaterial.FightMaterialActivity;
import com.evbetor.proprietor.page.fightdatawebview.FightDataWebViewActivity;
import com.evbetor.proprietor.page.poundatawebview.PoundDataWebViewActivity;
import com.evbetor.proprietor.support.AmountFormatter;
import com.evbetor.proprietor.support.CityNameResolver;
import com.evbetor.proprietor.support.CodeTranslator;
import com.evbetor.proprietor.support.DateUtils2;
import com.evbetor.proprietor.support.MaterialInfoUtils;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransBillDetailFragment extends BaseDialogFragment<WayBillDetailPresenter> implements TransBillDetailContract.TransBillDetailView {


    @BindView(R.id.ll_call_driver)
    LinearLayout llCallDriver;
    @BindView(R.id.tv_see_idcard)
    TextView tvSeeIdcard;
    @BindView(R.id.tv_see_pound)
    TextView tvSeePound;
    @BindView(R.id.vew_1)
    View vew1;
    @BindView(R.id.imgVew_type)
    ImageView imgVewType;
    @BindView(R.id.imgVew_is_fight)
    ImageView imgVewIsFight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_trans_bill_num)
    TextView tvTransBillNum;
    @BindView(R.id.tv_waybill_status)
    TextView tvWaybillStatus;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_con_address)
    TextView tvConAddress;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_rec_address)
    TextView tvRecAddress;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_preweight)
    TextView tvPreweight;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_pindan)
    TextView tvPindan;
    @BindView(R.id.tv_material_info)
    TextView tvMaterialInfo;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.cardView_con_wtf)
    CardView cardViewConWtf;
    @BindView(R.id.cardView_rec_wtf)
    CardView cardViewRecWtf;
    @BindView(R.id.formItem_consigner_contact_name)
    FormItemView formItemConsignerContactName;
    @BindView(R.id.formItem_consigner_company_name)
    FormItemView formItemConsignerCompanyName;
    @BindView(R.id.formItem_consigner_address)
    FormItemView formItemConsignerAddress;
    @BindView(R.id.formItem_consigner_warehouse)
    FormItemView formItemConsignerWarehouse;
    @BindView(R.id.formItem_receipt_contact_name)
    FormItemView formItemReceiptContactName;
    @BindView(R.id.formItem_receipt_company_name)
    FormItemView formItemReceiptCompanyName;
    @BindView(R.id.formItem_receipt_address)
    FormItemView formItemReceiptAddress;
    @BindView(R.id.formItem_receipt_warehouse)
    FormItemView formItemReceiptWarehouse;
    @BindView(R.id.ll_transbill_info)
    LinearLayout llTransbillInfo;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.ftv_car_number)
    FormItemView ftvCarNumber;
    @BindView(R.id.ftv_xiehuo_type)
    FormItemView ftvXiehuoType;
    @BindView(R.id.ftv_car_type)
    FormItemView ftvCarType;
    @BindView(R.id.ftv_car_axis)
    FormItemView ftvCarAxis;
    @BindView(R.id.ftv_car_length)
    FormItemView ftvCarLength;
    @BindView(R.id.ftv_hezai_weight)
    FormItemView ftvHezaiWeight;
    @BindView(R.id.formItem_require_handler)
    FormItemView formItemrequireHandler;
    @BindView(R.id.formItem_remark)
    FormItemView formItemViewRemark;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ftv_con_order_number)
    FormItemView ftvConOrderNumber;
    @BindView(R.id.ftv_rec_order_number)
    FormItemView ftvRecOrderNumber;
    @BindView(R.id.ftv_source_order_number)
    FormItemView ftvSourceOrderNumber;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ftv_goods_single_price)
    FormItemView ftvGoodsSinglePrice;
    @BindView(R.id.ftv_waybill_single_price)
    FormItemView ftvWaybillSinglePrice;
    @BindView(R.id.ftv_allow)
    FormItemView ftvAllow;
    @BindView(R.id.ftv_settlem_basic)
    FormItemView ftvSettlemBasic;
    @BindView(R.id.ftv_dingjia_time)
    FormItemView ftvDingjiaTime;
    @BindView(R.id.ll_ding_jia)
    LinearLayout llDingJia;
    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.ll_is_fight)
    LinearLayout llIsFight;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.ll_cancel_reason)
    LinearLayout llCancelReason;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.ftv_carrier_name)
    FormItemView ftvCarrierName;
    /*托运和收货扩展词*/
    @BindView(R.id.recycleView_con_extends_word)
    RecyclerView wayBillRecycleConExtendsWords;
    @BindView(R.id.recycleView_rec_extends_word)
    RecyclerView wayBillRecycleRecExtendsWords;

    /*发货人*/
    @BindView(R.id.ftv_send_man)
    FormItemView ftvSendMan;
    @BindView(R.id.ftv_three_num)
    FormItemView ftvThreeNum;
    /*发货人扩展字段*/
    @BindView(R.id.con_extends_word)
    RecyclerView conExtendsWord;
    @BindView(R.id.rec_extends_word)
    RecyclerView recExtendsWord;


    /**
     * Last bill received from the presenter, set before binding. The click handlers read it, so
     * they expect a load to have finished first.
     */
    private WayBliiBean wayBill;

    /**
     * One adapter per extension list. initView attaches each one to its own RecyclerView, and
     * bindBill later gives each one its matching field list.
     */
    private ExtendsWordAdapter conGoodsAdapter;
    private ExtendsWordAdapter recGoodsAdapter;
    private ExtendsWordAdapter conCarrierAdapter;
    private ExtendsWordAdapter recCarrierAdapter;

    /**
     * 加载的请求个数 ， 方便 聚合多个请求
     */
    private int loadCount;

    /**
     * Read from the fragment arguments on every resume. fetchBill parses it with Long.valueOf, so
     * it must hold a decimal long.
     */
    String transBillId;

    /**
     * Field definitions returned by the four extension requests. showExtendsWords clears and
     * refills each list, and bindBill writes the bill's values into the same instances before
     * passing them to the adapters.
     */
    private List<FieldsBean> conGoodsFields;
    private List<FieldsBean> recGoodsFields;
    private List<FieldsBean> conCarrierFields;
    private List<FieldsBean> recCarrierFields;

    @Override
    protected WayBillDetailPresenter createPresenter() {
        // Passes this fragment as the view, so presenter results come back through the show
        // callbacks below.
        return new WayBillDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transbill_detail;
    }

    @Override
    protected void initView() {

        // The lists are created here, before any request runs, because showExtendsWords and
        // bindBill use them without null checks.
        conGoodsFields = new ArrayList<>();
        recGoodsFields = new ArrayList<>();
        conCarrierFields = new ArrayList<>();
        recCarrierFields = new ArrayList<>();

        // Starts at zero; fetchBill resets it again before every load.
        loadCount = 0;

        // Each RecyclerView gets its own LayoutManager, because one manager cannot be attached to
        // two RecyclerViews at once.
        LinearLayoutManager conGoodsLayoutManager = new LinearLayoutManager(activity);
        LinearLayoutManager recGoodsLayoutManager = new LinearLayoutManager(activity);
        LinearLayoutManager conCarrierLayoutManager = new LinearLayoutManager(activity);
        LinearLayoutManager recCarrierLayoutManager = new LinearLayoutManager(activity);

        conGoodsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recGoodsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        conCarrierLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recCarrierLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        conExtendsWord.setLayoutManager(conGoodsLayoutManager);
        recExtendsWord.setLayoutManager(recGoodsLayoutManager);
        wayBillRecycleConExtendsWords.setLayoutManager(conCarrierLayoutManager);
        wayBillRecycleRecExtendsWords.setLayoutManager(recCarrierLayoutManager);

        // All four adapters are built with the same mode string. Only the field list given to each
        // one differs.
        conGoodsAdapter = new ExtendsWordAdapter(getActivity(), "GOODS_DETAIL");
        recGoodsAdapter = new ExtendsWordAdapter(getActivity(), "GOODS_DETAIL");
        conCarrierAdapter = new ExtendsWordAdapter(getActivity(), "GOODS_DETAIL");
        recCarrierAdapter = new ExtendsWordAdapter(getActivity(), "GOODS_DETAIL");

        // Goods lists go into conExtendsWord and recExtendsWord; carrier lists go into the two
        // wayBillRecycle views.
        conExtendsWord.setAdapter(conGoodsAdapter);
        recExtendsWord.setAdapter(recGoodsAdapter);
        wayBillRecycleConExtendsWords.setAdapter(conCarrierAdapter);
        wayBillRecycleRecExtendsWords.setAdapter(recCarrierAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the detail is reloaded whenever the fragment comes back to the
        // foreground. It assumes the arguments exist and hold "transBillId".
        transBillId = getArguments().getString("transBillId");
        fetchBill();
    }

    @Override
    public void showAbandonResult(int resultCode) {
        // After a successful void action the bill is fetched again, so the new state and cancel
        // reason get rebound.
        CustomToast.showToast(activity, "运单作废成功");
        fetchBill();
    }

    @Override
    public void showError(String errorMsg) {
        CustomToast.showToast(activity, errorMsg);
    }

    @Override
    public void showExtendsWords(String type, String businessType, ExtendsWordBean wordBean) {
        // The counter rises even when wordBean is null. A failed or empty reply still counts
        // toward the four, so binding is not blocked by it.
        loadCount = loadCount + 1;
        if (wordBean != null) {
            /*扩展字段数据*/
            List<FieldsBean> list;
            // Routing: "goods" selects a goods list and any other type selects a carrier list.
            // Then "con" selects the consigner side and anything else the recipient side. For
            // example, ("carrier", "rec") ends in recCarrierFields.
            if (TextUtils.equals("goods", type)) {
                if (TextUtils.equals("con", businessType)) {
                    // Clearing before addAll keeps a reload from appending duplicate definitions
                    // to the earlier ones.
                    conGoodsFields.clear();
                    list = conGoodsFields;
                } else {
                    recGoodsFields.clear();
                    list = recGoodsFields;
                }
            } else {
                if (TextUtils.equals("con", businessType)) {
                    conCarrierFields.clear();
                    list = conCarrierFields;
                } else {
                    recCarrierFields.clear();
                    list = recCarrierFields;
                }
            }
            list.addAll(wordBean.getFields());

        }
        // Binding happens only on the reply that brings the count to four. Replies after that push
        // it past four and do nothing.
        tryBindBill();
    }

    @Override
    public void showWaybillDetail(WayBliiBean wayBliiBean) {
        // A null bill leaves the previous wayBill and the counter untouched, so nothing is
        // rebound.
        if (wayBliiBean != null) {
            wayBill = wayBliiBean;
            /*获取扩展字段*/
            requestExtendsWords("goods", "con", wayBliiBean.getConsignerCorpSocialCreditCode()); //扩展货源字段-发货人
            requestExtendsWords("goods", "rec", wayBliiBean.getRecipientCorpSocialCreditCode()); //扩展货源字段-收货人
            /*运单中扩展字段*/
            requestExtendsWords("carrier", "con", wayBliiBean.getConsignerCorpSocialCreditCode()); //扩展运单字段-发货人
            requestExtendsWords("carrier", "rec", wayBliiBean.getRecipientCorpSocialCreditCode()); //扩展运单字段-收货人
            // Binds at once only if all four replies are already counted. Otherwise the last
            // showExtendsWords call does the binding.
            tryBindBill();
        }
    }

    @Override
    public void onCountdownEnd() {
        // Only shows a toast; the view is not refreshed here.
        CustomToast.showToast(activity,"运单结束成功");
    }

    // 生成居中的文字标签，非最后一个时右侧留 1dp 间隔
    private View createLabelView(String text, boolean isLast) {
        // Colors come from resources; setTextSize with a bare float is in sp.
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        textView.setTextColor(activity.getResources().getColor(android.R.color.black));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12.0F);
        // WRAP_CONTENT width with weight 1 lets labels in a horizontal LinearLayout split the
        // spare width evenly. MATCH_PARENT height fills the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
        if (!isLast) {
            // Every label except the last gets a 1dp right margin, so there is a gap between
            // neighbors but none after the final label.
            params.rightMargin = DensityUtil.dp2px(activity, 1.0F);
        }
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * 扩展字段
     *
     * @param type         扩展运单字段-carrier 输单扩展字段-goods
     * @param businessType 托运方-con/收货方-rec 扩展字段
     * @param socialCode   企业信用码
     */
    private void requestExtendsWords(String type, String businessType, String socialCode) {
        // Query parameters: businessKey carries the type and companyId the credit code; appId is
        // fixed. type and businessType are also passed on their own, and showExtendsWords uses
        // those same two strings to choose the target list.
        HashMap<String, String> map = new HashMap<>();
        map.put("businessKey", type);
        map.put("companyId", socialCode);
        map.put("appId", "oms");
        presenter.loadExtendsWords(type, businessType, map);
    }


    /**
     * 绑定开始
     */
    private void bindBill(WayBliiBean wayBliiBean) {
        // A new 5000 ms timer with 1000 ms ticks is started on every bind, including rebinds after
        // a reload.
        new TransBillCountDownTimer(TransBillDetailFragment.this,5 * 1000,1000).start(); //启动倒计时类，并设置返回时间参数（毫秒）和一个间隔参数（毫秒）。
        wayBill = wayBliiBean;
        // billResource values other than these four leave the type icon as it was.
        if (TextUtils.equals(wayBliiBean.getBillResource(), "DRIVER")) {
            Glide.with(activity).load(Integer.valueOf(R.drawable.grab)).into(imgVewType);//司机开票
        } else if (TextUtils.equals(wayBliiBean.getBillResource(), "COMPANY") || TextUtils.equals(wayBliiBean.getBillResource(), "CARRIER")) {
            Glide.with(activity).load(Integer.valueOf(R.drawable.assign)).into(imgVewType);//派单（承运商开票/）
        } else if (TextUtils.equals(wayBliiBean.getBillResource(), "THIRD")) {
            Glide.with(activity).load(Integer.valueOf(R.drawable.three)).into(imgVewType);//三方项目开票
        }

        // The fight row and icon show for a main bill, or for a non-main bill that carries a main
        // bill number. Otherwise both are hidden.
        if (wayBliiBean.getMainBill() || (!wayBliiBean.getMainBill() && wayBliiBean.getMainTransBillNo() != null)) {//拼单
            llIsFight.setVisibility(View.VISIBLE);
            imgVewIsFight.setVisibility(View.VISIBLE);
        } else {
            llIsFight.setVisibility(View.GONE);
            imgVewIsFight.setVisibility(View.GONE);
        }

        if(wayBliiBean.getSpellList()){
            tvPindan.setVisibility(View.VISIBLE);
        }else{
            tvPindan.setVisibility(View.GONE);
        }

        tvTransBillNum.setText(wayBliiBean.getTransBillNo());

        tvTransBillNum.setOnClickListener(new TransBillNoClickListener(this, wayBliiBean));

        // The time limit gets two decimals and an hour suffix, so 2.5 becomes "2.50小时".
        tvTime.setText(new DecimalFormat("0.00").format(wayBliiBean.getTimeLimit()) + "小时");

        tvPreweight .setText(AmountFormatter.format(wayBliiBean.getMainAmount().toString()));//托运重量
        // The resolved region name is preferred; when it is empty, the party's company name is
        // shown instead. The resolver is called twice per address.
        tvConAddress.setText(TextUtils.isEmpty(CityNameResolver.getRegionName(activity, wayBliiBean.getConsignerAddressCode())) ? wayBliiBean.getConsignerName() : CityNameResolver.getRegionName(activity, wayBliiBean.getConsignerAddressCode()));
        tvRecAddress.setText(TextUtils.isEmpty(CityNameResolver.getRegionName(activity, wayBliiBean.getRecipientAddressCode())) ? wayBliiBean.getRecipientName() : CityNameResolver.getRegionName(activity, wayBliiBean.getRecipientAddressCode()));
        tvMaterialInfo.setText(wayBliiBean.getMaterialLabel() + " " + wayBliiBean.getMaterialCode());//物料标签 编号
        // Both dates go through formatExpiry and then dotted formatting, joined as start-end for
        // the loading window.
        tvLoadTime.setText("装货时间: " + DateUtils2.formatDateDotted(MaterialInfoUtils.formatExpiry(wayBliiBean.getEffectiveDate())) + "-" + DateUtils2.formatDateDotted(MaterialInfoUtils.formatExpiry(wayBliiBean.getExpirationDate()))); //装货日期
        tvCreateTime.setText("制单时间: " + DateUtils2.formatDateDotted(MaterialInfoUtils.formatExpiry(wayBliiBean.getGmtCreate()))); //创建时间

        // The consigner card shows only when the bill's own credit code equals the consigner's. In
        // every other case, including when either code is null and the other is not, the recipient
        // card shows.
        if (TextUtils.equals(wayBliiBean.getConsignerCorpSocialCreditCode(), wayBliiBean.getSocialCreditCode())) {// 托运方
            cardViewConWtf.setVisibility(View.VISIBLE);
            cardViewRecWtf.setVisibility(View.GONE);
        } else {
            cardViewConWtf.setVisibility(View.GONE);
            cardViewRecWtf.setVisibility(View.VISIBLE);
        }
        formItemConsignerCompanyName.setMiddleText(wayBliiBean.getConsignerName());
        formItemConsignerAddress.setMiddleText(wayBliiBean.getConsignerAddress());
        formItemConsignerContactName.setMiddleText(wayBliiBean.getConsignerContactMan());
        formItemConsignerWarehouse.setMiddleText(wayBliiBean.getConsignerWarehouse());

        formItemReceiptCompanyName.setMiddleText(wayBliiBean.getRecipientName());
        formItemReceiptAddress.setMiddleText(wayBliiBean.getRecipientAddress());
        formItemReceiptContactName.setMiddleText(wayBliiBean.getRecipientContactMan());
        formItemReceiptWarehouse.setMiddleText(wayBliiBean.getRecipientWarehouse());

        // Each listener is built with the bound bill, so it acts on the bill shown at bind time.
        formItemConsignerContactName.setOnClickListener(new CallDriverClickListener(this, wayBliiBean));//联系托运人
        formItemReceiptContactName.setOnClickListener(new RecipientContactClickListener(this, wayBliiBean));//联系收货人
        formItemConsignerAddress.setOnClickListener(new ConsignerAddressClickListener(this, wayBliiBean));//查看托运地址
        formItemReceiptAddress.setOnClickListener(new RecipientAddressClickListener(this, wayBliiBean));//查看收货地址

        ftvCarrierName.setMiddleText(wayBliiBean.getCarrierName());//承运商

        // The third-party number row and its click handler exist only when the source number is
        // non-empty.
        if (!TextUtils.isEmpty(wayBliiBean.getSourceMainNo())) {  //是否是第三方运单
            ftvThreeNum.setVisibility(View.VISIBLE);
            ftvThreeNum.setMiddleText(wayBliiBean.getSourceMainNo());
            ftvThreeNum.setOnClickListener(new SourceMainNoClickListener(this, wayBliiBean));//复制第三方运单号
        } else {
            ftvThreeNum.setVisibility(View.GONE);
        }

        ftvSendMan.setMiddleText(wayBliiBean.getBillMaker()); //发货人

        // The right-hand part of the sender row shows only when there is a bill maker name. The
        // click listener below is set either way.
        if (!TextUtils.isEmpty(wayBliiBean.getBillMaker())) {
            ftvSendMan.setRightVisible(ftvSendMan, true);
        } else {
            ftvSendMan.setRightVisible(ftvSendMan, false);
        }

        ftvSendMan.setOnClickListener(new BillMakerClickListener(this, wayBliiBean)); //发货人电话


        tvDriverName.setText(wayBliiBean.getDriverName());
        tvSeeIdcard.setOnClickListener(new DriverIdCardClickListener(this, wayBliiBean));//查看身份证
        ftvCarNumber.setMiddleText(wayBliiBean.getCarNo());
        // Only the two known dump methods set the text. Any other value keeps whatever was shown
        // before.
        if (TextUtils.equals(wayBliiBean.getDumpMethod(), UploadType.NO_SELF_DUMP.getMethod())) {
            ftvXiehuoType.setMiddleText(UploadType.NO_SELF_DUMP.getDesc());
        } else if (TextUtils.equals(wayBliiBean.getDumpMethod(), UploadType.SELF_DUMP.getMethod())) {
            ftvXiehuoType.setMiddleText(UploadType.SELF_DUMP.getDesc());
        }
        ftvCarType.setMiddleText(CodeTranslator.vehicleTypeName(wayBliiBean.getVehicleType()));
        ftvCarAxis.setMiddleText(wayBliiBean.getAxleNum());
        // The code drops the first four characters and turns underscores into dots, so "XXXX9_6"
        // becomes "9.6". The value must be at least four characters long.
        if (wayBliiBean.getVehicleLength() != null && !TextUtils.isEmpty(wayBliiBean.getVehicleLength())) {
            String length = wayBliiBean.getVehicleLength().substring(4);
            String vehicleLength = length.replace("_", ".");
            ftvCarLength.setMiddleText(vehicleLength);
        }

        // Tonnage is shown with a ton suffix only when present. Otherwise the earlier text
        // remains.
        if (wayBliiBean.getCapacityTonnage() != null) {
            ftvHezaiWeight.setMiddleText(wayBliiBean.getCapacityTonnage() + "吨");
        }
        formItemrequireHandler.setMiddleText(wayBliiBean.getHandleRequire());//运输要求
        formItemViewRemark.setMiddleText(wayBliiBean.getRemark()); //备注
        // Without a related foreign code, only one order-number row shows, relabelled as the
        // source order number and copying foreignCode. With one, the consigner and recipient order
        // numbers each get their own row.
        if (wayBliiBean.getRelateForeignCode() == null) {
            llOther.setVisibility(View.VISIBLE);
            ftvRecOrderNumber.setVisibility(View.GONE);
            ftvConOrderNumber.setVisibility(View.VISIBLE);
            ftvConOrderNumber.setLeftTextView("来源订单号");
            ftvConOrderNumber.setMiddleText(wayBliiBean.getForeignCode());//复制外部订单号
            ftvConOrderNumber.setOnClickListener(new ForeignCodeClickListener(this, wayBliiBean));
        } else {
            llOther.setVisibility(View.VISIBLE);
            ftvConOrderNumber.setVisibility(View.VISIBLE);
            ftvRecOrderNumber.setVisibility(View.VISIBLE);
            ftvConOrderNumber.setMiddleText(wayBliiBean.getConsignerForeignCode());//托运方订单号
            ftvRecOrderNumber.setMiddleText(wayBliiBean.getRecipientForeignCode());//收货方订单号
            ftvConOrderNumber.setOnClickListener(new ConsignerForeignCodeClickListener(this, wayBliiBean));
            ftvRecOrderNumber.setOnClickListener(new RecipientForeignCodeClickListener(this, wayBliiBean));
        }


        ftvSourceOrderNumber.setMiddleText(wayBliiBean.getGoodsSupplyNo());
        ftvSourceOrderNumber.setOnClickListener(new GoodsSupplyNoClickListener(this, wayBliiBean));
        // The price-node text is shown whether or not the pricing block below is visible.
        tvState.setText(wayBliiBean.getTransBillPriceNodeText());
        // Pricing stays hidden while the bill's status is below its price node. For example,
        // status 3 with node 5 hides it, while 5 with 5 shows it. If either value is null, the
        // block shows.
        if (wayBliiBean.getStatus() != null && wayBliiBean.getTransBillPriceNode() != null && (wayBliiBean.getStatus().intValue() < wayBliiBean.getTransBillPriceNode().intValue())) {
            llDingJia.setVisibility(View.GONE);
        } else {
            llDingJia.setVisibility(View.VISIBLE);

            if (wayBliiBean.getGoodsValue() != null) {
                ftvGoodsSinglePrice.setMiddleText(new DecimalFormat("0.00").format(wayBliiBean.getGoodsValue()));
            }

            // Goods value is formatted only when non-null, but price is formatted directly.
            ftvWaybillSinglePrice.setMiddleText(new DecimalFormat("0.00").format(wayBliiBean.getPrice()));

            if (wayBliiBean.getAllowRoadWasteRate() != null && !TextUtils.isEmpty(wayBliiBean.getAllowRoadWasteRate().toString())) {
                // The rate is parsed from its string form, multiplied by 1000 and shown with two
                // decimals, so 0.002 becomes "2.00".
                ftvAllow.setMiddleText("" + new DecimalFormat("0.00").format(Double.valueOf(wayBliiBean.getAllowRoadWasteRate().toString()) * 1000));
            }

            ftvSettlemBasic.setMiddleText(wayBliiBean.getPricingDependText());
            ftvDingjiaTime.setMiddleText(wayBliiBean.getPriceNodeDate());
        }

        // Extension keys are matched to field names by cutting everything up to and including the
        // last "consigner" (9 characters) and lowercasing the next letter. For example,
        // "consignerPlateNo" becomes "plateNo". A key without that word is cut from index 8. The
        // part after the prefix must not be empty.
        if (wayBliiBean.getConsignerExtend() != null) {
            recCarrierAdapter.clear();
            for (Map.Entry<String, String> entry : wayBliiBean.getConsignerExtend().entrySet()) {
                // The name is worked out again for every field and every key. Each matching field
                // gets the entry's value, so every field with the same name is filled.
                for (int i = 0; i < conCarrierFields.size(); i++) {
                    String key = entry.getKey();
                    String substring = key.substring(key.lastIndexOf("consigner") + 9, key.length());

                    String sub = substring.substring(0, 1).toLowerCase() + substring.substring(1);
                    if (conCarrierFields.get(i).getFieldAttr().getFieldName().equals(sub)) {
                        conCarrierFields.get(i).getFieldAttr().setValue(entry.getValue());
                    }
                }
            }
        }

        if (wayBliiBean.getRecipientExtend() != null) {
            recCarrierAdapter.clear();
            for (Map.Entry<String, String> entry : wayBliiBean.getRecipientExtend().entrySet()) {
                for (int i = 0; i < recCarrierFields.size(); i++) {
                    String key = entry.getKey();
                    // Recipient keys are cut after the first "recipient", which is also 9
                    // characters. For example, "recipientRemarkNo" becomes "remarkNo".
                    String substring = key.substring(key.indexOf("recipient") + 9, key.length());
                    String sub = substring.substring(0, 1).toLowerCase() + substring.substring(1);

                    if (recCarrierFields.get(i).getFieldAttr().getFieldName().equals(sub)) {
                        recCarrierFields.get(i).getFieldAttr().setValue(entry.getValue());
                    }
                }
            }
        }

        if (wayBliiBean.getSupplyConsignerExtendJson() != null) {
            conGoodsAdapter.clear();
            // Goods-supply values are merged into the goods field lists with the same consigner
            // prefix rule as the carrier fields.
            for (Map.Entry<String, String> entry : wayBliiBean.getSupplyConsignerExtendJson().entrySet()) {
                for (int i = 0; i < conGoodsFields.size(); i++) {
                    String key = entry.getKey();
                    String substring = key.substring(key.lastIndexOf("consigner") + 9, key.length());

                    String sub = substring.substring(0, 1).toLowerCase() + substring.substring(1);

                    if (conGoodsFields.get(i).getFieldAttr().getFieldName().equals(sub)) {
                        conGoodsFields.get(i).getFieldAttr().setValue(entry.getValue());
                    }
                }
            }
        }

        if (wayBliiBean.getSupplyRecipientExtendJson() != null) {
            recGoodsAdapter.clear();
            // Goods-supply recipient values follow the same recipient rule, cutting after the
            // first "recipient".
            for (Map.Entry<String, String> entry : wayBliiBean.getSupplyRecipientExtendJson().entrySet()) {
                for (int i = 0; i < recGoodsFields.size(); i++) {
                    String key = entry.getKey();
                    String substring = key.substring(key.indexOf("recipient") + 9, key.length());

                    String sub = substring.substring(0, 1).toLowerCase() + substring.substring(1);

                    if (recGoodsFields.get(i).getFieldAttr().getFieldName().equals(sub)) {
                        recGoodsFields.get(i).getFieldAttr().setValue(entry.getValue());
                    }
                }
            }
        }

        /*作废原因*/
        if (wayBliiBean.getCancel() == 1) {
            llCancelReason.setVisibility(View.VISIBLE);
            tvCancelReason.setText("作废原因:" + wayBliiBean.getCancelOpinion());
        } else {
            llCancelReason.setVisibility(View.GONE);
        }

        // The adapters get their lists only after all values are written, so each row shows its
        // value on this bind.
        conGoodsAdapter.setItems(conGoodsFields);
        recGoodsAdapter.setItems(recGoodsFields);
        conCarrierAdapter.setItems(conCarrierFields);
        recCarrierAdapter.setItems(recCarrierFields);

        // A new global layout listener is added on every bind.
        wayBillRecycleConExtendsWords.getViewTreeObserver().addOnGlobalLayoutListener(new ExtendsWordsLayoutListener(this));

    }

    void copyToClipboard(String code) {

        // This uses the plain-text setText of android.content.ClipboardManager, then confirms with
        // a toast. The method is package-private, so other classes in this package can call it.
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService("clipboard");
        clipboardManager.setText(code);
        CustomToast.showToast(activity, "复制成功");
    }

    @OnClick({R.id.ll_call_driver, R.id.tv_cancel, R.id.ll_is_fight, R.id.tv_finish, R.id.tv_see_pound,R.id.tv_pindan})
    public void onViewClicked(View view) {
        // Cases that build an intent break out to startActivity at the end. Cases that only act in
        // place return before it.
        Intent intent;
        String url = "";
        switch (view.getId()) {
            case R.id.tv_pindan:
                intent = new Intent(getActivity(), FightMaterialActivity.class);
                intent.putExtra("wayBillDetailBean", wayBill);
                break;
            case R.id.tv_finish:
                // Shows a confirm dialog; ReloadCallback receives this fragment for the result.
                showMessageDialog("提示", "是否结束运单", "取消", "结束", new ReloadCallback(this));
                return;
            case R.id.tv_cancel:
                // A one-element list is handed to the confirm listener together with the reason
                // dialog. The input is capped at 100 characters and cleared each time it opens.
                ArrayList items = new ArrayList<>(1);
                new com.coder.zzq.smartshow.dialog.InputTextDialog().title("是否作废运单")
                        .hint("作废理由").inputAtMost(100)
                        .clearInputPerShow(true)
                        .confirmBtn("确定", new AbandonReasonConfirmListener(this, items))
                        .showInActivity(getActivity());
                return;
            case R.id.ll_call_driver:
                // The call request is posted on the default EventBus with the driver's mobile
                // number rather than dialed here.
                EventBus.getDefault().post(new CallPhoneEventBean(wayBill.getDriverMobile()));
                return;
            case R.id.ll_is_fight:
                // Opens the web list for a main bill, or for a non-main bill with an empty main
                // number. A non-main bill that does have a main number finishes the host activity
                // instead.
                if (wayBill.getMainBill() || (!wayBill.getMainBill() && TextUtils.isEmpty(wayBill.getMainTransBillNo()))) {
                    intent = new Intent(getActivity(), FightDataWebViewActivity.class);
                    intent.putExtra("showTopbar", true);
                    intent.putExtra("transBillId", String.valueOf(wayBill.getId()));
                    intent.putExtra("title", "拼单列表");
                    // The URL is built from a string resource filled with the stored base H5 URL,
                    // the current user's token and the bill number.
                    url = getString(R.string.owner_spell_goods, SPUtils.getInstance().getString("h5_base_url"), CurrentUser.getCurrentUser().getAccess_token(), wayBill.getTransBillNo());
                    intent.putExtra("url", url);
                    break;
                } else {
                    getActivity().finish();
                    return;
                }
            case R.id.tv_see_pound:
                intent = new Intent(getActivity(), PoundDataWebViewActivity.class);
                intent.putExtra("showTopbar", false);
                // Here the token comes from the static preferences key "access_token", not from
                // CurrentUser.
                url = getString(R.string.pound_data, SPUtils.getInstance().getString("h5_base_url"), SPStaticUtils.getString("access_token"), wayBill.getTransBillNo());
                intent.putExtra("url", url);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * 根据运单id获取对应的运单详情
     */
    private void fetchBill() {
        // Resetting first means a reload waits for four fresh extension replies before binding, so
        // counts from an earlier load are not reused.
        loadCount = 0;
        presenter.loadWayBill(Long.valueOf(transBillId));
    }

    private void tryBindBill() {
        // Exactly four replies must be counted, one for each requestExtendsWords call made in
        // showWaybillDetail.
        if (loadCount != 4) {
            return;
        }
        // The counter can reach four only after showWaybillDetail has sent the requests, but this
        // check also covers a bill that never arrived.
        if (wayBill == null) {
            return;
        }
        bindBill(wayBill);
    }

}
