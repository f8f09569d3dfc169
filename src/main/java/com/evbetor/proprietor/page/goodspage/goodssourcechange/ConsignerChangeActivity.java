/*
 * Lets the user edit the consigner side of a goods source (address, contact, phone, warehouse,
 * linked order and extension fields) and sends the edited values through the presenter. initialize
 * reads the intent extras, fills the form from the passed GoodsDetailBean, and asks the presenter
 * for the affiliated company info and for the extension field definitions. Both answers come back
 * as showBulkCompany and showExtendsWords. A new address and a linked order arrive as EventBus
 * events, and a picked contact arrives through onActivityResult. submitChange checks the form,
 * builds the request map and submits it; onSubmitSuccess closes the page.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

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
 * The ReceiptChangeContract.View2 methods below are the callbacks ConsignerChangeController uses
 * to report field definitions, company info, errors and submit success.
 */
public class ConsignerChangeActivity extends BaseActivity<ConsignerChangeController> implements ReceiptChangeContract.View2 {
    @BindView(R.id.tv_delivery_company)
    TextView tvDeliveryCompany;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    @BindView(R.id.et_delivery_contact)
    ClearEditText etDeliveryContact;
    @BindView(R.id.imgVew_delivery_contact)
    ImageView imgVewDeliveryContact;
    @BindView(R.id.et_delivery_contact_phone)
    ClearEditText etDeliveryContactPhone;
    @BindView(R.id.et_con_loading_type)
    ClearEditText etConLoadingType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNum;
    @BindView(R.id.ll_con_order_num)
    LinearLayout llConOrderNum;
    @BindView(R.id.tv_con_link_order)
    TextView tvConLinkOrder;


    @BindView(R.id.con_extends_word)
    RecyclerView conExtendsWord;
    private ExtendsWordAdapter extendsWordAdapter;
    /**
     * Field definitions collected by showExtendsWords. Each accepted response is appended with
     * addAll, so a second response adds to the list instead of replacing it.
     */
    private List<FieldsBean> fields = new ArrayList<>();

    private Long goodsId; //货源ID
    private GoodsDetailBean goodsDetail; // 货源详情
    /**
     * Supplies the address code and coordinates that are submitted. It is built from the stored
     * detail in initialize and replaced when an address event of type "0" arrives.
     */
    private PoiItem poiItem; //修改后的发货地址

    private Record orderRecord; //用于赋值订单编号
    private String conOrderNum; //订单编号字符串(用于赋值订单编号)

    private String code;
    private String consignerCreditCode;//发货企业信用码
    private String recipientCreditCode;//收货企业信用码
    private String dependNum;
    private Long orderId;
    private Long otherCompanyId;
    private String mainTotalNumber;
    private Long goodApplyId;
    private Double restMainNum;
    private BulkCompanyBean bulkCompany;//挂靠公司信息


    /**
     * 0x0100 is 256. onActivityResult only handles results carrying this code.
     */
    private static final int REQUEST_CODE_CONTACT = 0x0100; //联系人回调id

    @Override
    public int getLayoutId() {
        return R.layout.consigner_change;
    }

