/*
 * Drives the dispatch-car job, starting from app start. main signs in and waits for the main
 * screen, and open taps a goods source's dispatch button and waits for SendCarActivity to load.
 * plate opens CarNumberActivity through the form and types the plate on its own key view. A car
 * row then leads to DriverInfoActivity, and picking a driver or none closes both screens and fills
 * the form. Tests check the filled fields and the toasts from submit's checks. They also read the
 * goods source and waybills back through get, so amounts are compared with the backend's state
 * before and after.
 */
package com.evbetor.proprietor.page.sendcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.evbetor.proprietor.AppDriver.click;
import static com.evbetor.proprietor.AppDriver.get;
import static com.evbetor.proprietor.AppDriver.hasText;
import static com.evbetor.proprietor.AppDriver.text;
import static com.evbetor.proprietor.AppDriver.type;
import static com.evbetor.proprietor.AppDriver.card;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.page.carnumber.CarNumberActivity;
import com.evbetor.proprietor.page.driverinfo.DriverInfoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dispatch a car (派车) from a goods source, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SendCarJobsTest {

    /**
     * Runs after every test, including failed ones, so AppDriver.finish resets between tests.
     */
    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    @Test
    public void dispatchACarFromTheGoodsSourceList() throws Exception {
        Activity main = main();
        Activity send = open(main, "HY202406100801");
        // A snapshot taken before dispatch, so the amounts after can be compared as differences.
        JsonObject before = get("goods/3801");
        // A partial plate matches both of this company's cars.
        Activity cars = plate(send, "浙B8");
        RecyclerView found = cars.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> hasText(found, "浙B80001") && hasText(found, "浙B80002"));
        click(row(found, "浙B80001"));
        Activity drivers = AppDriver.next(cars);
        assertTrue(drivers instanceof DriverInfoActivity);
        RecyclerView list = drivers.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> hasText(list, "钱江") && hasText(list, "吴越"));
        click(row(list, "吴越"));
        // Choosing a driver finishes the driver screen and the car screen together, returning to
        // the form.
        assertTrue(drivers.isFinishing() && cars.isFinishing());
        assertEquals("浙B80001", text(send, R.id.tv_car_number));
        assertEquals("自卸", text(send, R.id.tv_unload_tye));
        // The preload weight comes from the chosen car. Its 30 is what the remaining amount must
        // drop by after submit.
        assertEquals("30", text(send, R.id.et_preload_weight));
        assertEquals("330501199007072345", text(send, R.id.et_car_sfz));
        assertEquals("浙交运管字330500082", text(send, R.id.tv_road_transport_certificate_number));
        type(send, R.id.et_waybill_note, "走北门");
        // The first extra field's text is stored as the waybill's recipient seal number, as
        // checked below.
        extendsField(send).setText("F-0801");
        click(send.findViewById(R.id.btn_submit));
        // Submit answers asynchronously, so the test waits for the message dialog to show.
        AppDriver.waitUntil(() -> AppDriver.messageDialog() != null && AppDriver.messageDialog().isShowing());
        Dialog done = AppDriver.messageDialog();
        assertEquals("派车成功", ((TextView) done.findViewById(R.id.tv_message)).getText().toString());

        JsonObject after = get("goods/3801");
        // Remaining amount falls by the preload weight and remaining cars by one. For example, 100
        // and 3 become 70 and 2.
        assertEquals(before.get("restMainAmount").getAsDouble() - 30, after.get("restMainAmount").getAsDouble(), 0.001);
        assertEquals(before.get("restCarAmount").getAsInt() - 1, after.get("restCarAmount").getAsInt());
        JsonObject bill = get("waybill/page?type=all&goodsSupplyNo=HY202406100801").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("吴越", bill.get("driverName").getAsString());
        assertEquals("走北门", bill.get("remark").getAsString());
        assertEquals("F-0801", bill.getAsJsonObject("recipientExtend").get("recipientSealNo").getAsString());

        click(done.findViewById(R.id.tv_cancel));
        assertTrue(send.isFinishing());
        // open paused main when the form opened, so it is resumed as Android would on return.
        AppDriver.resume(main);
        click(main.findViewById(R.id.rb_more));
        String billNo = bill.get("transBillNo").getAsString();
        // The new waybill's number must appear on the main screen's waybill tab.
        AppDriver.waitUntil(() -> hasText(main.getWindow().getDecorView(), billNo));
        View card = card(main, billNo);
        assertTrue(hasText(card, "浙B80001") && hasText(card, "吴越"));
    }

    @Test
    public void typedPlateReplacesThePickedCarAndDriver() {
        Activity send = open(main(), "HY202406100801");
        Activity cars = plate(send, "浙B80001");
        RecyclerView found = cars.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> hasText(found, "浙B80001"));
        click(row(found, "浙B80001"));
        Activity drivers = AppDriver.next(cars);
        RecyclerView list = drivers.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> hasText(list, "钱江"));
        click(row(list, "钱江"));
        assertEquals("钱江", text(send, R.id.et_car_name));

        // "浙Z1" matches no car, so the list offers only a row that uses the typed text.
        Activity typed = plate(send, "浙Z1");
        RecyclerView none = typed.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> hasText(none, "使用浙Z1"));
        click(row(none, "使用浙Z1"));
        // A too-short plate is refused with a toast and the screen stays open, so more keys can be
        // typed on it.
        assertEquals("请输入正确的车牌", AppDriver.toast());
        press(typed, "2", "3", "4", "5");
        AppDriver.waitUntil(() -> hasText(none, "使用浙Z12345"));
        click(row(none, "使用浙Z12345"));
        assertTrue(typed.isFinishing());
        assertEquals("浙Z12345", text(send, R.id.tv_car_number));
        // A typed plate clears the unload type and every driver field filled from the earlier car
        // and driver.
        assertEquals("", text(send, R.id.tv_unload_tye));
        assertEquals("", text(send, R.id.et_car_name));
        assertEquals("", text(send, R.id.et_car_phone));
        assertEquals("", text(send, R.id.tv_road_transport_certificate_number));
    }

    @Test
    public void submitChecksStopBadEntries() throws Exception {
        Activity send = open(main(), "HY202406110802");
        // This goods source shows the theoretical section that the preload fields belong to.
        assertEquals(View.VISIBLE, send.findViewById(R.id.ll_theoretical).getVisibility());
        // With an empty form, the plate is the first thing submit checks.
        submitShows(send, "车牌号码不能为空");
        Activity cars = plate(send, "浙B80002");
        RecyclerView found = cars.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> hasText(found, "浙B80002"));
        click(row(found, "浙B80002"));
        Activity drivers = AppDriver.next(cars);
        // Skipping the driver still closes both picker screens and keeps the car's own values.
        click(drivers.findViewById(R.id.tv_no_select_driver));
        assertTrue(drivers.isFinishing() && cars.isFinishing());
        assertEquals("浙B80002", text(send, R.id.tv_car_number));
        assertEquals("非自卸", text(send, R.id.tv_unload_tye));
        assertEquals("28", text(send, R.id.et_preload_weight));
        // Weight 28 gives 11.20 pieces here, and 25 gives 10 below. Both pairs share a ratio of
        // 2.5.
        assertEquals("11.20", text(send, R.id.et_preload_number));
        submitShows(send, "预载件数必须为整数");
        type(send, R.id.et_preload_number, "");
        type(send, R.id.et_preload_weight, "25");
        // carrierText is read from the activity, since the field was cleared before the weight was
        // typed.
        assertEquals("10", ((SendCarActivity) send).carrierText);
        type(send, R.id.et_preload_number, "10");
        type(send, R.id.et_preload_weight, "200.5");
        // 200.5 is above the allowed range of 0 to 200.
        submitShows(send, "预载重量在0-200之间");
        type(send, R.id.et_preload_weight, "25");
        click(send.findViewById(R.id.ll_unload_type));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView options = (ListView) AppDriver.find(picker.getWindow().getDecorView(), v -> v instanceof ListView);
        // Item 0 is checked on the ListView, then the confirm button is found by its text and
        // tapped. The chosen item is stored as SELF_DUMP.
        options.setItemChecked(0, true);
        click(AppDriver.find(picker.getWindow().getDecorView(), v -> v instanceof Button && ((Button) v).getText().toString().equals("确定")));
        assertEquals("自卸", text(send, R.id.tv_unload_tye));
        type(send, R.id.et_car_name, "刘");
        // A one-character name is refused.
        submitShows(send, "请输入正确的司机姓名");
        type(send, R.id.et_car_name, "刘洋");
        type(send, R.id.et_car_sfz, "33050119900707234");
        // 17 digits is neither 15 nor 18, so it is refused.
        submitShows(send, "请正确输入15位或18位的身份证号码");
        type(send, R.id.et_car_sfz, "330501199007072346");
        type(send, R.id.et_car_phone, "13700000083");
        // The extra field is required here, so submit fails until it has text.
        submitShows(send, "铅封号不能为空");
        extendsField(send).setText("F-0802");

        click(send.findViewById(R.id.btn_submit));
        AppDriver.waitUntil(() -> AppDriver.messageDialog() != null && AppDriver.messageDialog().isShowing());
        // This dialog button keeps the form open and clears the car and driver for another
        // dispatch.
        click(AppDriver.messageDialog().findViewById(R.id.tv_submit));
        assertFalse(send.isFinishing());
        assertEquals("", text(send, R.id.tv_car_number));
        assertEquals("", text(send, R.id.et_car_name));
        JsonObject bill = get("waybill/page?type=all&goodsSupplyNo=HY202406110802").getAsJsonArray("records").get(0).getAsJsonObject();
        // The waybill's main amount is the 25 typed last.
        assertEquals(25.0, bill.get("mainAmount").getAsDouble(), 0.001);
        assertEquals("SELF_DUMP", bill.get("dumpMethod").getAsString());
    }

    /** Signs in as the shipper of company 1008 and starts the app up to its main screen. */
    private static Activity main() {
        AppDriver.signIn("13200000008", "Car86420");
        Activity main = AppDriver.startApp();
        // The main screen is ready once an order card is shown.
        AppDriver.waitUntil(() -> main.findViewById(R.id.tv_order_no) != null);
        return main;
    }

    /** 货源 tab, the goods source's 派车, up to the loaded form. */
    private static Activity open(Activity main, String goodsNo) {
        click(main.findViewById(R.id.rb_shop));
        // Inside the goods source's card, the button is found by its text.
        click(AppDriver.find(card(main, goodsNo), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("派车")));
        Activity send = AppDriver.next(main);
        // Android pauses the screen below while the form is up.
        AppDriver.pause(main);
        assertTrue(send instanceof SendCarActivity);
        // The form has loaded once the remaining number has text.
        AppDriver.waitUntil(() -> !text(send, R.id.tv_surplus_number).isEmpty());
        return send;
    }

    /** 车牌号: opens the vehicle search and types the plate on its plate keyboard. */
    private static Activity plate(Activity send, String plate) {
        click(send.findViewById(R.id.ll_car_no));
        Activity cars = AppDriver.next(send);
        assertTrue(cars instanceof CarNumberActivity);
        View field = cars.findViewById(R.id.et_search_carno);
        // A down touch on the search field is what brings up the plate key view that press expects
        // to be visible.
        field.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppDriver.idle();
        String[] keys = new String[plate.length()];
        // Splits the plate into single chars, one key label each.
        for (int i = 0; i < keys.length; i++) {
            keys[i] = plate.substring(i, i + 1);
        }
        press(cars, keys);
        return cars;
    }

    /** Taps the plate keyboard's keys by their labels. */
    private static void press(Activity cars, String... labels) {
        KeyboardView keyboard = cars.findViewById(R.id.keyboard_view);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        for (String label : labels) {
            // If several keys share a label the last one wins. If none matches, key stays null and
            // the coordinates below throw.
            Keyboard.Key key = null;
            for (Keyboard.Key k : keyboard.getKeyboard().getKeys()) {
                if (label.contentEquals(k.label)) {
                    key = k;
                }
            }
            // Touches the key's centre, offset by the view's padding. A key at x 0, 60 wide, with
            // no padding is hit at x 30.
            float x = keyboard.getPaddingLeft() + key.x + key.width / 2f;
            float y = keyboard.getPaddingTop() + key.y + key.height / 2f;
            long now = SystemClock.uptimeMillis();
            keyboard.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            keyboard.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
            AppDriver.idle();
        }
    }

    private static View row(RecyclerView list, String text) {
        View row = AppDriver.find(list, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        // Climbs from the matching TextView up to the list's direct child, the whole row, then
        // returns its cl_root.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.cl_root);
    }

    private static TextView extendsField(Activity send) {
        RecyclerView fields = send.findViewById(R.id.rec_extends_word);
        // getChildAt counts only laid-out children, so child 0 is the first extra field on screen.
        return fields.getChildAt(0).findViewById(R.id.tv_word_name);
    }

    private static void submitShows(Activity send, String message) {
        click(send.findViewById(R.id.btn_submit));
        // The wait ends only when the latest toast has this exact text, so a toast from an earlier
        // check does not count.
        AppDriver.waitUntil(() -> ShadowToast.getLatestToast() != null && AppDriver.toast().equals(message));
    }
}
