/*
 * Edits an existing goods-source order. The launching intent supplies a goods id and a
 * GoodsDetailBean, which fill the date, time-limit, price, freight and road-waste-rate fields.
 * Clicks reach onViewClicked, which either flips isLongTerm and redraws that state through
 * updateLongTermView or runs submitChange. submitChange checks the fields in a fixed order, builds
 * a map of the edited values and passes it to ConsignerChangeController; onSubmitSuccess then
 * shows a toast and closes the screen. The two date rows open pickers through GoodsChangeDateClick
 * listeners attached in initViews.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.utils.MoneyValueFilter;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.BulkCompanyBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.support.DecimalUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：货源单的修改
 */

public class GoodsChangeActivity extends BaseActivity<ConsignerChangeController> implements ReceiptChangeContract.View2 {

    @BindView(R.id.tv_is_long_term)
    TextView tvIsLongTerm;

    @BindView(R.id.tv_delivery_starttime)
    TextView tvDeliveryStarttime;
    @BindView(R.id.ll_delivery_starttime)
    LinearLayout llDeliveryStarttime;
    @BindView(R.id.tv_delivery_endtime)
    TextView tvDeliveryEndtime;
    @BindView(R.id.ll_delivery_endtime)
    LinearLayout llDeliveryEndtime;
    @BindView(R.id.et_trnas_time_limit)
    ClearEditText etTrnasTimeLimit;
    @BindView(R.id.et_goosd_single_price)
    ClearEditText etGoosdSinglePrice;
    @BindView(R.id.et_waybill_single_price)
    ClearEditText etWaybillSinglePrice;
    @BindView(R.id.et_transBill_spend)
    ClearEditText etTransSpend;
    @BindView(R.id.ll_billing_basis)
    LinearLayout llBillingBasis;
    @BindView(R.id.et_requirement)
    ClearEditText etRequirement;


    int startMonth;
    int endMonth;
    int startYear;
    int startDay = 0;
    int endYear;
    int endDay = 0;
    /**
     * Id of the order being edited. getLongExtra returns 0 when the extra is absent, and initViews
     * closes the screen in that case.
     */
    private Long goodsId;
    /**
     * True when the end date is the long-term sentinel. The long-term label toggles it and
     * updateLongTermView reads it.
     */
    private boolean isLongTerm = false;

    private int pendingFlag = 0;

    @Override
    public int getLayoutId() {
        return R.layout.goods_change;
    }