    @Override
    protected ConsignerChangeController createPresenter() {
        return new ConsignerChangeController(this);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        showTitle("发货信息修改");
        // A missing "goodsId" extra reads as the default 0, which closes the page. The return
        // stops the rest of the setup from running on a finishing activity.
        goodsId = getIntent().getLongExtra("goodsId", 0L);
        if (goodsId == 0L) {
            finish();
            return;
        }
        goodsDetail = getIntent().getParcelableExtra("goodsDetailBean");

        //设置初值
        if (goodsDetail != null) {
            tvDeliveryAddress.setText(goodsDetail.getConsignerAddress());
            etDeliveryContact.setText(goodsDetail.getConsignerContactMan());
            etDeliveryContactPhone.setText(goodsDetail.getConsignerContactNumber());
            etConLoadingType.setText(goodsDetail.getConsignerWarehouse());
            // Rebuilds a PoiItem from the stored latitude and longitude strings and sets the
            // stored ad code. Submitting without picking a new address therefore sends the
            // original code and coordinates.
            poiItem = new PoiItem("", new LatLonPoint(Double.valueOf(goodsDetail.getConsignerLatitude()),
                    Double.valueOf(goodsDetail.getConsignerLongitude())), goodsDetail.getConsignerAddress(), "");
            poiItem.setAdCode(goodsDetail.getConsignerAddressCode());
        }


        tvDeliveryCompany.setText(getIntent().getStringExtra("addressName"));
        code = getIntent().getStringExtra("code");
        consignerCreditCode = getIntent().getStringExtra("consignerCorpSocialCreditCode");
        recipientCreditCode = getIntent().getStringExtra("recipientCorpSocialCreditCode");
        dependNum = getIntent().getStringExtra("dependNum");
        // orderId arrives as a String extra and is parsed here. openOtherOrder turns it back into
        // a String.
        orderId = Long.valueOf(getIntent().getStringExtra("orderId"));
        otherCompanyId = getIntent().getLongExtra("otherCompanyId", 0L);
        mainTotalNumber = getIntent().getStringExtra("mainTotalNumber");

        conOrderNum = getIntent().getStringExtra("conOrderNum"); //获取订单编号
        goodApplyId = getIntent().getLongExtra("goodApplyId", 0L); //获取申请ID
        restMainNum = getIntent().getDoubleExtra("restMainNum", 0d); // 获取剩余量
        // 关联订单
        tvOrderNum.setText(conOrderNum); // 填充关联订单编号

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        conExtendsWord.setLayoutManager(manager);

        extendsWordAdapter = new ExtendsWordAdapter(this, "CHANGE_GOODS_RESOURCE");
        conExtendsWord.setAdapter(extendsWordAdapter);

        // Both requests are tagged "con" and keyed by the consigner credit code. The callbacks use
        // the tag to ignore other responses.
        presenter.loadCompanyInfo("con", consignerCreditCode); //获取挂靠信息

        requestGoodsFields("con", consignerCreditCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEventBean addressEventBean) {
        // Only address events of type "0" are handled; this matches the type set on the
        // AddressPageActivity intent in onViewClicked. For example, title "Depot" with province,
        // city, district and snippet "P", "C", "D", "Rd 1" displays "Depot (PCDRd 1)".
        if (TextUtils.equals("0", addressEventBean.getType())) {
            poiItem = (PoiItem) addressEventBean.getData().get("poiBean");
            tvDeliveryAddress.setText(poiItem.getTitle() + " (" + poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() +
                    poiItem.getSnippet() + ")");
            tvDeliveryAddress.requestLayout();
            llDeliveryAddress.requestLayout();

        }
    }

    /**
     * Runs on EventBus's default posting thread, unlike onAddressEvent. If the event, its bundle
     * or its "record" entry is missing, a toast is shown and the page closes.
     */
    @Subscribe
    public void onRecordEvent(RecordEventBean recordBean) {
        if (recordBean == null || recordBean.getData() == null || recordBean.getData().getParcelable("record") == null) {
            CustomToast.showToast(context, "关联订单数据异常");
            finish();
        } else {
            orderRecord = recordBean.getData().getParcelable("record");
            tvOrderNum.setText(orderRecord.getOrderMaterialCode()); // 填充关联订单编号

        }
    }

    /**
     * 提交
     */
    private void submitChange() {
        // The form is checked in order: address, contact, then phone. The first empty one shows a
        // toast and stops the submit.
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
        // The map starts with room for one entry per displayed field.
        Map<String, String> extendsWordsMap = new HashMap<>(extendsWordAdapter.getItems().size());
        for (FieldsBean bean : extendsWordAdapter.getItems()) {
            // A field whose rule is "required" and whose value is empty stops the submit. The
            // partly built map is discarded.
            if (TextUtils.equals(bean.getFieldAttr().getRule(), "required") && TextUtils.isEmpty(bean.getFieldAttr().getValue())) {
                CustomToast.showToast(context, bean.getFieldAttr().getTitle() + "不能为空");
                extendsWordsMap.clear();
                return;
            }

            // The field name gets a capital first letter and the "consigner" prefix, so "weight"
            // becomes the key "consignerWeight". showExtendsWords reverses this mapping.
            String fieldName = bean.getFieldAttr().getFieldName().substring(0, 1).toUpperCase() + bean.getFieldAttr().getFieldName().substring(1);
            if (bean.getFieldAttr().getType().equals("multiSelect")) {
                StringBuffer valueBuffer = new StringBuffer();
                // multiSelect values are normalized into a quoted list. The braces, brackets and
                // quotes are stripped, the rest is split on commas and rebuilt. Both ["a","b"] and
                // a,b become ["a","b"], and an empty value becomes [""].
                String[] values = bean.getFieldAttr().getValue().replace("{", "").replace("}", "")
                        .replace("[", "").replace("]", "").replace("\"", "").split(",");
                for (int i = 0; i < values.length; i++) {
                    if (i == 0) valueBuffer.append("[");
                    valueBuffer.append("\"");
                    valueBuffer.append(values[i]);
                    valueBuffer.append("\"");
                    if (i != values.length - 1) {
                        valueBuffer.append(",");
                    } else {
                        valueBuffer.append("]");
                    }
                }
                extendsWordsMap.put("consigner" + fieldName, valueBuffer.toString());
            } else {
                extendsWordsMap.put("consigner" + fieldName, bean.getFieldAttr().getValue());
            }

        }

        // The request carries the goods id, the form values, the PoiItem's code and coordinates,
        // and the new consigner extension map.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", goodsId);
        requestMap.put("consignerAddressId", null);
        requestMap.put("consignerAddress", tvDeliveryAddress.getText().toString().trim());
        requestMap.put("consignerAddressCode", poiItem.getAdCode());
        requestMap.put("consignerLatitude", poiItem.getLatLonPoint().getLatitude());
        requestMap.put("consignerLongitude", poiItem.getLatLonPoint().getLongitude());
        // The sign radius is always sent as 500, and the address id is always sent as null.
        requestMap.put("consignerSignRadius", 500);
        requestMap.put("consignerContactMan", etDeliveryContact.getText().toString().trim());
        requestMap.put("consignerContactNumber", etDeliveryContactPhone.getText().toString().trim());
        requestMap.put("consignerWarehouse", etConLoadingType.getText().toString().trim());
        requestMap.put("consignerExtend", extendsWordsMap);
        // The recipient extension is copied unchanged from the detail, so this request only alters
        // the consigner side.
        requestMap.put("recipientExtend", goodsDetail.getRecipientExtend());


        presenter.submitChange(requestMap);
    }

    @Override
    public void showError(String msg) {
        CustomToast.showToast(context, msg);
    }

    @Override
    public void onSubmitSuccess() {
        CustomToast.showToast(context, "修改成功");
        finish();
    }


    @Override
    public void showExtendsWords(String type, ExtendsWordBean extendsWordBean) {
        // Only definitions for "con" are used. Stored consigner extension values are matched to
        // fields by reversing the key naming from submitChange.
        if (extendsWordBean != null && TextUtils.equals("con", type)) {
            fields.addAll(extendsWordBean.getFields());

            if (goodsDetail.getConsignerExtend() != null) {
                for (Map.Entry<String, String> relation : goodsDetail.getConsignerExtend().entrySet()) {
                    for (int i = 0; i < fields.size(); i++) {
                        String key = relation.getKey();
                        // "consigner" has 9 characters, so the key "consignerWeight" yields
                        // "Weight". The next line lowers the first letter to "weight", which is
                        // compared with each field name.
                        String tr = key.substring(key.lastIndexOf("consigner") + 9);

                        String fieldNameStr = tr.substring(0, 1).toLowerCase() + tr.substring(1);

                        if (fields.get(i).getFieldAttr().getFieldName().equals(fieldNameStr)) {
                            fields.get(i).getFieldAttr().setValue(relation.getValue());
                        }


                    }
                }
            }

            // The adapter receives the fields with stored values filled in, and these become the
            // items submitChange reads.
            extendsWordAdapter.setItems(fields);
        }
    }

    @Override
    public void showBulkCompany(String type, BulkCompanyBean bulkCompanyBean) {
        // A null bean is only logged and is still stored. Both helpers below then hide the order
        // row and show the link hint.
        if (bulkCompanyBean == null) {
            LogUtil.logVerbose("loadInfo数据异常");
        }
        bulkCompany = bulkCompanyBean;
        updateOrderNumVisibility(bulkCompany);
        updateLinkOrderVisibility(bulkCompany);
    }

    @Override
    public void showCompanyInfoError(String string) {
        CustomToast.showToast(context, string);
    }

    /**
     * Routes the four clickable views bound in ConsignerChangeActivity_ViewBinding.
     */
    @OnClick({R.id.ll_delivery_address, R.id.imgVew_delivery_contact, R.id.tv_submit_consigner_change, R.id.ll_con_order_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_delivery_address:
                Intent deliveryIntent = new Intent(context, AddressPageActivity.class);
                // The intent type "0" is the tag that onAddressEvent checks on the returned
                // address event.
                deliveryIntent.setType("0");
                startActivity(deliveryIntent);
                break;
            case R.id.imgVew_delivery_contact:
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // The phone-data MIME type limits the picker to phone entries, so the returned URI
                // points at a single phone row.
                intent.setType("vnd.android.cursor.dir/phone_v2");
                startActivityForResult(intent, REQUEST_CODE_CONTACT);
                break;
            case R.id.ll_con_order_num:
                openOtherOrder();
                break;
            case R.id.tv_submit_consigner_change:
                submitChange();
                break;
            default:
                break;
        }
    }


    /**
     * Passes the order context on to OtherOrderActivity with the type "conChange". The company id
     * comes from the loaded bulk info rather than the otherCompanyId extra.
     */
    private void openOtherOrder() {
        //该公司不存在不可对接的情况
        if (bulkCompany == null) {
            LogUtil.logVerbose("获取公司大宗信息失败");
        }
        Intent otherOrderIntent = new Intent(context, OtherOrderActivity.class);
        otherOrderIntent.putExtra("code", code);
        otherOrderIntent.putExtra("consignerCorpSocialCreditCode", consignerCreditCode);
        otherOrderIntent.putExtra("recipientCorpSocialCreditCode", recipientCreditCode);
        otherOrderIntent.putExtra("dependNum", dependNum);
        otherOrderIntent.putExtra("orderId", String.valueOf(orderId));
        otherOrderIntent.putExtra("otherCompanyId", bulkCompany.getId());
        otherOrderIntent.putExtra("mainTotalNumber", mainTotalNumber);
        otherOrderIntent.setType("conChange");
        otherOrderIntent.putExtra("goodApplyId", goodApplyId);
        startActivity(otherOrderIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored. A null result from readContact
        // leaves both fields unchanged.
        if (requestCode == REQUEST_CODE_CONTACT && resultCode == RESULT_OK) {
            String[] result = readContact(data.getData());
            if (result != null) {
                etDeliveryContact.setText(result[0]);
                etDeliveryContactPhone.setText(result[1]);
            }
            //接收到的联系人姓名以及电话
        }

    }

    /**
     * 根据获得的联系人数据集获得联系人姓名以及电话内容.
     *
     * @param contactData 联系人数据集.
     * @return 分别含有联系人姓名以及电话的字符串数组.
     */
    private String[] readContact(Uri contactData) {
        // results[0]是联系人姓名,results[1]代表联系人电话
        String[] results = new String[2];
        // Returns null when the query gives no cursor or no rows. Otherwise it reads the display
        // name from the first row, then the number from a second query on the same URI.
        Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
        if (null == cursor || cursor.getCount() < 1) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        if (null != cursor) {
            // 取得联系人名字
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            cursor.moveToFirst();
            results[0] = cursor.getString(nameFieldColumnIndex);
            Cursor phone = getContentResolver().query(contactData, null, null, null, null);
            phone.moveToFirst();

            //-增加去除电话中多余的空格，如“123 456”改为“123456”的代码
            int Phoneindex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // 取得电话号码（可能存在多个号码）
            results[1] = phone.getString(Phoneindex).replace(" ", "").replace("-", "");
            LogUtil.logVerbose(results[1]);

            // Both cursors are closed before returning.
            phone.close();
            cursor.close();

        }
        return results;
    }

    /**
     * Builds the extension-field query. businessKey is fixed to "goods", appId to "oms", and the
     * passed value is sent as companyId.
     */
    private void requestGoodsFields(String type, String val) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("businessKey", "goods");
        requestMap.put("companyId", val);
        requestMap.put("appId", "oms");
        presenter.loadExtendsWords(type, requestMap);
    }

    /**
     * 影藏关联订单
     * @param bulkInfoBean
     */
    private void updateOrderNumVisibility(BulkCompanyBean bulkInfoBean) {
        // The linked-order row is shown only when bulk info exists and its docking flag is true.
        if (null == bulkInfoBean) {
            llConOrderNum.setVisibility(View.GONE);
            return;
        }
        //公司不支持第三方订单对接也隐藏
        if (!bulkInfoBean.getDocking()) {
            llConOrderNum.setVisibility(View.GONE);
            return;
        }
        llConOrderNum.setVisibility(View.VISIBLE);
    }

    /**
     * 提示
     * @param bulkInfoBean
     */
    private void updateLinkOrderVisibility(BulkCompanyBean bulkInfoBean) {
        // The link hint is hidden only when the company's credit code equals the goods detail's. A
        // null bean or a different code shows it.
        if (null != bulkInfoBean && TextUtils.equals(bulkInfoBean.getCorpSocialCreditCode(), goodsDetail.getSocialCreditCode())) {
            tvConLinkOrder.setVisibility(View.GONE);
        } else {
            tvConLinkOrder.setVisibility(View.VISIBLE);
        }
    }
}
