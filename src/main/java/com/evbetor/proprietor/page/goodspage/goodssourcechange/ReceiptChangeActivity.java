/*
 * Lets the user edit the recipient side of a goods record and submit it. initialize reads the
 * record and several codes from the intent and prefills the form. It then asks the controller for
 * company info and extension-field definitions, which come back through showBulkCompany and
 * showExtendsWords. Address and linked-order choices arrive as EventBus events that replace
 * poiItem and record, and the contacts picker answers through onActivityResult. submitChange
 * validates the form, turns the extension fields into a recipientExtend map and hands the request
 * to the controller; success closes the screen through onSubmitSuccess.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.logger.LogUtil;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.ExtendsWordAdapter;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.extendswords.bean.FieldsBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.AddressEventBean;
import com.evbetor.proprietor.bean.BulkCompanyBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.RecordEventBean;
import com.evbetor.proprietor.page.address.AddressPageActivity;
import com.evbetor.proprietor.page.otherOrder.OtherOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View2 so the controller's results land here; createPresenter builds the controller
 * with this activity.
 */
public class ReceiptChangeActivity extends BaseActivity<ConsignerChangeController> implements ReceiptChangeContract.View2 {

    @BindView(R.id.tv_receiver_company)
    TextView tvReceiverCompany;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.ll_receiver_address)
    LinearLayout llReceiverAddress;
    @BindView(R.id.tv_receiver_contact)
    ClearEditText tvReceiverContact;
    @BindView(R.id.imgVew_receiver_contact)
    ImageView imgVewReceiverContact;
    @BindView(R.id.et_receiver_contact_phone)
    ClearEditText etReceiverContactPhone;
    @BindView(R.id.et_rec_loading_type)
    ClearEditText etRecLoadingType;
    @BindView(R.id.tv_submit_receipt_change)
    TextView tvSubmitReceiptChange;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNum;
    @BindView(R.id.ll_rec_order_num)
    LinearLayout llRecOrdreNum;

    /**
     * Request code for the contacts picker; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_PICK_CONTACT = 0x101;
    @BindView(R.id.tv_rec_link_order)
    TextView tvRecLinkOrder;
    @BindView(R.id.rec_extends_word)
    RecyclerView recExtendsWord;
    private ExtendsWordAdapter extendsWordAdapter;
    private GoodsDetailBean goodsDetail;
    /**
     * A value of 0, which is also the default when the extra is absent, ends the screen in
     * initialize. Any other value is sent as "id" on submit.
     */
    private Long goodsId;
    /**
     * Recipient location. It is built from goodsDetail in initialize or replaced by an address
     * event, and submitChange reads coordinates and adCode from it. It stays null when no
     * goodsDetail was passed and no address has been picked.
     */
    private PoiItem poiItem;
    /**
     * Null until showBulkCompany runs. jumpToOrderActivity reads its id for otherCompanyId.
     */
    private BulkCompanyBean bulkCompany;
    /**
     * Linked order taken from onRecordEvent; only its dependNum is displayed.
     */
    private Record record;
    private String code;
    /**
     * 发货信用代码
     */
    private String consignerCreditCode;
    /**
     * 收货信用代码
     */
    private String recipientCreditCode;
    private String dependNum;
    private Long orderId;
    private Long recordId;
    private String recOrderNum;
    private String mainTotalNumber;
    private Long goodApplyId;
    /**
     * Accumulates field definitions in showExtendsWords. addAll appends, so a second delivery
     * would add the same fields again.
     */
    private List<FieldsBean> fieldsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.receipt_change;
    }

    @Override
    protected ConsignerChangeController createPresenter() {
        return new ConsignerChangeController(this);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        showTitle("收货信息修改");
        // getLongExtra defaults to 0 when the extra is missing. finish plus return keeps
        // everything below from running.
        goodsId = getIntent().getLongExtra("goodsId", 0);
        if (goodsId == 0) {
            finish();
            return;
        }
        // May be null; then the form stays empty and poiItem is not built here.
        goodsDetail = getIntent().getParcelableExtra("goodsDetailBean");
        if (goodsDetail != null) {
            tvReceiverAddress.setText(goodsDetail.getRecipientAddress());
            tvReceiverContact.setText(goodsDetail.getRecipientContactMan());
            etReceiverContactPhone.setText(goodsDetail.getRecipientContactNumber());
            etRecLoadingType.setText(goodsDetail.getRecipientWarehouse());
            // The stored latitude and longitude strings are parsed with Double.valueOf, so a
            // non-numeric value throws here. The stored address becomes the point's title.
            poiItem = new PoiItem("",
                    new LatLonPoint(Double.valueOf(goodsDetail.getRecipientLatitude()),
                            Double.valueOf(goodsDetail.getRecipientLongitude())),
                    goodsDetail.getRecipientAddress(), "");
            poiItem.setAdCode(goodsDetail.getRecipientAddressCode());
        }
        tvReceiverCompany.setText(getIntent().getStringExtra("addressName"));
        code = getIntent().getStringExtra("code");
        consignerCreditCode = getIntent().getStringExtra("consignerCorpSocialCreditCode");
        recipientCreditCode = getIntent().getStringExtra("recipientCorpSocialCreditCode");
        dependNum = getIntent().getStringExtra("dependNum");
        // Read as a String extra. Long.valueOf throws NumberFormatException when it is absent or
        // not numeric.
        orderId = Long.valueOf(getIntent().getStringExtra("orderId"));
        mainTotalNumber = getIntent().getStringExtra("mainTotalNumber");
        recOrderNum = getIntent().getStringExtra("recOrderNum");
        goodApplyId = getIntent().getLongExtra("goodApplyId", 0);
        tvOrderNum.setText(recOrderNum);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recExtendsWord.setLayoutManager(layoutManager);
        extendsWordAdapter = new ExtendsWordAdapter(this, "CHANGE_GOODS_RESOURCE");
        recExtendsWord.setAdapter(extendsWordAdapter);
        // Both requests use the tag "rec", which comes back to showBulkCompany and
        // showExtendsWords; showExtendsWords ignores any other tag.
        presenter.loadCompanyInfo("rec", recipientCreditCode);
        requestExtendsWords("rec", recipientCreditCode);
    }


    @OnClick({R.id.ll_receiver_address, R.id.imgVew_receiver_contact, R.id
            .tv_submit_receipt_change, R.id.ll_rec_order_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_receiver_address:
                Intent intent = new Intent(context, AddressPageActivity.class);
                // The intent type carries "1", the same value onAddressEvent requires before it
                // accepts an address.
                intent.setType("1");
                startActivity(intent);
                break;
            case R.id.imgVew_receiver_contact:
                Intent intent2 = new Intent(Intent
                        .ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Limits the picker to phone rows, so the returned URI points at a row that
                // getContactInfo reads for both name and number.
                intent2.setType("vnd.android.cursor.dir/phone_v2");
                startActivityForResult(intent2, REQUEST_PICK_CONTACT);
                break;
            case R.id.tv_submit_receipt_change:
                submitChange();
                break;
            case R.id.ll_rec_order_num:
                jumpToOrderActivity();
                break;
            default:
                break;

        }
    }

    /**
     * Opens the order list with the codes, numbers and ids this screen received. It adds the id of
     * the company found by the lookup, so a linked order can be chosen.
     */
    private void jumpToOrderActivity() {
        if (bulkCompany == null) {
            LogUtil.logVerbose("获取公司大宗信息失败");
        }
        Intent intent = new Intent(context, OtherOrderActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("consignerCorpSocialCreditCode", consignerCreditCode);
        intent.putExtra("recipientCorpSocialCreditCode", recipientCreditCode);
        intent.putExtra("dependNum", dependNum);
        // Sent back as a String, the same form initialize read it in.
        intent.putExtra("orderId", String.valueOf(orderId));
        intent.putExtra("otherCompanyId", bulkCompany.getId());
        intent.putExtra("mainTotalNumber", mainTotalNumber);
        intent.setType("conChange");
        intent.putExtra("goodApplyId", goodApplyId);
        startActivity(intent);
    }

    /**
     * Runs on the main thread because it writes to views. Only events of type "1" replace the
     * location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEventBean event) {
        if (TextUtils.equals("1", event.getType())) {
            // Replacing poiItem makes submitChange send the new coordinates and adCode. The label
            // is title then the joined parts in brackets, e.g. "Gate 3" with "A","B","C","D" gives
            // "Gate 3 (ABCD)".
            poiItem = (PoiItem) event.getData().get("poiBean");
            tvReceiverAddress.setText(poiItem.getTitle() + " (" + poiItem
                    .getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem
                    .getSnippet() + ")");
            tvReceiverAddress.requestLayout();
        }
    }

    /**
     * Has no thread mode, so it runs on the posting thread. A missing event, bundle or record
     * shows a toast and closes the screen.
     */
    @Subscribe
    public void onRecordEvent(RecordEventBean event) {
        if (event == null || event.getData() == null || event.getData().getParcelable("record")
                == null) {
            CustomToast.showToast(context, "关联订单数据异常");
            finish();
            return;
        }
        record = event.getData().getParcelable("record");
        tvOrderNum.setText(record.getDependNum());
    }

    /**
     * Checks address, contact and phone, then every extension field, stopping with a toast at the
     * first empty one. Builds recipientExtend keyed "recipient" plus the capitalised field name,
     * then sends the full request map.
     */
    private void submitChange() {
        if (TextUtils.isEmpty(tvReceiverAddress.getText().toString().trim())) {
            CustomToast.showToast(context, "收货地址不能为空");
            return;
        }

        if (TextUtils.isEmpty(tvReceiverContact.getText().toString().trim())) {
            CustomToast.showToast(context, "收货联系人不能为空");
            return;
        }

        if (TextUtils.isEmpty(etReceiverContactPhone.getText().toString().trim())) {
            CustomToast.showToast(context, "收货联系电话不能为空");
            return;
        }
        Map<String, Object> value = new HashMap<>(extendsWordAdapter.getItems().size());
        for (FieldsBean fieldAttr : extendsWordAdapter.getItems()) {
            // Only fields marked "required" block on an empty value. Non-required empty fields
            // fall to the else branch and are sent as they are.
            if (TextUtils.equals(fieldAttr.getFieldAttr().getRule(), "required") && TextUtils
                    .isEmpty(fieldAttr.getFieldAttr().getValue())) {
                CustomToast.showToast(context, fieldAttr.getFieldAttr().getTitle() + "不能为空");
                value.clear();
                return;
            } else {
                // Capitalises the first letter of the field name, e.g. "carNo" becomes key
                // "recipientCarNo". showExtendsWords performs the reverse mapping.
                String temp = fieldAttr.getFieldAttr().getFieldName().substring(0, 1)
                        .toUpperCase() + fieldAttr.getFieldAttr().getFieldName().substring(1);
                if (fieldAttr.getFieldAttr().getType().equals("multiSelect")) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Strips braces, brackets and quotes, then splits on commas and rebuilds a
                    // quoted list. For example ["a","b"] and a,b both become ["a","b"], and an
                    // empty value becomes [""].
                    String[] multiValue = fieldAttr.getFieldAttr().getValue().replace("{", "")
                            .replace("}", "").replace("[", "").replace("]", "").replace("\"", "")
                            .split(",");
                    for (int i = 0; i < multiValue.length; i++) {
                        if (i == 0) {
                            stringBuffer.append("[");
                        }
                        stringBuffer.append("\"");
                        stringBuffer.append(multiValue[i]);
                        stringBuffer.append("\"");
                        if (i != multiValue.length - 1) {
                            stringBuffer.append(",");
                        } else {
                            stringBuffer.append("]");
                        }
                    }
                    // Stored as a single string that looks like a JSON array, not as a List.
                    value.put("recipient" + temp, stringBuffer.toString());
                } else {
                    value.put("recipient" + temp, fieldAttr.getFieldAttr().getValue());
                }
            }
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", goodsId);
        param.put("recipientAddress", tvReceiverAddress.getText().toString().trim());
        param.put("recipientAddressId", null);
        // Requires poiItem to have been set by initialize or an address event.
        param.put("recipientLongitude", poiItem.getLatLonPoint().getLongitude());
        param.put("recipientLatitude", poiItem.getLatLonPoint().getLatitude());
        param.put("recipientAddressCode", poiItem.getAdCode());
        param.put("recipientSignRadius", 500);
        param.put("recipientContactMan", tvReceiverContact.getText().toString().trim());
        param.put("recipientContactNumber", etReceiverContactPhone.getText().toString().trim());
        param.put("recipientWarehouse", etRecLoadingType.getText().toString().trim());
        // The consigner extension is passed through unchanged, so goodsDetail must be present.
        param.put("consignerExtend", goodsDetail.getConsignerExtend());
        param.put("recipientExtend", value);
        presenter.submitChange(param);
    }

    @Override
    public void showError(String msg) {
        CustomToast.showToast(context, msg);
    }

    /**
     * Merges stored recipient values into the field definitions. Each key of goodsDetail's
     * recipientExtend loses everything up to and including its last "recipient" and has its first
     * letter lowercased. The field with that name gets the stored value, e.g. "recipientCarNo"
     * fills field "carNo".
     */
    @Override
    public void showExtendsWords(String companyId, ExtendsWordBean data) {
        if (data != null && TextUtils.equals("rec", companyId)) {
            fieldsList.addAll(data.getFields());
            if (goodsDetail.getRecipientExtend() != null) {
                for (Map.Entry<String, String> entry : goodsDetail.getRecipientExtend().entrySet()) {
                    for (int i = 0; i < fieldsList.size(); i++) {
                        String suffix = entry.getKey();
                        // lastIndexOf plus 9 skips the nine letters of "recipient". A key without
                        // it gives -1 + 9 = 8, so its first 8 characters are cut.
                        String fieldName = suffix.substring(suffix.lastIndexOf("recipient") + 9);
                        fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring
                                (1);
                        if (fieldsList.get(i).getFieldAttr().getFieldName().equals(fieldName)) {
                            fieldsList.get(i).getFieldAttr().setValue(entry.getValue());
                        }
                    }
                }
            }
            // The adapter receives the merged list, so stored values appear prefilled.
            extendsWordAdapter.setItems(fieldsList);
        }
    }

    /**
     * companyId is only the tag echoed back to the view. The credit code travels as the
     * "companyId" request parameter.
     */
    private void requestExtendsWords(String companyId, String companyCode) {
        HashMap<String, String> param = new HashMap<>();
        param.put("businessKey", "goods");
        param.put("companyId", companyCode);
        param.put("appId", "oms");
        presenter.loadExtendsWords(companyId, param);
    }

    /**
     * 更新企业的公司货源是否支持货源对接的可见性
     */
    private void updateDockingVisibility(BulkCompanyBean data) {
        if (data != null && data.getDocking()) {
            llRecOrdreNum.setVisibility(View.VISIBLE);
        } else {
            llRecOrdreNum.setVisibility(View.GONE);
        }
    }

    /**
     * 更新关联按钮可见性
     */
    private void updateLinkOrderVisibility(BulkCompanyBean data) {
        // Hidden only when the company's credit code equals the goods' social credit code. A null
        // lookup result shows the button.
        if (data != null && TextUtils.equals(data.getCorpSocialCreditCode(), goodsDetail
                .getSocialCreditCode())) {
            tvRecLinkOrder.setVisibility(View.GONE);
        } else {
            tvRecLinkOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null result is logged but still stored and applied, which hides the order-number row and
     * shows the link button.
     */
    @Override
    public void showBulkCompany(String companyId, BulkCompanyBean data) {
        if (data == null) {
            LogUtil.logVerbose("loadInfo数据异常");
        }
        this.bulkCompany = data;
        updateDockingVisibility(data);
        updateLinkOrderVisibility(data);
    }

    @Override
    public void showCompanyInfoError(String msg) {
        CustomToast.showToast(context, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // Index 0 holds the display name and index 1 the cleaned phone number.
            String[] contactInfo = getContactInfo(data.getData());
            tvReceiverContact.setText(contactInfo[0]);
            etReceiverContactPhone.setText(contactInfo[1]);
        }
    }

    /**
     * Queries the same URI twice, reading the display name from the first cursor and DATA1 from
     * the second. Spaces and hyphens are removed, e.g. "138 0000-1111" becomes "13800001111".
     * Returns null when the URI yields no rows, and two nulls when the query returns no cursor.
     */
    private String[] getContactInfo(Uri contactData) {
        String[] contact = new String[2];
        Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
        {
            if (cursor != null) {
                if (cursor.getCount() < 1) {
                    cursor.close();
                    return null;
                }
            }
        }
        if (cursor != null) {
            cursor.moveToFirst();
            contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract
                    .CommonDataKinds.Phone.DISPLAY_NAME));
            Cursor phoneCursor = getContentResolver().query(contactData, null, null, null, null);
            phoneCursor.moveToFirst();
            contact[1] = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract
                    .CommonDataKinds.Phone.DATA1)).replace(" ", "").replace("-", "");
            LogUtil.logVerbose(contact[1]);
            phoneCursor.close();
            cursor.close();
        }
        return contact;
    }

    @Override
    public void onSubmitSuccess() {
        // The toast is shown before finish so it outlives the closing screen.
        CustomToast.showToast(context, "修改成功");
        finish();
    }
}