    @Override
    protected ConsignerChangeController createPresenter() {
        return new ConsignerChangeController(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        showTitle("货源单修改");
        goodsId = getIntent().getLongExtra("goodsId", 0);
        if (goodsId == 0) {
            finish();
            return;
        }
        GoodsDetailBean goodsDetailBean = getIntent().getParcelableExtra("goodsDetailBean");
        if (goodsDetailBean != null) {
            // Dates arrive with seconds. Dropping the last three characters, such as ":30", leaves
            // the yyyy-MM-dd HH:mm form that submitChange parses and later extends with ":00".
            tvDeliveryStarttime.setText(goodsDetailBean.getEffectiveDate().substring(0, goodsDetailBean.getEffectiveDate().length() - 3));
            // Any expiration text containing 9999 is read as long term.
            if (goodsDetailBean.getExpirationDate().contains("9999")) {
                isLongTerm = true;
            } else {
                isLongTerm = false;
            }
            DecimalFormat df = new DecimalFormat("0.00");
            etTrnasTimeLimit.setText(goodsDetailBean.getTimeLimit() + "");
            // Prices are shown with two decimals, so a price of 12.5 displays as 12.50.
            etGoosdSinglePrice.setText(df.format(Float.valueOf(goodsDetailBean.getPrice())));
            etWaybillSinglePrice.setText(df.format(Float.valueOf(goodsDetailBean.getFreightPrice())));
            etRequirement.setText(goodsDetailBean.getHandleRequire());
        }
        // This runs before the end text is set just below. updateLongTermView writes the sentinel
        // or clears the end field, and the expiration text assigned next is what the end field
        // finally shows in both states.
        updateLongTermView();

        tvDeliveryEndtime.setText(goodsDetailBean.getExpirationDate().substring(0, goodsDetailBean.getExpirationDate().length() - 3));
        bindPicker(llDeliveryStarttime, tvDeliveryStarttime);
        bindPicker(llDeliveryEndtime, tvDeliveryEndtime);

        etTransSpend.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // For display, the stored rate goes through DecimalUtils.multiply2 with 1000.00 and scale
        // 2. submitChange sends it back through divide2 with 1000.00 and scale 5.
        etTransSpend.setText(DecimalUtils.multiply2(goodsDetailBean.getAllowRoadWasteRate(), "1000.00", 2));

    }

    /**
     * A view keeps only one click listener, so this replaces any listener set earlier on the row.
     * The GoodsChangeDateClick listener is tied to the given text view.
     */
    private void bindPicker(View v, TextView textView) {
        v.setOnClickListener(new GoodsChangeDateClick(this, textView));
    }


    @Override
    public void showError(String error) {
        CustomToast.showToast(context, error);
    }

    @Override
    public void showExtendsWords(String status, ExtendsWordBean bean) {
        // Not used on this screen.
    }

    @Override
    public void showBulkCompany(String status, BulkCompanyBean bulkCompanyBean) {
        // Not used on this screen.
    }

    @Override
    public void showCompanyInfoError(String error) {
        CustomToast.showToast(context, error);
    }


    @OnClick({R.id.tv_is_long_term, R.id.tv_submit_goods_change, R.id.ll_delivery_starttime, R.id.ll_delivery_endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_is_long_term:
                // Toggling rewrites the end text. Long term sets the sentinel and hides the end
                // row; otherwise the end text is cleared and the user must pick a new end date.
                isLongTerm = !isLongTerm;
                updateLongTermView();
                break;
            case R.id.tv_submit_goods_change:
                submitChange();
                break;
        }
    }


    @Override
    public void onSubmitSuccess() {
        CustomToast.showToast(context, "修改成功");
        finish();
    }

    /**
     * The checks run in a fixed order: start, end, start not after end, time limit, goods price,
     * freight price, then rate. The first failure shows a toast and returns without sending
     * anything.
     */
    private void submitChange() {
        if (!TextUtils.isEmpty(tvDeliveryStarttime.getText().toString().trim())) {
            if (!TextUtils.isEmpty(tvDeliveryEndtime.getText().toString().trim())) {
                // An end text equal to 长期 skips the order comparison.
                if (!TextUtils.equals("长期", tvDeliveryEndtime.getText().toString().trim())) {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date startDate;
                    try {
                        startDate = df.parse(tvDeliveryStarttime.getText().toString().trim());
                        Date endDate = df.parse(tvDeliveryEndtime.getText().toString().trim());
                        // Only a start strictly later than the end is rejected, so equal minutes
                        // pass. If either text fails to parse, the exception is printed and the
                        // field checks continue.
                        if (startDate.after(endDate)) {
                            CustomToast.showToast(context, "请选择正确的发货时间");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                CustomToast.showToast(context, "结束时间不能为空");
                return;
            }
        } else {
            CustomToast.showToast(context, "开始时间不能为空");
            return;
        }


        if (!TextUtils.isEmpty(etTrnasTimeLimit.getText().toString().trim())) {
            if (!TextUtils.isEmpty(etGoosdSinglePrice.getText().toString().trim())) {
                if (!TextUtils.isEmpty(etWaybillSinglePrice.getText().toString().trim())) {
                    // The rate must be present and between 0 and 1000 inclusive, so 1000 passes
                    // and 1000.5 fails.
                    if (TextUtils.isEmpty(etTransSpend.getText().toString().trim())
                            || Double.valueOf(etTransSpend.getText().toString().trim()) < 0 || Double.valueOf(etTransSpend.getText().toString().trim()) > 1000) {

                        CustomToast.showToast(context, "请输入0-1000的允许路耗率");
                        return;
                    }
                } else {
                    CustomToast.showToast(context, "运费单价不能为空");
                    return;
                }
            } else {
                CustomToast.showToast(context, "货物单价不能为空");
                return;
            }
        } else {
            CustomToast.showToast(context, "运输时限不能为空");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        map.put("timeLimit", etTrnasTimeLimit.getText().toString().trim());
        // Appending seconds restores the yyyy-MM-dd HH:mm:ss form. For a long-term order the end
        // becomes the sentinel followed by ":00".
        map.put("effectiveDate", tvDeliveryStarttime.getText().toString().trim() + ":00");
        map.put("expirationDate", tvDeliveryEndtime.getText().toString().trim() + ":00");
        map.put("price", etGoosdSinglePrice.getText().toString().trim());
        map.put("freightPrice", etWaybillSinglePrice.getText().toString().trim());
        map.put("allowRoadWasteRate", DecimalUtils.divide2(etTransSpend.getText().toString().trim(), "1000.00", 5));
        map.put("handleRequire", etRequirement.getText().toString().trim());

        // Hands the finished map to ConsignerChangeController; this method does nothing further
        // after the call.
        presenter.submitChange(map);
    }


    /**
     * Shows the icon for the current state and keeps the end row consistent with it. When long
     * term, the row is hidden and holds the sentinel end time; otherwise it is visible and empty.
     * setBounds is needed because setCompoundDrawables draws with the bounds the drawable already
     * has.
     */
    private void updateLongTermView() {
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

}
