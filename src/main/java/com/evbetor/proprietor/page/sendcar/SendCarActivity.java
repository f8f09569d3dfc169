/*
 * Runs the dispatch-car form. initViews requests the goods detail for the intent's goodApplyId,
 * showGoodsDetail stores it and sends one extends-word query per side, and showExtendsWords
 * collects the usable fields from each reply. refreshGoodsInfo fills the screen only once both
 * replies have been counted. A car and driver chosen elsewhere arrive through the EventBus handler
 * onCarSelected, which fills the form and derives the preload count. submitSendCar checks the
 * fields in a fixed order, stops at the first failure with a toast, then builds the request map
 * for presenter.submitCar.
 */
package com.evbetor.proprietor.page.sendcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.utils.MoneyValueFilter;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.extendswords.bean.FieldsBean;
import com.evbetor.extendswords.ExtendsWordAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CarNumberBean;
import com.evbetor.proprietor.bean.DriverAndVehicleDTO;
import com.evbetor.proprietor.bean.DriverInfo;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.SendCarEventBean;
import com.evbetor.proprietor.bean.TransBillSubPickDTO;
import com.evbetor.proprietor.bean.UploadType;
import com.evbetor.proprietor.support.PickerHelper;
import com.evbetor.proprietor.support.HalfWidthUtils;
import com.evbetor.proprietor.page.carnumber.CarNumberActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 派车
 */
