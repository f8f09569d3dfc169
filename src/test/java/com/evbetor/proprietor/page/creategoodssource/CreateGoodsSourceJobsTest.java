/*
 * Drives the shipper app under Robolectric from sign-in to the goods-source form, then checks both
 * what the screens show and what the server stored. Each test starts with main(), which signs in
 * and waits for the order list. open() taps an order card's create button and waits until the form
 * has loaded that order. fill() completes every field but the carrier, and pickCarrier() goes to
 * the carrier list screen and back. Server state is read through AppDriver.get and rest(), so the
 * order's remaining amount before and after a submit shows what was booked.
 */
package com.evbetor.proprietor.page.creategoodssource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evbetor.proprietor.AppDriver.click;
import static com.evbetor.proprietor.AppDriver.get;
import static com.evbetor.proprietor.AppDriver.hasText;
import static com.evbetor.proprietor.AppDriver.text;
import static com.evbetor.proprietor.AppDriver.type;
import static com.evbetor.proprietor.AppDriver.card;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.SPStaticUtils;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.AddressEventBean;
import com.evbetor.proprietor.page.address.AddressPageActivity;
import com.evbetor.proprietor.page.h5CreateGoodsSource.CreateSourceH5WebActivity;
import com.evbetor.proprietor.page.h5CreateGoodsSource.CreateSourceJsBridge;
import com.evbetor.proprietor.page.selectcarrier.CarrierListActivity;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/** Create a goods source from an order (native and H5) and pick its carrier, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CreateGoodsSourceJobsTest {

    /**
     * Runs after every test, so screens left open by one test do not carry into the next one.
     */
    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    /**
     * Native path: this order opens the in-app form, with the consigner block hidden and the
     * receiver block shown.
     */
    @Test
    public void createGoodsSourceFromAnOrder() throws Exception {
        Activity main = main();
        Activity create = open(main, "CG20240601801");
        // Read before anything is booked, so after submitting 90 the server's remainder must be
        // exactly this minus 90, within 0.001 for double rounding.
        double rest = rest("2801");
        // The form shows the server's remainder with two decimals and the tonne unit, so a
        // remainder of 500 reads "500.00吨".
        assertEquals(String.format("%.2f吨", rest), text(create, R.id.tv_remaining));
        assertEquals(View.GONE, create.findViewById(R.id.ll_con_info).getVisibility());
        assertEquals(View.VISIBLE, create.findViewById(R.id.ll_rec_info).getVisibility());
        fill(create);
        pickCarrier(create, "浙运", "浙运物流有限公司");
        type(create, R.id.et_carrey_car_num, "2");
        type(create, R.id.et_carrey_num, "90");
        type(create, R.id.et_dispatch_note, "白班装车");
        click(create.findViewById(R.id.tv_create_goods_resource));
        // Submission is asynchronous, so the test polls until the result dialog appears instead of
        // checking right after the click.
        AppDriver.waitUntil(() -> AppDriver.messageDialog() != null);
        Dialog done = AppDriver.messageDialog();
        assertEquals("生成货源单成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(rest - 90, rest("2801"), 0.001);
        // The test takes the first record of the all-types page as the goods source just made.
        JsonObject saved = get("goods/page?type=all").getAsJsonArray("records").get(0).getAsJsonObject();
        // The "3" typed into the road-waste field is stored as 0.00300, so the field is read per
        // mille: 3 / 1000 = 0.003.
        assertEquals("0.00300", saved.get("allowRoadWasteRate").getAsString());
        // The end value set by the long-term toggle is shown to the minute on the form but is
        // stored with seconds added.
        assertEquals("9999-12-31 23:59:00", saved.get("expirationDate").getAsString());
        // The text typed into the first extension field is saved under recipientExtend as the
        // unload gate.
        assertEquals("3号门", saved.getAsJsonObject("recipientExtend").get("recipientUnloadGate").getAsString());
        assertEquals("刘经理", saved.get("consignerContactMan").getAsString());

        // tv_no on the success dialog closes the form. main was paused by open(), so it is resumed
        // before its views are used again.
        click(done.findViewById(R.id.tv_no));
        assertTrue(create.isFinishing());
        AppDriver.resume(main);
        // The rb_shop tab lists goods sources, and the new one is found by its 90.00 amount once
        // the list has refreshed.
        click(main.findViewById(R.id.rb_shop));
        AppDriver.waitUntil(() -> hasText(main.getWindow().getDecorView(), "90.00"));
        // The carrier, car count and material are checked inside the same root row that holds
        // 90.00, so all three matches come from a single goods source.
        View source = AppDriver.find(main.getWindow().getDecorView(), v -> v.getId() == R.id.root && hasText(v, "90.00"));
        assertTrue(hasText(source, "浙运物流有限公司") && hasText(source, "2车") && hasText(source, "线材"));
    }

    /**
     * H5 path: for this order the create button opens a web screen instead of the native form.
     */
    @Test
    public void createThroughTheH5Page() throws Exception {
        Activity main = main();
        click(card(main, "CG20240601802").findViewById(R.id.tv_create_goods_source));
        Activity web = AppDriver.next(main);
        AppDriver.pause(main);
        assertTrue(web instanceof CreateSourceH5WebActivity);
        String token = SPStaticUtils.getString("access_token");
        // The page URL carries the stored access token and the order detail id, and the top bar is
        // turned off through the extra.
        String url = "https://hybrid.app.example/createGoodsSource?token=" + token + "&id=2802";
        assertEquals(url, web.getIntent().getStringExtra("url"));
        assertFalse(web.getIntent().getBooleanExtra("showTopbar", true));
        // The WebView's shadow records the last loaded URL and the JavaScript interfaces
        // registered on it, which is all the test can see of the page.
        ShadowWebView page = Shadow.extract(AppDriver.find(web.getWindow().getDecorView(), v -> v instanceof WebView));
        assertEquals(url, page.getLastLoadedUrl());

        // the page saves the goods source at the server, then calls qy.closeAndRefresh()
        String goods = "{platformOrderDetailId:2802,carrier:{carrierId:7801,carrierName:'浙运物流有限公司',mainTotalNumber:'50',carAmount:1}}";
        // The post uses the bearer token the app holds, so the server books the source for the
        // signed-in shipper. The response is closed unread because only the side effect matters.
        new OkHttpClient().newCall(new Request.Builder().url(AppDriver.server().baseUrl() + "goods")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), goods)).build()).execute().close();
        ((CreateSourceJsBridge) page.getJavascriptInterface("qy")).closeAndRefresh();
        // closeAndRefresh finishes the web screen. Once main is resumed, the order card's count
        // label must refresh to show one goods source.
        assertTrue(web.isFinishing());
        AppDriver.resume(main);
        AppDriver.waitUntil(() -> hasText(main.getWindow().getDecorView(), "查看货源单(1)"));
    }

    /**
     * The carrier list loads 10 rows at first. Scrolling to the end fetches the next page, which
     * brings the list to 12.
     */
    @Test
    public void pickCarrierByPagesAndByName() {
        Activity create = open(main(), "CG20240601801");
        click(create.findViewById(R.id.ll_select_carrier));
        Activity carriers = AppDriver.next(create);
        assertTrue(carriers instanceof CarrierListActivity);
        RecyclerView list = carriers.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The large scroll reaches the bottom of the list, and reaching it is what triggers
        // loading the next page.
        list.scrollBy(0, 100000);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Row 11 is scrolled into view and laid out so that its text is part of the list's views
        // when searched.
        list.scrollToPosition(11);
        AppDriver.idle();
        assertTrue(hasText(list, "浙运物流有限公司"));

        // A search with no match must both empty the list and show the not-found toast.
        type(carriers, R.id.et_search_carrier, "无此承运商");
        click(carriers.findViewById(R.id.imgVew_search));
        AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null && AppDriver.toast().equals("没有搜索到您需要的承运商"));
        assertEquals(0, list.getAdapter().getItemCount());
        // A fresh carrier screen opened from the form still finds a carrier by part of its name.
        pickCarrier(create, "十一", "甬城运输第十一车队");
    }

    /**
     * The form checks its fields in a fixed order and stops at the first failure, so each step
     * fixes one error to reach the next check.
     */
    @Test
    public void submitChecksStopBadEntries() throws Exception {
        Activity create = open(main(), "CG20240601801");
        fill(create);
        // Turning long-term off frees the end time, which is then set one day before the start
        // picked in fill(), so the times are rejected.
        click(create.findViewById(R.id.tv_is_long_term));
        click(create.findViewById(R.id.ll_delivery_endtime));
        pickDate(2024, 3, 9, 8, 0);
        submitShows(create, "请选择正确的发货时间");
        click(create.findViewById(R.id.tv_is_long_term));
        // 9999 is out of range for the transport time limit, while 48 passes.
        type(create, R.id.et_trnas_time_limit, "9999");
        submitShows(create, "请输入正确的运输时限");
        type(create, R.id.et_trnas_time_limit, "48");
        // 1001 is just over the 0-1000 range of the road-waste field, and 1000 is accepted.
        type(create, R.id.et_transBill_spend, "1001");
        submitShows(create, "请输入0-1000的允许路耗率");
        type(create, R.id.et_transBill_spend, "1000");
        submitShows(create, "承运商不能为空");
        pickCarrier(create, "浙运", "浙运物流有限公司");
        // Both 0 cars and 3000000000, which is above Java's int maximum of 2147483647, give the
        // same car-count toast.
        type(create, R.id.et_carrey_car_num, "0");
        submitShows(create, "请填写正确的发车数量");
        type(create, R.id.et_carrey_car_num, "3000000000");
        submitShows(create, "请填写正确的发车数量");
        type(create, R.id.et_carrey_car_num, "1");
        type(create, R.id.et_carrey_num, "1000");
        // Clearing the first extension field shows the required unload-gate message.
        extendsField(create).setText("");
        submitShows(create, "卸货门不能为空");
        extendsField(create).setText("3号门");
        // With every field valid, 1000 tonnes is still larger than the order's remainder, so the
        // server-side amount check is what rejects it.
        submitShows(create, "承运数量超过订单余量");

        // This remainder is read before the valid submit of 30.
        double rest = rest("2801");
        type(create, R.id.et_carrey_num, "30");
        click(create.findViewById(R.id.tv_create_goods_resource));
        AppDriver.waitUntil(() -> AppDriver.messageDialog() != null);
        // tv_yes keeps the form open to make another source. It clears the carrier, and the 30 is
        // booked against the order.
        click(AppDriver.messageDialog().findViewById(R.id.tv_yes));
        assertFalse(create.isFinishing());
        assertEquals("", text(create, R.id.tv_carrier_name));
        assertEquals(rest - 30, rest("2801"), 0.001);
    }

    /** Signs in as the shipper of company 1008 and starts the app up to its main screen. */
    private static Activity main() {
        AppDriver.signIn("13200000008", "Car86420");
        Activity main = AppDriver.startApp();
        // An order number view appears only once the order list has loaded, so main is returned
        // ready to tap cards.
        AppDriver.waitUntil(() -> main.findViewById(R.id.tv_order_no) != null);
        return main;
    }

    /** The order card's 生成货源单, up to the loaded form. */
    private static Activity open(Activity main, String orderNo) {
        click(card(main, orderNo).findViewById(R.id.tv_create_goods_source));
        Activity create = AppDriver.next(main);
        // main is paused by hand, since the new screen now covers it.
        AppDriver.pause(main);
        assertTrue(create instanceof CreateGoodsSourceActivity);
        // The order number shows only after the form's data has arrived, so the returned form is
        // ready for input.
        AppDriver.waitUntil(() -> text(create, R.id.tv_order_no).equals(orderNo));
        return create;
    }

    /** Everything but the carrier part. */
    private static void fill(Activity create) {
        click(create.findViewById(R.id.ll_delivery_starttime));
        pickDate(2024, 3, 10, 8, 30);
        assertEquals("2024-03-10 08:30", text(create, R.id.tv_delivery_starttime));
        // Tapping long-term fills the end time with a fixed far-off value, and the assertion
        // checks that value.
        click(create.findViewById(R.id.tv_is_long_term));
        assertEquals("9999-12-31 23:59", text(create, R.id.tv_delivery_endtime));
        type(create, R.id.et_trnas_time_limit, "48");
        type(create, R.id.et_waybill_single_price, "95.5");
        type(create, R.id.et_transBill_spend, "3");
        type(create, R.id.et_requirement, "进厂戴安全帽");
        click(create.findViewById(R.id.ll_delivery_address));
        // The address screen is not driven here. Type "0" marks the delivery address and "1" the
        // receiver address, matching what the form asked for.
        pickAddress(create, "0", "北仑港区堆场", "浙江省", "宁波市", "北仑区", "新碶街道", 29.8991, 121.8443);
        type(create, R.id.et_delivery_contact, "刘经理");
        type(create, R.id.et_delivery_contact_phone, "13600000001");
        type(create, R.id.et_con_loading_type, "1号库");
        click(create.findViewById(R.id.ll_receiver_address));
        pickAddress(create, "1", "织里仓库", "浙江省", "湖州市", "吴兴区", "织里镇", 30.8411, 120.2645);
        // The receiver address is shown as the title followed by province, city, district and
        // snippet in parentheses.
        assertEquals("织里仓库 (浙江省湖州市吴兴区织里镇)", text(create, R.id.tv_receiver_address));
        // The contacts app returns the number with a space and a dash, and the form keeps only its
        // digits.
        pickContact(create, R.id.imgVew_receiver_contact, "王主任", "136 0000-0002");
        assertEquals("王主任", text(create, R.id.tv_receiver_contact));
        assertEquals("13600000002", text(create, R.id.et_receiver_contact_phone));
        // The unload gate is the first extension field, and fill() leaves it set so that later
        // checks can clear it.
        extendsField(create).setText("3号门");
    }

    /**
     * Returns the first row's text field in the extension list. That row must already be laid out,
     * or getChildAt(0) returns null.
     */
    private static TextView extendsField(Activity create) {
        RecyclerView fields = create.findViewById(R.id.rec_extends_word);
        return fields.getChildAt(0).findViewById(R.id.tv_word_name);
    }

    /** 选择承运商: searches the name and taps the carrier, which comes back to the form. */
    private static void pickCarrier(Activity create, String search, String name) {
        click(create.findViewById(R.id.ll_select_carrier));
        Activity carriers = AppDriver.next(create);
        RecyclerView list = carriers.findViewById(R.id.recycleView);
        // Waits for the first page before searching, so the search result replaces rows that have
        // already loaded.
        AppDriver.waitUntil(() -> list.getChildCount() > 0);
        type(carriers, R.id.et_search_carrier, search);
        click(carriers.findViewById(R.id.imgVew_search));
        // Exactly one row must match the search, so tapping child 0 picks that carrier.
        AppDriver.waitUntil(() -> list.getChildCount() == 1 && hasText(list, name));
        // Tapping a row finishes the carrier screen and writes the carrier's name back into the
        // form.
        click(list.getChildAt(0));
        assertTrue(carriers.isFinishing());
        assertEquals(name, text(create, R.id.tv_carrier_name));
    }

    /**
     * Submits and waits until the latest toast carries the expected validation message.
     */
    private static void submitShows(Activity create, String message) {
        click(create.findViewById(R.id.tv_create_goods_resource));
        AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null && AppDriver.toast().equals(message));
    }

    /** Turns the picker's wheels to the date and confirms, as a user would. */
    private static void pickDate(int year, int month, int day, int hour, int minute) {
        // The date picker is the most recent dialog, which the tap that opens it must have
        // created.
        Dialog picker = ShadowDialog.getLatestDialog();
        int[] values = {year, month, day, hour, minute};
        // The wheels are found in layout order and taken as year, month, day, hour and minute.
        // Their values are set directly, then 确定 confirms.
        List<View> wheels = AppDriver.all(picker.getWindow().getDecorView(), v -> v instanceof NumberPicker);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.get(i)).setValue(values[i]);
        }
        click(AppDriver.find(picker.getWindow().getDecorView(), v -> v instanceof Button && ((Button) v).getText().toString().equals("确定")));
    }

    /** The address screen was asked for; the place picked there comes back as its event. */
    private static void pickAddress(Activity create, String type, String title, String province, String city,
                                    String district, String snippet, double lat, double lng) {
        // Checks that the form asked for the address screen, with the address kind passed as the
        // intent's type.
        Intent intent = shadowOf(create).getNextStartedActivity();
        assertEquals(AddressPageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getType());
        // Builds the place as the address screen would deliver it, with an empty id, then wraps it
        // in a Bundle under "poiBean".
        PoiItem poi = new PoiItem("", new LatLonPoint(lat, lng), title, snippet);
        poi.setProvinceName(province);
        poi.setCityName(city);
        poi.setAdName(district);
        AddressEventBean event = new AddressEventBean();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poiBean", poi);
        event.setData(bundle);
        event.setType(type);
        // The form takes the picked address from the default EventBus, and idle() lets the main
        // looper deliver the event.
        EventBus.getDefault().post(event);
        AppDriver.idle();
    }

    private static void pickContact(Activity create, int button, String name, String number) {
        click(create.findViewById(button));
        // The form must start an ACTION_PICK intent to choose a contact.
        Intent pick = shadowOf(create).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The name and number are registered before the result is returned, so the form's lookup
        // of the returned URI finds them.
        AppDriver.contactsApp(name, number);
        // Returns RESULT_OK to the form with a data row URI ending in "1", as a contacts picker
        // would.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")));
    }

    /** The order's remaining amount at the server. */
    private static double rest(String orderId) throws Exception {
        // Reads restMainAmount from the order's server record and returns it as a double.
        return get("order/" + orderId).get("restMainAmount").getAsDouble();
    }
}
