/*
 * Shows one goods supply order and lets the user act on it: enable or disable it, append quantity,
 * terminate it, edit either side or the goods, dispatch vehicles, list waybills, open a map or
 * call a contact. onResume resets requestCounter and asks the presenter for the record. A
 * showAddDialog call with a type other than 1000 keeps the record in goodsDetail and requests
 * extension fields for the consigner and recipient companies, and each showExtendsWords reply
 * bumps the same counter. renderGoodsDetail draws only when the counter reaches 3, and it merges
 * the record's extend maps into the two field lists held by two adapters. Most button visibility
 * is recomputed by updateButtons and updateEditButtons from status, enable flag, bill count,
 * vender match and dispatch limit.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.logger.LogUtil;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.ExtendsWordAdapter;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.extendswords.bean.FieldsBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.FinishEventBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GoodsSupplyStateEnum;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.goodspage.goodssourcechange.ConsignerChangeActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcechange.GoodsChangeActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcechange.ReceiptChangeActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;
import com.evbetor.proprietor.page.map.MapActivity;
import com.evbetor.proprietor.page.sendcar.SendCarActivity;
import com.evbetor.proprietor.page.waybillactivity.WayBillListActivity;
import com.evbetor.proprietor.support.DecimalUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter built in createPresenter gets this activity as its view, and the overridden
 * contract methods below are where its results come back; several of them end by requesting a
 * fresh copy of the record with type 0.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.GoodsDetailView {

    /**
     * Edit links for each side; updateEditButtons and the dispatch-limit check in
     * renderGoodsDetail decide whether they appear.
     */
    @BindView(R.id.tv_consigner_edit)
    TextView tvConsignerEdit;
    @BindView(R.id.tv_receipt_edit)
    TextView tvReceiptEdit;
    @BindView(R.id.imgVew_consigner_address)
    ImageView imgVewConsignerAddress;
    @BindView(R.id.imgVew_consigner_phone)
    ImageView imgVewConsignerPhone;
    @BindView(R.id.imgVew_receipt_address)
    ImageView imgVewReceiptAddress;
    @BindView(R.id.imgVew_receipt_phone)
    ImageView imgVewReceiptPhone;
    /**
     * Order numbers for each side; their trimmed text decides whether the docking rows are shown,
     * and the same text is forwarded to the change screens.
     */
    @BindView(R.id.tv_con_order_num)
    TextView tvConOrderNum;
    @BindView(R.id.tv_rec_order_num)
    TextView tvRecOrderNum;
    @BindView(R.id.ll_con_docking_info)
    LinearLayout llConDockingInfo;
    /**
     * Recipient docking row; its visibility value is sent as the isDocking extra to the receipt
     * change screen.
     */
    @BindView(R.id.ll_rec_docking_info)
    LinearLayout llRecConDockingInfo;
    @BindView(R.id.tv_goods_status)
    TextView tvGoodsStatus;
    @BindView(R.id.tv_shipping_depot)
    TextView tvShippingDepot;
    @BindView(R.id.tv_receipt_depot)
    TextView tvReceiptDepot;
    @BindView(R.id.tv_con_material_info)
    TextView tvConMaterialInfo;
    @BindView(R.id.tv_rec_material_info)
    TextView tvRecMaterialInfo;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_goods_edit)
    TextView tvGoodsEdit;
    @BindView(R.id.tv_material_info)
    TextView tvMaterialInfo;
    @BindView(R.id.tv_goods_single_price)
    TextView tvGoodsSinglePrice;
    @BindView(R.id.tv_trans_single_price)
    TextView tvTransSinglePrice;
    @BindView(R.id.tv_trans_spend)
    TextView tvTransSpend;
    @BindView(R.id.tv_trans_limit)
    TextView tvTransLimit;
    @BindView(R.id.tv_loading_unloading)
    TextView tvLoadingUnloading;
    @BindView(R.id.tv_consigner_company)
    TextView tvConsignerCompany;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.tv_consigner_contact)
    TextView tvConsignerContact;
    @BindView(R.id.tv_receipt_company)
    TextView tvReceiptCompany;
    @BindView(R.id.tv_receipt_address)
    TextView tvReceiptAddress;
    @BindView(R.id.tv_receipt_contact)
    TextView tvReceiptContact;
    @BindView(R.id.tv_carrier_company)
    TextView tvCarrierCompany;
    @BindView(R.id.tv_carrier_remark)
    TextView tvCarrierRemark;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_lave_num)
    TextView tvLaveNum;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.tv_see_pound)
    TextView tvSeePound;
    /**
     * Its text flips between 停用 and 启用 with the enable flag, and updateButtons can hide it along
     * with the dispatch, append and cancel controls depending on status.
     */
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_append)
    TextView tvAppend;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_dispatch_car)
    TextView tvDispatchCar;
    @BindView(R.id.con_extends_word)
    RecyclerView conExtendsWord;
    @BindView(R.id.ll_con_extends)
    LinearLayout llConExtends;
    @BindView(R.id.rec_extends_word)
    RecyclerView recExtendsWord;
    @BindView(R.id.ll_rec_extends)
    LinearLayout llRecExtends;
    @BindView(R.id.ll_con_order)
    LinearLayout llConOrder;
    @BindView(R.id.ll_rec_order)
    LinearLayout llRecOrder;
    /**
     * A tap triggers loadOrderRecord; onDataRefreshed is the callback that greys it out and stops
     * further taps.
     */
    @BindView(R.id.tv_rest_main_amount_refresh)
    TextView tvRestMainAmountRefresh;
    /**
     * Shown only when the record's orderAmountReal is true.
     */
    @BindView(R.id.ll_orderAmountReal)
    LinearLayout llOrderAmountReal;

    /**
     * Extension field definitions for each side, filled by showExtendsWords and then given values
     * from the record's extend maps in renderGoodsDetail; onResume clears them together with both
     * adapters.
     */
    private List<FieldsBean> consignerFields = new ArrayList<>();
    private List<FieldsBean> recipientFields = new ArrayList<>();
    private ExtendsWordAdapter conAdapter;
    private ExtendsWordAdapter recAdapter;

    /**
     * Created only in the type-1000 branch of showAddDialog.
     */
    AppendDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.goods_detail;
    }

    /**
     * Latest record kept by showAddDialog; nearly every click handler and the renderer read it, so
     * they assume a record has already arrived.
     */
    GoodsDetailBean goodsDetail;

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    /**
     * Read once in initViews; onResume and the reload paths treat 0 as no record and close the
     * screen.
     */
    private Long goodsId;

    @Override
    protected void initViews() {
        super.initViews();

        showTitle("货源单详情");

        // getLongExtra falls back to 0 and the result is boxed, so a caller that passes no id
        // leaves goodsId at 0 rather than null.
        goodsId = getIntent().getLongExtra("goodsId", 0);

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager conLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager recLayoutManager = new LinearLayoutManager(context);
        conLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        conExtendsWord.setLayoutManager(conLayoutManager);
        recExtendsWord.setLayoutManager(recLayoutManager);
        // Both adapters are built with the same "GOODS_DETAIL" mode string; they differ only in
        // which field list they later receive.
        conAdapter = new ExtendsWordAdapter(this, "GOODS_DETAIL");
        recAdapter = new ExtendsWordAdapter(this, "GOODS_DETAIL");
        conExtendsWord.setAdapter(conAdapter);
        recExtendsWord.setAdapter(recAdapter);
        conExtendsWord.setHasFixedSize(true);
        recExtendsWord.setHasFixedSize(true);
        // Nested scrolling is turned off for both lists, so they do not act as nested scrolling
        // children of an enclosing scroll container.
        conExtendsWord.setNestedScrollingEnabled(false);
        recExtendsWord.setNestedScrollingEnabled(false);
    }

    @Override
    public void showAddDialog(int requestType, GoodsDetailBean goodsDetailBean) {
        // A null record returns without touching the counter, so if that happens during a reload
        // the page never reaches the render count of 3.
        if (goodsDetailBean == null)
            return;
        // Type 1000 marks the append flow started from tv_append; every other type is treated as a
        // detail load that feeds the render counter.
        if (requestType != 1000) {
            // First of three increments; the two extension lookups below are expected to bring the
            // count to 3 through showExtendsWords.
            requestCounter += 1;
            LogUtil.logVerbose("requestCounter  " + requestCounter);
            goodsDetail = goodsDetailBean;
            // Extension definitions are requested per company using each side's credit code,
            // tagged "con" or "rec" so the reply can be routed to the right list.
            loadExtendsWords("con", goodsDetailBean.getConsignerCorpSocialCreditCode());
            loadExtendsWords("rec", goodsDetailBean.getRecipientCorpSocialCreditCode());
        } else {
            // The dialog starts from the remaining amounts: cars as plain text, weight and order
            // amount with two decimals, so a remaining weight of 12.5 is passed as "12.50".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String carNum = String.valueOf(goodsDetailBean.getRestCarAmount());
            String WeightNum = decimalFormat.format(goodsDetailBean.getRestMainAmount());
            String PriceNum = decimalFormat.format(goodsDetailBean.getRestOrderAmount());
            dialog = new AppendDialog(this, carNum, WeightNum, PriceNum);
            // PriceEditListener keeps the request type and record; how the entered amounts are
            // submitted lives in that listener.
            dialog.setCallback(new PriceEditListener(this, requestType, goodsDetailBean));
            dialog.show();
        }
    }

    /**
     * Delivered on the main thread; any FinishEventBean that reaches this subscriber closes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEventBean event) {
        finish();
    }

    @Override
    public void onGoodsAdded(GoodsDetailBean goodsDetailBean, int requestType) {
        // After a successful append the counter is zeroed before the reload, so the new detail and
        // its two extension replies count from 1 to 3 again.
        CustomToast.showToast(context, "追加成功");
        requestCounter = 0;
        // dialog is only assigned in the type-1000 branch of showAddDialog, so this callback
        // relies on that dialog having been shown.
        dialog.dismiss();
        presenter.toggleGoodsEnable(0, goodsId);
    }

    @Override
    public void showError(String message) {
        CustomToast.showToast(context, message);
    }

    @Override
    public void showExtendsWords(String type, ExtendsWordBean extendsWordBean) {
        // The reply counts even when the bean is null, so a failed or empty extension lookup still
        // lets the page render, with that side's list left as it was (empty after onResume's
        // clear).
        requestCounter += 1;
        LogUtil.logVerbose("requestCounter  " + requestCounter);
        if (null != extendsWordBean) {
            // Only "con" selects the consigner list; any other type, including "rec", refills the
            // recipient list.
            if (TextUtils.equals("con", type)) {
                consignerFields.clear();
                consignerFields.addAll(extendsWordBean.getFields());
            } else {
                recipientFields.clear();
                recipientFields.addAll(extendsWordBean.getFields());
            }
        }
        // Called on every reply; renderGoodsDetail returns early until the count is 3. Example:
        // detail gives 1, first reply gives 2 and draws nothing, second reply gives 3 and draws
        // the page.
        renderGoodsDetail();
    }

    @Override
    public void showOrderRecord(String type, Record record) {
        // A null record stops here with a data error toast and no navigation.
        if (record == null) {
            CustomToast.showToast(context, "数据异常");
            return;
        }

        // Side changes are allowed only on a disabled order: an enabled one gets a toast and a
        // reload with a zeroed counter so the reloaded detail renders; with no valid goodsId the
        // screen closes instead.
        if (goodsDetail.getEnable()) {
            CustomToast.showToast(context, "请先停用该货源单后，再进行操作");
            if (goodsId != null && goodsId != 0) {
                requestCounter = 0;
                presenter.toggleGoodsEnable(0, goodsId);
            } else {
                finish();
            }
        } else {
            Intent intent;
            boolean isChangeLinkOrder;
            // "con" opens the consigner change screen and every other type opens the receipt
            // change screen; both get the same core extras, and only the material code, the order
            // number text and the docking row visibility differ by side.
            if (TextUtils.equals(type, "con")) {
                intent = new Intent(this, ConsignerChangeActivity.class);
                intent.putExtra("addressName", tvConsignerCompany.getText().toString().trim());
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("code", goodsDetail.getConsignerMaterialCode());
                intent.putExtra("consignerCorpSocialCreditCode", goodsDetail.getConsignerCorpSocialCreditCode());
                intent.putExtra("recipientCorpSocialCreditCode", goodsDetail.getRecipientCorpSocialCreditCode());
                intent.putExtra("dependNum", goodsDetail.getDependNum());
                intent.putExtra("orderId", String.valueOf(goodsDetail.getPlatformOrderDetailId()));
                intent.putExtra("otherCompanyId", Long.valueOf(record.getId()));
                intent.putExtra("mainTotalNumber", String.valueOf(goodsDetail.getMainTotalNumber()));
                intent.putExtra("conOrderNum", tvConOrderNum.getText().toString().trim());
                intent.putExtra("goodApplyId", goodsDetail.getId());
                // isDocking carries the raw View visibility int of the docking row (VISIBLE or
                // GONE), not a boolean.
                intent.putExtra("isDocking", llConDockingInfo.getVisibility());
                intent.putExtra("restMainNum", goodsDetail.getRestMainAmount());
                intent.putExtra("goodsDetailBean", goodsDetail);
                // The linked order may be changed only when all of these hold: a related platform
                // order code exists, bill amount is 0 or less, dispatch is not limited, and the
                // current user's vender id equals the record's. One existing waybill makes it
                // false even for the owner. The receipt branch below applies the same rule.
                if (goodsDetail.getRelatePlatformOrderDetailCode() != null && goodsDetail.getBillAmount() <= 0 && !goodsDetail.isDispatchLimit() && UserInfoVo.getUserInfo().getVenderId().equals(goodsDetail.getVenderId())) {
                    isChangeLinkOrder = true;
                } else {
                    isChangeLinkOrder = false;
                }
            } else {
                intent = new Intent(this, ReceiptChangeActivity.class);
                intent.putExtra("addressName", tvReceiptCompany.getText().toString().trim());
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("code", goodsDetail.getRecipientMaterialCode());
                intent.putExtra("consignerCorpSocialCreditCode", goodsDetail.getConsignerCorpSocialCreditCode());
                intent.putExtra("recipientCorpSocialCreditCode", goodsDetail.getRecipientCorpSocialCreditCode());
                intent.putExtra("dependNum", goodsDetail.getDependNum());
                intent.putExtra("orderId", String.valueOf(goodsDetail.getPlatformOrderDetailId()));
                intent.putExtra("otherCompanyId", Long.valueOf(record.getId()));
                intent.putExtra("mainTotalNumber", String.valueOf(goodsDetail.getMainTotalNumber()));
                intent.putExtra("recOrderNum", tvRecOrderNum.getText().toString().trim());
                intent.putExtra("goodApplyId", goodsDetail.getId());
                intent.putExtra("restMainNum", goodsDetail.getRestMainAmount());
                intent.putExtra("isDocking", llRecConDockingInfo.getVisibility());
                intent.putExtra("goodsDetailBean", goodsDetail);
                if (goodsDetail.getRelatePlatformOrderDetailCode() != null && goodsDetail.getBillAmount() <= 0 && !goodsDetail.isDispatchLimit() && UserInfoVo.getUserInfo().getVenderId().equals(goodsDetail.getVenderId())) {
                    isChangeLinkOrder = true;
                } else {
                    isChangeLinkOrder = false;
                }
            }
            // Set once after the branch so both target screens receive the same isChangeLinkOrder
            // key.
            intent.putExtra("isChangeLinkOrder", isChangeLinkOrder);
            startActivity(intent);

        }
    }

    /**
     * Reset to 0 before every reload; since rendering needs exactly 3, a reload without a reset
     * would push the count past 3 and leave the page undrawn.
     */
    private int requestCounter = 0;   //  货源单详情和 2 个扩展字段请求都回来才能执行后面的逻辑

    @Override
    public void onEnableChanged(int requestType) {

        // The enable flag is inverted locally without reloading the record; requestType is not
        // used.
        goodsDetail.setEnable(!goodsDetail.getEnable());
        if (goodsDetail.getEnable()) {
            tvGoodsStatus.setText("已启用");
            tvStop.setText("停用");
        } else {
            tvGoodsStatus.setText("已停用");
            tvStop.setText("启用");
        }

        // updateEditButtons starts from all three edit links visible, so its result here depends
        // only on the current bill count, vender and enable flag.
        updateEditButtons();
        updateButtons();
    }

    private void updateDispatchButton() {
        // A dispatch-limited order never shows the dispatch button; otherwise the button is
        // visible only while the order is enabled.
        if (goodsDetail.isDispatchLimit()) {
            tvDispatchCar.setVisibility(View.GONE);
        } else {
            tvDispatchCar.setVisibility(goodsDetail.getEnable() ? View.VISIBLE : View.GONE);
        }
    }

    private void updateButtons() {
        // Runs first because it may make the dispatch button visible; the status checks after it
        // only ever hide buttons, so a status rule always overrides the enable flag. tvCancel and
        // tvAppend are never made visible in this method, and getStatus() must be non-null for the
        // equals calls.
        updateDispatchButton();
        //如果已终止,取消,追加按钮消失
        if (goodsDetail.getStatus().equals(GoodsSupplyStateEnum.END.value) || goodsDetail.getStatus().equals(GoodsSupplyStateEnum.STOP.value)) {
            // END and STOP both remove cancel and append.
            tvCancel.setVisibility(View.GONE);
            tvAppend.setVisibility(View.GONE);
        }

        //此货源单已过期时取消点击派车功能。
        if (goodsDetail.getStatus().equals(GoodsSupplyStateEnum.EXPIRED.value)) {
            // An expired order loses dispatch, append and the enable toggle but keeps cancel.
            tvDispatchCar.setVisibility(View.GONE);
            tvAppend.setVisibility(View.GONE);
            tvStop.setVisibility(View.GONE);
        }
        //如果是冻结状态,派车,停用按钮消失
        if (goodsDetail.getStatus().equals(GoodsSupplyStateEnum.FREEZE.value)) {
            // A frozen order keeps append and cancel but loses dispatch and the enable toggle.
            tvDispatchCar.setVisibility(View.GONE);
            tvStop.setVisibility(View.GONE);
        }
        //如果是终止状态,派车,追加,停用按钮消失
        if (goodsDetail.getStatus().equals(GoodsSupplyStateEnum.STOP.value)) {
            // STOP also matched the END/STOP rule above, so a stopped order ends with dispatch,
            // append, cancel and the toggle all hidden.
            tvDispatchCar.setVisibility(View.GONE);
            tvAppend.setVisibility(View.GONE);
            tvStop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGoodsDeleted() {
        // After termination the record is reloaded with a zeroed counter, and a RefreshEventBean
        // is posted on the default EventBus so other subscribers can refresh.
        CustomToast.showToast(context, "货源单已终止");
        requestCounter = 0;
        presenter.toggleGoodsEnable(0, goodsId);
        EventBus.getDefault().post(new RefreshEventBean());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including coming back from the change, dispatch and waybill
        // screens, resets the counter, field lists and adapters so the reload renders from
        // scratch.
        requestCounter = 0;
        // The zero check unboxes the Long; 0 is what getLongExtra gave for a missing id.
        if (goodsId != null && goodsId != 0) {
            consignerFields.clear();
            recipientFields.clear();
            conAdapter.clear();
            recAdapter.clear();
            presenter.toggleGoodsEnable(0, goodsId);
        } else {
            finish();
        }
    }

    @OnClick({R.id.tv_stop, R.id.tv_append, R.id.tv_consigner_edit, R.id.tv_receipt_edit, R.id.tv_cancel,
            R.id.tv_goods_edit, R.id.tv_dispatch_car, R.id.tv_see_pound, R.id.imgVew_consigner_address,
            R.id.imgVew_consigner_phone, R.id.imgVew_receipt_address, R.id.imgVew_receipt_phone,
            R.id.tv_rest_main_amount_refresh})
    public void onViewClicked(View view) {
        Intent intent;
        String phoneNum;
        switch (view.getId()) {
            case R.id.tv_stop:
                // The prompt wording depends on the current flag; EnableToggleListener handles the
                // confirm.
                showDialog("提示", "确定要" + (goodsDetail.getEnable() ? "停用" : "启用") + "该货源单吗?", "取消", "确定", new EnableToggleListener(this));
                break;
            case R.id.tv_append:
                // Type 1000 is the value showAddDialog treats as the append case, which opens the
                // dialog instead of rendering.
                requestCounter = 0;
                presenter.toggleGoodsEnable(1000, goodsDetail.getId());
                break;

            case R.id.tv_consigner_edit:
                // Side edits need a platform order detail id; without it the tap does nothing. The
                // "con" or "rec" tag is the same value showOrderRecord branches on.
                if (goodsDetail.getPlatformOrderDetailId() != null) {
                    presenter.loadGoodsDetail("con", String.valueOf(goodsDetail.getPlatformOrderDetailId()));
                }
                break;
            case R.id.tv_receipt_edit:
                if (goodsDetail.getPlatformOrderDetailId() != null) {
                    presenter.loadGoodsDetail("rec", String.valueOf(goodsDetail.getPlatformOrderDetailId()));
                }
                break;
            case R.id.tv_cancel:   //终止
                // Termination is confirmed through a dialog whose confirm is handled by
                // StopGoodsListener.
                showDialog("提示", "确定要终止该货源单吗?", "取消", "确定", new StopGoodsListener(this));
                break;
            case R.id.tv_goods_edit:
                // Like the side edits, editing the goods requires a disabled order; an enabled one
                // gets a toast and a reload.
                if (goodsDetail.getEnable()) {
                    CustomToast.showToast(context, "请先停用该货源单后，再进行操作");
                    if (goodsId != null && goodsId != 0) {
                        requestCounter = 0;
                        presenter.toggleGoodsEnable(0, goodsId);
                    } else {
                        finish();
                    }
                } else {
                    intent = new Intent(this, GoodsChangeActivity.class);
                    intent.putExtra("goodsDetailBean", goodsDetail);
                    intent.putExtra("goodsId", goodsId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_dispatch_car:
                // This reset happens on both paths; after SendCarActivity returns, onResume resets
                // the counter again anyway.
                requestCounter = 0;
                // Dispatching is the reverse of editing: it needs the order enabled, and a
                // disabled order gets a toast and a reload.
                if (!goodsDetail.getEnable()) {
                    CustomToast.showToast(context, "该货源单已经停用,请启用后再派单");
                    if (goodsId != null && goodsId != 0) {
                        requestCounter = 0;
                        presenter.toggleGoodsEnable(0, goodsId);
                    } else {
                        finish();
                    }
                } else {
                    intent = new Intent(this, SendCarActivity.class);
                    intent.putExtra("restAmount", goodsDetail.getRestMainAmount());
                    intent.putExtra("goodApplyId", goodsDetail.getId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_see_pound:
                intent = new Intent(this, WayBillListActivity.class);
                // The waybill list is opened with an empty orderDependNum and with goodsSupplyNo
                // set to this record's depend number.
                intent.putExtra("orderDependNum", "");
                intent.putExtra("goodsSupplyNo", goodsDetail.getDependNum());
                startActivity(intent);
                break;
            case R.id.imgVew_consigner_address:
                // The longitude extra is keyed "longtiude", so the map screen has to read that
                // exact spelling.
                intent = new Intent(this, MapActivity.class);
                intent.putExtra("latitude", goodsDetail.getConsignerLatitude());
                intent.putExtra("longtiude", goodsDetail.getConsignerLongitude());
                intent.putExtra("name", goodsDetail.getConsignerName());
                startActivity(intent);
                break;
            case R.id.imgVew_consigner_phone:
                // The contact number goes straight to showCallDialog with no empty check here.
                phoneNum = goodsDetail.getConsignerContactNumber();
                showCallDialog(phoneNum);
                break;
            case R.id.imgVew_receipt_address:
                intent = new Intent(this, MapActivity.class);
                intent.putExtra("latitude", goodsDetail.getRecipientLatitude());
                intent.putExtra("longtiude", goodsDetail.getRecipientLongitude());
                intent.putExtra("name", goodsDetail.getRecipientName());
                startActivity(intent);
                break;
            case R.id.imgVew_receipt_phone:
                phoneNum = goodsDetail.getRecipientContactNumber();
                showCallDialog(phoneNum);
                break;
            case R.id.tv_rest_main_amount_refresh:
                // Requests the order record by depend number and goods id after zeroing the
                // counter.
                requestCounter = 0;
                presenter.loadOrderRecord(goodsDetail.getDependNum(), goodsId);
                break;
        }
    }

    private void loadExtendsWords(String type, String companyId) {
        // Every lookup uses businessKey "goods" and appId "oms", with the side's credit code as
        // companyId; type is passed through unchanged for routing the reply.
        HashMap<String, String> param = new HashMap<>();
        param.put("businessKey", "goods");
        param.put("companyId", companyId);
        param.put("appId", "oms");

        presenter.loadExtendsWords(type, param);
    }

    /**
     * 货源单详情和两个扩展字段都返回后渲染页面
     */
    private void renderGoodsDetail() {

        // Only an exact count of 3 renders; a stale count of 4 or more draws nothing until a
        // reset.
        if (requestCounter != 3) {
            return;
        }

        // Dispatch visibility is first set from the flag alone; updateButtons right after may hide
        // it for dispatch limit or status.
        if (goodsDetail.getEnable()) {
            tvGoodsStatus.setText("已启用");
            tvStop.setText("停用");
            tvDispatchCar.setVisibility(View.VISIBLE);
        } else {
            tvGoodsStatus.setText("已停用");
            tvStop.setText("启用");
            tvDispatchCar.setVisibility(View.GONE);
        }
        updateButtons();

        // businessType 1 puts foreignCode on the consigner side and relateForeignCode on the
        // recipient side; any other type swaps them.
        if (goodsDetail.getBusinessType() == 1) {
            tvConOrderNum.setText(goodsDetail.getForeignCode());
            tvRecOrderNum.setText(goodsDetail.getRelateForeignCode());
        } else {
            tvConOrderNum.setText(goodsDetail.getRelateForeignCode());
            tvRecOrderNum.setText(goodsDetail.getForeignCode());
        }

        //设置是否显示
        if (TextUtils.isEmpty(tvConOrderNum.getText().toString().trim())) {
            // A blank order number, after trimming, hides that side's docking row.
            llConDockingInfo.setVisibility(View.GONE);
        } else {
            llConDockingInfo.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(tvRecOrderNum.getText().toString().trim())) {
            llRecConDockingInfo.setVisibility(View.GONE);
        } else {
            llRecConDockingInfo.setVisibility(View.VISIBLE);
        }

        // Label and code are joined with no separator.
        tvConMaterialInfo.setText(goodsDetail.getConsignerMaterialLabel() + goodsDetail.getConsignerMaterialCode());
        tvRecMaterialInfo.setText(goodsDetail.getRecipientMaterialLabel() + goodsDetail.getRecipientMaterialCode());
        tvGoodsNum.setText(goodsDetail.getDependNum());
        // The period is written only when both dates are non-empty; otherwise tvSendDate keeps its
        // previous text.
        if (goodsDetail.getEffectiveDate() != null && !TextUtils.isEmpty(goodsDetail.getEffectiveDate()) && goodsDetail.getExpirationDate() != null && !TextUtils.isEmpty(goodsDetail.getExpirationDate())) {
            String expirationDate;
            // An expiration containing "9999" is shown as 长期 instead of the date.
            if (goodsDetail.getExpirationDate().contains("9999")) {
                expirationDate = "长期";
            } else {
                expirationDate = goodsDetail.getExpirationDate();
            }
            tvSendDate.setText(goodsDetail.getEffectiveDate() + "-" + expirationDate);
        }
        // tvMaterialInfo is set here from label and code and then overwritten further down under
        // the same credit-code checks; if the order's own credit code matches neither side,
        // neither write happens.
        if (TextUtils.equals(goodsDetail.getSocialCreditCode(), goodsDetail.getConsignerCorpSocialCreditCode())) {
            tvMaterialInfo.setText(goodsDetail.getConsignerMaterialLabel() + "\n" + goodsDetail.getConsignerMaterialCode());
        } else if (TextUtils.equals(goodsDetail.getSocialCreditCode(), goodsDetail.getRecipientCorpSocialCreditCode())) {
            tvMaterialInfo.setText(goodsDetail.getRecipientMaterialLabel() + "\n" + goodsDetail.getRecipientMaterialCode());
        }
        // timeLimit must be non-null; the "#" pattern rounds it to a whole number, so 24.6 shows
        // as "25小时".
        tvTransLimit.setText(new DecimalFormat("#").format(goodsDetail.getTimeLimit().floatValue()) + "小时");

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Price strings are parsed as doubles and shown with two decimals per ton, so "35" becomes
        // "35.00元/吨"; empty strings leave the views unchanged.
        if (!TextUtils.isEmpty(goodsDetail.getPrice())) {
            tvGoodsSinglePrice.setText(decimalFormat.format(Double.valueOf(goodsDetail.getPrice())) + "元/吨");
        }
        if (!TextUtils.isEmpty(goodsDetail.getFreightPrice())) {
            tvTransSinglePrice.setText(decimalFormat.format(Double.valueOf(goodsDetail.getFreightPrice())) + "元/吨");
        }
        if (!TextUtils.isEmpty(goodsDetail.getAllowRoadWasteRate())) {
            // The allowed road waste rate is multiplied by 1000 and shown in per mille, so a rate
            // of 0.003 becomes 3 before DecimalUtils applies its formatting.
            tvTransSpend.setText(DecimalUtils.multiply2(goodsDetail.getAllowRoadWasteRate(), "1000.00", 2) + "‰");
        }
        tvLoadingUnloading.setText(goodsDetail.getHandleRequire());
        tvConsignerCompany.setText(goodsDetail.getConsignerName());
        tvConsignerAddress.setText(goodsDetail.getConsignerAddress());
        tvConsignerContact.setText(goodsDetail.getConsignerContactMan());
        tvShippingDepot.setText(goodsDetail.getConsignerWarehouse());
        tvReceiptCompany.setText(goodsDetail.getRecipientName());
        tvReceiptAddress.setText(goodsDetail.getRecipientAddress());
        tvReceiptContact.setText(goodsDetail.getRecipientContactMan());
        tvReceiptDepot.setText(goodsDetail.getRecipientWarehouse());
        tvCarrierCompany.setText(goodsDetail.getCarrierName());
        tvCarrierRemark.setText(goodsDetail.getRemark());
        DecimalFormat decimalFormat1 = new DecimalFormat("#");
        // Car counts are truncated with intValue and printed without decimals, so 10 cars give
        // "10车"; weights are concatenated in their own string form before 吨.
        String restCarAmount = decimalFormat1.format(Double.valueOf(goodsDetail.getRestCarAmount().intValue())) + "车";
        String carAmount = decimalFormat1.format(Double.valueOf(goodsDetail.getCarAmount().intValue())) + "车";
        String mainTotalNumber = goodsDetail.getMainTotalNumber() + "吨";
        String restMainAmount = goodsDetail.getRestMainAmount() + "吨";
        tvTotalNum.setText(mainTotalNumber + " | " + carAmount);
        tvLaveNum.setText(restMainAmount + " | " + restCarAmount);
        // Waybill count shown as plain text.
        tvWaybillNum.setText(goodsDetail.getBillAmount() + "");

        // For the side whose credit code matches the order's own, the name falls back to the other
        // side's name when empty; the code line uses that side's code with norms and model
        // appended after "/" when present, or the other side's code, norms and model when its own
        // code is empty. Example: code A1, norms 20mm, no model gives "A1/20mm".
        if (TextUtils.equals(goodsDetail.getSocialCreditCode(), goodsDetail.getConsignerCorpSocialCreditCode())) {
            String tag = goodsDetail.getConMaterialName() != null && !TextUtils.isEmpty(goodsDetail.getConMaterialName()) ? goodsDetail.getConMaterialName() : goodsDetail.getRecMaterialName();
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(goodsDetail.getConsignerMaterialCode())) {
                stringBuffer.append(goodsDetail.getConsignerMaterialCode());
                if (!TextUtils.isEmpty(goodsDetail.getConNorms())) {
                    stringBuffer.append("/").append(goodsDetail.getConNorms());
                }
                if (!TextUtils.isEmpty(goodsDetail.getConModel())) {
                    stringBuffer.append("/").append(goodsDetail.getConModel());
                }
            } else {
                stringBuffer.append(goodsDetail.getRecipientMaterialCode());
                if (!TextUtils.isEmpty(goodsDetail.getRecNorms())) {
                    stringBuffer.append("/").append(goodsDetail.getRecNorms());
                }
                if (!TextUtils.isEmpty(goodsDetail.getRecModel())) {
                    stringBuffer.append("/").append(goodsDetail.getRecModel());
                }
            }
            tvMaterialInfo.setText(tag + "\n" + stringBuffer.toString());
        } else if (TextUtils.equals(goodsDetail.getSocialCreditCode(), goodsDetail.getRecipientCorpSocialCreditCode())) {
            // Mirror image for the recipient side, starting from the recipient name and code.
            String tag = goodsDetail.getRecMaterialName() != null && !TextUtils.isEmpty(goodsDetail.getRecMaterialName()) ? goodsDetail.getRecMaterialName() : goodsDetail.getConMaterialName();
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(goodsDetail.getRecipientMaterialCode())) {
                stringBuffer.append(goodsDetail.getRecipientMaterialCode());
                if (!TextUtils.isEmpty(goodsDetail.getRecNorms())) {
                    stringBuffer.append("/").append(goodsDetail.getRecNorms());
                }
                if (!TextUtils.isEmpty(goodsDetail.getRecModel())) {
                    stringBuffer.append("/").append(goodsDetail.getRecModel());
                }
            } else {
                stringBuffer.append(goodsDetail.getConsignerMaterialCode());
                if (!TextUtils.isEmpty(goodsDetail.getConNorms())) {
                    stringBuffer.append("/").append(goodsDetail.getConNorms());
                }
                if (!TextUtils.isEmpty(goodsDetail.getConModel())) {
                    stringBuffer.append("/").append(goodsDetail.getConModel());
                }
            }
            tvMaterialInfo.setText(tag + "\n" + stringBuffer.toString());
        }
        // Edit links are recomputed first; a dispatch limit then hides all three regardless of
        // that result.
        updateEditButtons();
        if (goodsDetail.isDispatchLimit()) {
            tvGoodsEdit.setVisibility(View.GONE);
            tvConsignerEdit.setVisibility(View.GONE);
            tvReceiptEdit.setVisibility(View.GONE);
            updateButtons();
        }


        // Each extend key loses everything up to and including its last "consigner" and has its
        // first letter lowered, so "consignerBatchNo" matches a field named "batchNo", which then
        // takes the map's value.
        if (goodsDetail.getConsignerExtend() != null && goodsDetail.getConsignerExtend().size() != 0) {

            Iterator<Map.Entry<String, String>> iterator = goodsDetail.getConsignerExtend().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                for (int i = 0; i < consignerFields.size(); i++) {
                    String key = next.getKey();
                    //去掉 consigner 及其之前的部分
                    key = key.substring(key.lastIndexOf("consigner") + 9);
                    key = key.substring(0, 1).toLowerCase() + key.substring(1);  //第一个字母小写

                    if (consignerFields.get(i).getFieldAttr().getFieldName().equals(key)) {
                        consignerFields.get(i).getFieldAttr().setValue(next.getValue());
                    }
                }
            }
        } else {    //传过来为null或者长度为0，清空
            // With no consigner extend data the field list is emptied, so the adapter gets no
            // consigner extension rows.
            consignerFields.clear();
        }
        // Same merge for the recipient, except the key is cut at the first "recipient" rather than
        // the last.
        if (goodsDetail.getRecipientExtend() != null && goodsDetail.getRecipientExtend().size() != 0) {

            Iterator<Map.Entry<String, String>> iterator = goodsDetail.getRecipientExtend().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                for (int i = 0; i < recipientFields.size(); i++) {
                    String key = next.getKey();
                    //去掉 recipient 及其之前的部分
                    key = key.substring(key.indexOf("recipient") + 9);
                    key = key.substring(0, 1).toLowerCase() + key.substring(1);  //第一个字母小写
                    if (recipientFields.get(i).getFieldAttr().getFieldName().equals(key)) {
                        recipientFields.get(i).getFieldAttr().setValue(next.getValue());
                    }
                }


            }
        } else {
            //传过来为null或者长度为0，清空
            recipientFields.clear();
        }
        // Both adapters receive the merged lists on every render.
        conAdapter.setItems(consignerFields);
        recAdapter.setItems(recipientFields);
        //orderAmountReal 为 true 时展示, 否则不展示
        if (goodsDetail.getOrderAmountReal() != null && goodsDetail.getOrderAmountReal()) {
            llOrderAmountReal.setVisibility(View.VISIBLE);
        } else {
            llOrderAmountReal.setVisibility(View.GONE);
        }

    }

    /**
     * 根据运单数、所属厂商和启用状态控制修改按钮是否显示
     */
    private void updateEditButtons() {
        // Starts with all three visible; any one of a nonzero bill count, a different vender or an
        // enabled order hides all three. Example: the owner's disabled order with no waybills
        // keeps them, and the same order once enabled loses them.
        tvGoodsEdit.setVisibility(View.VISIBLE);
        tvConsignerEdit.setVisibility(View.VISIBLE);
        tvReceiptEdit.setVisibility(View.VISIBLE);
        if (goodsDetail.getBillAmount() != 0) {
            tvConsignerEdit.setVisibility(View.GONE);
            tvReceiptEdit.setVisibility(View.GONE);
            tvGoodsEdit.setVisibility(View.GONE);
        }

        if (!UserInfoVo.getUserInfo().getVenderId().equals(goodsDetail.getVenderId())) {
            tvConsignerEdit.setVisibility(View.GONE);
            tvReceiptEdit.setVisibility(View.GONE);
            tvGoodsEdit.setVisibility(View.GONE);
        }

        //启用状态下不可修改
        if (goodsDetail.getEnable()) {
            tvConsignerEdit.setVisibility(View.GONE);
            tvReceiptEdit.setVisibility(View.GONE);
            tvGoodsEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataRefreshed() {
        // The refresh control is greyed with textColor2 and made unclickable; nothing in this
        // activity turns it back on.
        tvRestMainAmountRefresh.setTextColor(getResources().getColor(R.color.textColor2));
        tvRestMainAmountRefresh.setClickable(false);
    }
}