public class SendCarActivity extends BaseActivity<SendCarPresenter> implements SendCarContract.View2
{
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.ll_car_no)
	LinearLayout llCarNo;
	@BindView(R.id.tv_car_number)
	TextView tvCarNumber;
	@BindView(R.id.ll_theoretical)
	LinearLayout llTheoretical;
	@BindView(R.id.tv_theoretical_weight)
	TextView tvTheoreticalWeight;
	@BindView(R.id.et_preload_number)
	EditText etPreloadNumber;
	@BindView(R.id.et_preload_weight)
	EditText etPreloadWeight;
	@BindView(R.id.ll_unload_type)
	LinearLayout linearLayout;
	@BindView(R.id.tv_unload_tye)
	TextView tvUnloadTye;
	@BindView(R.id.et_car_name)
	EditText etCarName;
	@BindView(R.id.et_car_sfz)
	EditText etCarSfz;
	@BindView(R.id.et_car_phone)
	EditText etCarPhone;
	@BindView(R.id.tv_weight)
	TextView tvWeight;
	@BindView(R.id.tv_surplus_number)
	TextView tvSurplusNumber;
	@BindView(R.id.con_extends_word)
	RecyclerView recyclerViewConExtendsWord;
	@BindView(R.id.rec_extends_word)
	RecyclerView recyclerViewRecExtendsWord;
	@BindView(R.id.ll_remark)
	LinearLayout llRemark;
	@BindView(R.id.tv_car_message)
	TextView tvCarMessage;
	@BindView(R.id.tv_road_transport_certificate_number)
	ClearEditText tvRoadTransportCertificateNumber;
	@BindView(R.id.et_qualification_certificate_number)
	ClearEditText etQualificationCertificateNumber;
	@BindView(R.id.ll_orderAmountReal)
	LinearLayout llOrderAmountReal;
	@BindView(R.id.tv_chen_message)
	TextView tvChenMessage;
	@BindView(R.id.et_waybill_note)
	ClearEditText etWaybillNote;
	/**
	 * Set only by showGoodsDetail. onCarSelected, refreshGoodsInfo and submitSendCar read it
	 * without a null check, so they rely on the detail having arrived first.
	 */
	GoodsDetailBean goodsDetail;
	List<String> dumpTypes;
	
	private ExtendsWordAdapter consignerAdapter;
	private ExtendsWordAdapter recipientAdapter;
	/**
	 * Raw dump-method code taken from the selected car and sent unchanged at submit; the text
	 * shown in tvUnloadTye is not converted back into it.
	 */
	String dumpMethod;
	private List<FieldsBean> consignerFields = new ArrayList<>();
	private List<FieldsBean> recipientFields = new ArrayList<>();
	/**
	 * Counts extends-word replies, one per side; refreshGoodsInfo runs only when this is exactly
	 * 2.
	 */
	private int loadCount = 0;
	
	@Override
	public int getLayoutId()
	{
		return R.layout.dispatch_car;
	}
	
	@Override
	protected SendCarPresenter createPresenter()
	{
		return new SendCarPresenter(this);
	}
	
	@Override
	protected void initViews()
	{
		super.initViews();
		// 查询货源详情
		presenter.queryGoodsDetail(getIntent().getLongExtra("goodApplyId", 0L));
		
		// Picker options in this order: self dump first, then no self dump. The list is used by
		// the unload-type click.
		dumpTypes = new ArrayList<>(2);
		dumpTypes.add(UploadType.SELF_DUMP.getDesc());
		dumpTypes.add(UploadType.NO_SELF_DUMP.getDesc());
		
		// Limits the preload weight input to two decimal places.
		etPreloadWeight.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(2)});
		
		LinearLayoutManager consignerLayoutManager = new LinearLayoutManager(context);
		LinearLayoutManager recipientLayoutManager = new LinearLayoutManager(context);
		consignerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recipientLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerViewConExtendsWord.setLayoutManager(consignerLayoutManager);
		recyclerViewRecExtendsWord.setLayoutManager(recipientLayoutManager);
		// The consigner and recipient lists each get their own adapter, so their fields are filled
		// and read back separately.
		consignerAdapter = new ExtendsWordAdapter(this, "CREATE_WAYBILL");
		recipientAdapter = new ExtendsWordAdapter(this, "CREATE_WAYBILL");
		recyclerViewConExtendsWord.setAdapter(consignerAdapter);
		recyclerViewRecExtendsWord.setAdapter(recipientAdapter);
		
		KeyboardUtils.hideSoftInput(this);
		// Hides the keyboard on entry, then passes this activity to TheoryWeightSwitchListener for
		// later soft-input changes.
		KeyboardUtils.registerSoftInputChangedListener(this, new TheoryWeightSwitchListener(this));
	}
	
	TextWatcher preloadWeightWatcher = new PreloadNumberWatcher(this);
	
	TextWatcher preloadNumberWatcher = new PreloadWeightWatcher(this);
	
	/**
	 * Only shows a toast when the trimmed text is empty; it returns nothing, so callers cannot
	 * stop on the result.
	 */
	public void showErrorIfEmpty(Context context, TextView textView, String str)
	{
		if (TextUtils.isEmpty(textView.getText().toString().trim()))
		{
			CustomToast.showToast(context, str);
		}
	}
	
	@Override
	protected void initialize(Bundle savedInstanceState)
	{
		super.initialize(savedInstanceState);
		setToolbarVisible(true);
		showTitle("派车");
	}
	
	@Override
	public void showGoodsDetail(GoodsDetailBean data)
	{
		if (data != null)
		{
			goodsDetail = data;
			// The tags "con" and "rec" travel with each query and come back as the flag in
			// showExtendsWords, which sends them to the matching field list.
			queryCompanyCredit("con", data.getConsignerCorpSocialCreditCode());
			queryCompanyCredit("rec", data.getRecipientCorpSocialCreditCode());
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCarSelected(SendCarEventBean bean)
	{
		// The event bundle may lack either entry. A null car clears the car fields, and a null
		// driver clears the driver fields.
		CarNumberBean carNumberBean = bean.getData().getParcelable("carNo");
		DriverInfo driverInfo = bean.getData().getParcelable("driverInfo");
		if (carNumberBean != null)
		{
			tvCarNumber.setText(carNumberBean.getCarNo());
			// An unknown dump method leaves the unload type blank, which submitSendCar then
			// rejects as empty.
			if (TextUtils.equals(carNumberBean.getDumpMethod(), UploadType.SELF_DUMP.getMethod()))
			{
				tvUnloadTye.setText(UploadType.SELF_DUMP.getDesc());
			}
			else if (TextUtils.equals(carNumberBean.getDumpMethod(), UploadType.NO_SELF_DUMP.getMethod()))
			{
				tvUnloadTye.setText(UploadType.NO_SELF_DUMP.getDesc());
			}
			else
			{
				tvUnloadTye.setText("");
			}
			dumpMethod = carNumberBean.getDumpMethod();
			
			// The preload weight field is filled from getGrabSheetNo, concatenated to text.
			etPreloadWeight.setText(carNumberBean.getGrabSheetNo() + "");
			
			// The count is derived only when the theory weight is non-empty and nonzero, so
			// divideAmount never divides by zero here; for example 30 and 1.5 give "20".
			if (!TextUtils.isEmpty(goodsDetail.getTheoryWeight()) && Double.valueOf(goodsDetail.getTheoryWeight()) != 0)
			{
				etPreloadNumber.setText(divideAmount(carNumberBean.getGrabSheetNo() + "", goodsDetail.getTheoryWeight()));
			}
		}
		else
		{
			tvCarNumber.setText("");
			tvUnloadTye.setText("");
			etPreloadWeight.setText("");
		}
		
		if (driverInfo != null)
		{
			etCarName.setText(driverInfo.getDriverName());
			etCarSfz.setText(driverInfo.getDriverIdCard());
			etCarPhone.setText(driverInfo.getDriverMobile());
			tvRoadTransportCertificateNumber.setText(driverInfo.getRoadTransportCertificateNumber());
			etQualificationCertificateNumber.setText(driverInfo.getDriverQualificationCertificateNumber());
		}
		else
		{
			etCarName.setText("");
			etCarSfz.setText("");
			etCarPhone.setText("");
			tvRoadTransportCertificateNumber.setText("");
			etQualificationCertificateNumber.setText("");
		}
	}
	
	@Override
	public void showError(String error)
	{
		CustomToast.showToast(context, error);
		// Besides the toast, any error hides the remark row.
		llRemark.setVisibility(View.GONE);
	}
	
	/**
	 * 处理扩展字段查询结果
	 */
	@Override
	public void showExtendsWords(String flag, ExtendsWordBean extendsWordBean)
	{
		// Counted before the null check, so a null reply still uses up one of the two expected
		// replies.
		loadCount++;
		if (extendsWordBean != null)
		{
			if (TextUtils.equals("con", flag))
			{
				for (FieldsBean bean : extendsWordBean.getFields())
				{
					// Keeps only fields whose isDelete and disable are both 0; any other value
					// drops the field.
					if (bean.getIsDelete() == 0 && bean.getFieldAttr().getDisable() == 0)
					{
						consignerFields.add(bean);
					}
				}
			}
			else
			{
				for (FieldsBean bean : extendsWordBean.getFields())
				{
					if (bean.getIsDelete() == 0 && bean.getFieldAttr().getDisable() == 0)
					{
						recipientFields.add(bean);
					}
				}
			}
		}
		refreshGoodsInfo();
	}
	
	@Override
	public void onSubmitSuccess()
	{
		// FormCallback receives this activity and handles the two dialog buttons.
		showDialog("提示", "派车成功", "返回货源列表", "继续派车", new FormCallback(this));
	}
	
	/**
	 * 刷新货源信息
	 */
	private void refreshGoodsInfo()
	{
		// Waits for both extends-word replies. If a third reply arrives, the count passes 2 and
		// the screen is not filled again.
		if (loadCount != 2)
		{
			return;
		}
		if (TextUtils.isEmpty(goodsDetail.getRemark()))
		{
			llRemark.setVisibility(View.GONE);
		}
		else
		{
			llRemark.setVisibility(View.VISIBLE);
			tvCarMessage.setText(goodsDetail.getRemark());
		}
		// The theoretical row and both text watchers exist only for a non-empty, nonzero theory
		// weight, so the count/weight linkage is inactive otherwise.
		if (TextUtils.isEmpty(goodsDetail.getTheoryWeight()) || Double.valueOf(goodsDetail.getTheoryWeight()) == 0)
		{
			llTheoretical.setVisibility(View.GONE);
		}
		else
		{
			llTheoretical.setVisibility(View.VISIBLE);
			etPreloadNumber.addTextChangedListener(preloadNumberWatcher);
			etPreloadWeight.addTextChangedListener(preloadWeightWatcher);
		}
		if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getTheoryWeight()))
		{
			tvTheoreticalWeight.setText(new DecimalFormat("0.00").format(Double.valueOf(goodsDetail.getTheoryWeight())) + "");
		}
		// For example, 35 and 2 give "35吨   |   2车".
		tvSurplusNumber.setText(goodsDetail.getRestMainAmount() + "吨" + "   |   "
				+ goodsDetail.getRestCarAmount() + "车");
		consignerAdapter.setItems(consignerFields);
		recipientAdapter.setItems(recipientFields);
		
		// A null flag counts as false and hides the row.
		if (goodsDetail.getOrderAmountReal() != null && goodsDetail.getOrderAmountReal())
		{
			llOrderAmountReal.setVisibility(View.VISIBLE);
		}
		else
		{
			llOrderAmountReal.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 查询企业的扩展字段
	 */
	private void queryCompanyCredit(String side, String socialCreditCode)
	{
		HashMap<String, String> parmas = new HashMap<>();
		// The social credit code is sent as companyId, together with the fixed businessKey and
		// appId values.
		parmas.put("businessKey", "carrier");
		parmas.put("companyId", socialCreditCode);
		parmas.put("appId", "oms");
		presenter.queryExtendsWords(side, parmas);
	}
	
	private void submitSendCar()
	{
		if (TextUtils.isEmpty(tvCarNumber.getText().toString().trim()))
		{
			CustomToast.showToast(context, "车牌号码不能为空");
			return;
		}
		// The preload count is required only when the theoretical row is shown.
		if (llTheoretical.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etPreloadNumber.getText().toString().trim()))
		{
			CustomToast.showToast(context, "预载件数不能为空");
			return;
		}
		if (!TextUtils.isEmpty(goodsDetail.getTheoryWeight()) && Double.valueOf(goodsDetail.getTheoryWeight()) != 0)
		{
			// The remainder after dividing by 1 must equal 0. equals also compares scale, so "3"
			// passes while "3.5" and "3.0" are both rejected.
			if (!TextUtils.isEmpty(etPreloadNumber.getText().toString()) && !new BigDecimal(etPreloadNumber.getText().toString()).divideAndRemainder(BigDecimal.valueOf(1))[1].equals(BigDecimal.valueOf(0)))
			{
				CustomToast.showToast(context, "预载件数必须为整数");
				return;
			}
			if (TextUtils.isEmpty(etPreloadWeight.getText().toString().trim()))
			{
				CustomToast.showToast(context, "预载重量不能为空");
				return;
			}
		}
		// 校验预载重量在0到200之间
		if (TextUtils.isEmpty(etPreloadWeight.getText().toString().trim()))
		{
			CustomToast.showToast(context, "预载重量不能为空");
			return;
		}
		// Accepted range is above 0 up to 200 inclusive: 200 passes, while 0 and 200.01 fail.
		if (Float.valueOf(etPreloadWeight.getText().toString().trim()) > 200 || Float.valueOf(etPreloadWeight.getText().toString().trim()) <= 0)
		{
			CustomToast.showToast(context, "预载重量在0-200之间");
			return;
		}
		if (TextUtils.isEmpty(tvUnloadTye.getText().toString().trim()))
		{
			CustomToast.showToast(context, "卸货方式不能为空");
			return;
		}
		if (TextUtils.isEmpty(etCarName.getText().toString().trim()))
		{
			CustomToast.showToast(context, "司机姓名不能为空");
			return;
		}
		
		// The trimmed name must be 2 to 20 characters long.
		if (etCarName.getText().toString().trim().length() < 2 || etCarName.getText().toString().trim().length() > 20)
		{
			CustomToast.showToast(context, "请输入正确的司机姓名");
			return;
		}
		
		if (TextUtils.isEmpty(etCarSfz.getText().toString().trim()))
		{
			CustomToast.showToast(context, "司机身份证号不能为空");
			return;
		}
		// Only 15 or 18 characters pass; on failure the ID field takes focus.
		if (etCarSfz.getText().toString().trim().length() != 18 && etCarSfz.getText().toString().trim().length() != 15)
		{
			CustomToast.showToast(context, "请正确输入15位或18位的身份证号码");
			etCarSfz.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(etCarPhone.getText().toString().trim()))
		{
			CustomToast.showToast(context, "司机联系方式不能为空");
			return;
		}
		if (TextUtils.isEmpty(tvUnloadTye.getText().toString().trim()))
		{
			CustomToast.showToast(context, "卸货方式不能为空");
			return;
		}
		
		List<TransBillSubPickDTO> subPickDTOList = new ArrayList<>(1);
		// One pick entry carries the preload weight as a double.
		subPickDTOList.add(new TransBillSubPickDTO(Double.valueOf(etPreloadWeight.getText().toString().trim())));
		List<DriverAndVehicleDTO> driverAndVehicleDTOList = new ArrayList<>(1);
		DriverAndVehicleDTO driverAndVehicleDTO = new DriverAndVehicleDTO();
		// Only the ID card goes through HalfWidthUtils.toHalfWidth; the other driver fields are
		// sent as trimmed text.
		driverAndVehicleDTO.setDriverIdCard(HalfWidthUtils.toHalfWidth(etCarSfz.getText().toString().trim()));
		driverAndVehicleDTO.setDriverMobile(etCarPhone.getText().toString().trim());
		driverAndVehicleDTO.setDriverName(etCarName.getText().toString().trim());
		driverAndVehicleDTO.setCarNo(this.tvCarNumber.getText().toString().trim());
		driverAndVehicleDTO.setDumpMethod(dumpMethod);
		//驾驶员从业资格证编号
		driverAndVehicleDTO.setDriverQualificationCertificateNumber(etQualificationCertificateNumber.getText().toString());
		//经营许可证号
		driverAndVehicleDTO.setRoadTransportCertificateNumber(tvRoadTransportCertificateNumber.getText().toString());
		driverAndVehicleDTOList.add(driverAndVehicleDTO);
		HashMap<String, Object> map = new HashMap<>();
		
		map.put("driverAndVehicleDTOList", driverAndVehicleDTOList);
		map.put("subPickDTOList", subPickDTOList);
		// The remark is included only when the note is non-empty; its text is not trimmed.
		if (!TextUtils.isEmpty(etWaybillNote.getText().toString()))
		{
			map.put("remark", etWaybillNote.getText().toString());
		}
		
		HashMap<String, Object> billConsignerMap = new HashMap<>();
		// Any required field with an empty value aborts the whole submit. Otherwise each key is
		// the prefix plus the field name with its first letter upper-cased, so "contact" becomes
		// "consignerContact".
		for (FieldsBean bean : consignerAdapter.getItems())
		{
			if (TextUtils.equals(bean.getFieldAttr().getRule(), "required") && TextUtils.isEmpty(bean.getFieldAttr().getValue()))
			{
				CustomToast.showToast(context, bean.getFieldAttr().getTitle() + "不能为空");
				billConsignerMap.clear();
				return;
			}
			String name = bean.getFieldAttr().getFieldName().substring(0, 1).toUpperCase() + bean.getFieldAttr().getFieldName().substring(1);
			billConsignerMap.put("consigner" + name, bean.getFieldAttr().getValue());
		}
		
		HashMap<String, Object> billRecipientMap = new HashMap<>();
		// Same rule as the consigner loop, with the prefix "recipient".
		for (FieldsBean bean : recipientAdapter.getItems())
		{
			if (TextUtils.equals(bean.getFieldAttr().getRule(), "required") && TextUtils.isEmpty(bean.getFieldAttr().getValue()))
			{
				CustomToast.showToast(context, bean.getFieldAttr().getTitle() + "不能为空");
				billRecipientMap.clear();
				return;
			}
			String name = bean.getFieldAttr().getFieldName().substring(0, 1).toUpperCase() + bean.getFieldAttr().getFieldName().substring(1);
			billRecipientMap.put("recipient" + name, bean.getFieldAttr().getValue());
		}
		map.put("billConsignerExtend", billConsignerMap);
		map.put("billRecipientExtend", billRecipientMap);
		// The goodApplyId is read again from the intent, with 0 when it is absent.
		presenter.submitCar(String.valueOf(getIntent().getLongExtra("goodApplyId", 0l)), map);
	}
	
	/**
	 * The int 4 passed to divide is the rounding mode ROUND_HALF_UP, and the result keeps the
	 * dividend's scale. For example 30.0 / 1.5 gives 20.0, which equals its integer part, so "20"
	 * is returned. 10.0 / 3.0 gives 3.3, which is not whole, so it is returned as "3.30".
	 */
	String divideAmount(String num1, String num2)
	{
		BigDecimal bigDecimal1 = BigDecimal.valueOf(Double.valueOf(num1));
		BigDecimal bigDecimal2 = BigDecimal.valueOf(Double.valueOf(num2));
		BigDecimal divide = bigDecimal1.divide(bigDecimal2, 4);
		if (new BigDecimal(divide.intValue()).compareTo(divide) == 0)
		{
			return divide.toBigInteger().toString();
		}
		else
		{
			return divide.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		}
	}
	
	/**
	 * Holds num1 of the latest multiplyAmount call as plain text.
	 */
	String unitPrice;
	
	String carrierText;
	
	/**
	 * Also records num1 in unitPrice. Whole products drop their decimals and others keep two: 2.5
	 * × 4 gives "10", while 2.5 × 3 gives "7.50".
	 */
	String multiplyAmount(String num1, String num2)
	{
		BigDecimal bigDecimal1 = BigDecimal.valueOf(Double.valueOf(num1));
		BigDecimal bigDecimal2 = BigDecimal.valueOf(Double.valueOf(num2));
		BigDecimal multiply = bigDecimal1.multiply(bigDecimal2);
		unitPrice = bigDecimal1.toString();
		if (new BigDecimal(multiply.intValue()).compareTo(multiply) == 0)
		{
			return multiply.toBigInteger().toString();
		}
		else
		{
			return multiply.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Hides the keyboard whenever the screen is paused.
		KeyboardUtils.hideSoftInput(this);
	}
	
	String topInvoice;
	
	@OnClick({R.id.ll_car_no, R.id.ll_unload_type, R.id.btn_submit})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.ll_car_no:
				startActivity(new Intent(context, CarNumberActivity.class));
				break;
			case R.id.ll_unload_type:
				// The picker lists dumpTypes, and UnloadTypeSelectListener receives the choice.
				PickerHelper.showOptionsPicker(SendCarActivity.this, dumpTypes, new UnloadTypeSelectListener(this)).show();
				break;
			case R.id.btn_submit:
				submitSendCar();
				break;
		}
	}
}
