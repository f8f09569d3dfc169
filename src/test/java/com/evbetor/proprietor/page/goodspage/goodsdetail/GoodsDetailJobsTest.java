/*
 * Drives the goods-source detail screen from the app's start, with each test making its own source
 * through the server and then checking what the screen binds, shows and sends. Each test signs in,
 * creates a source with create, reaches its detail through open, acts with click and confirm, and
 * compares views through texts, shownOf and field. Server state is read back with goods, so a test
 * can check both the screen and the stored record. The static helpers are also imported by the
 * change tests in the same package, so changing their output format changes both files.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;
import com.evbetor.proprietor.page.map.MapActivity;
import com.evbetor.proprietor.page.sendcar.SendCarActivity;
import com.evbetor.proprietor.page.waybillactivity.WayBillListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/**
 * Goods-source detail jobs from the app's start, as the user of 东海港务 (company 1007), on goods
 * sources these tests make through the stand-in from the company's sales order 2701.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GoodsDetailJobsTest {

    /**
     * Closing every screen after each test lets the next test's open start again from a fresh main
     * screen.
     */
    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    @Before
    public void signIn() {
        // open starts the app and expects the goods tab, so every test needs this session before
        // its first step.
        AppDriver.signIn("13300000007", "Gds97531");
    }

    /** Every field the detail binds, the buttons of an enabled source, the remaining-amount refresh. */
    @Test
    public void detailShowsTheSourceAndRefreshesItsRemainingAmount() {
        JsonObject source = create(true);
        Activity detail = open(source);
        // The far expiration date given by create is shown as the long-term label rather than as a
        // date, so only the start date appears in the date text.
        assertEquals("已启用 钢板\nGB-20/Q345B/20mm 钢板GB-20 钢板GB-20 2024-05-02 08:00:00-长期",
                texts(detail, R.id.tv_goods_status, R.id.tv_material_info, R.id.tv_con_material_info, R.id.tv_rec_material_info, R.id.tv_send_date));
        // The loss rate 0.002 is shown per mille as 2.00‰ (0.002 × 1000), prices get two decimals,
        // and both total and remaining read 40.0 t in 4 cars because no waybill exists yet.
        assertEquals("4300.00元/吨 95.50元/吨 2.00‰ 24小时 凭提单装货 40.0吨 | 4车 40.0吨 | 4车 0",
                texts(detail, R.id.tv_goods_single_price, R.id.tv_trans_single_price, R.id.tv_trans_spend, R.id.tv_trans_limit,
                        R.id.tv_loading_unloading, R.id.tv_total_num, R.id.tv_lave_num, R.id.tv_waybill_num));
        assertEquals("东海港务有限公司 浙江省舟山市定海区港航路1号 周工 A库 临港物流有限公司 上海市浦东新区临港大道88号 吴经理 B库 顺达物流有限公司 轻装轻卸",
                texts(detail, R.id.tv_consigner_company, R.id.tv_consigner_address, R.id.tv_consigner_contact, R.id.tv_shipping_depot,
                        R.id.tv_receipt_company, R.id.tv_receipt_address, R.id.tv_receipt_contact, R.id.tv_receipt_depot,
                        R.id.tv_carrier_company, R.id.tv_carrier_remark));
        assertEquals("ERP-XS-2701", texts(detail, R.id.tv_con_order_num));
        assertEquals("装货码头 5号泊位", field(detail.findViewById(R.id.con_extends_word), 0));
        assertEquals("进厂门岗 2号门", field(detail.findViewById(R.id.rec_extends_word), 0));
        // An enabled source hides its three edit buttons, and with no linked order only the
        // consigner's order number shows, so the recipient's is missing from the list.
        assertEquals("[tv_con_order_num, tv_cancel, tv_stop, tv_append, tv_dispatch_car]",
                shownOf(detail, R.id.tv_con_order_num, R.id.tv_rec_order_num, R.id.tv_goods_edit, R.id.tv_consigner_edit,
                        R.id.tv_receipt_edit, R.id.tv_cancel, R.id.tv_stop, R.id.tv_append, R.id.tv_dispatch_car));

        // The append goes through the server, not the dialog, so the detail keeps the old
        // remaining amount until the refresh is tapped.
        JsonObject more = new JsonObject();
        more.addProperty("id", source.get("id").getAsLong());
        more.addProperty("mainIncrease", "10");
        more.addProperty("carIncrease", "1");
        call("POST", "goods/append", more);
        detail.findViewById(R.id.tv_rest_main_amount_refresh).performClick();
        // 40 t and 4 cars plus the appended 10 t and 1 car give the awaited 50.0 t and 5 cars.
        AppDriver.waitUntil(() -> "50.0吨 | 5车".equals(texts(detail, R.id.tv_lave_num)));
        // After a successful refresh the button stops taking taps; the terminated-source test
        // checks that a failed one leaves it clickable.
        assertFalse(detail.findViewById(R.id.tv_rest_main_amount_refresh).isClickable());
    }

    /** Append through the dialog, disable and enable with a confirm, then dispatch. */
    @Test
    public void detailAppendsDisablesEnablesAndDispatches() {
        JsonObject source = create(true);
        Activity detail = open(source);
        click(detail, R.id.tv_append);
        // The dialog opens asynchronously, so the test polls until the latest dialog is the append
        // dialog before reading it.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppendDialog);
        Dialog append = ShadowDialog.getLatestDialog();
        assertEquals("4车", ((TextView) append.findViewById(R.id.tv_remaining_amount)).getText().toString());
        append.findViewById(R.id.tv_submit).performClick();
        // Submitting with both fields empty is refused on the screen, and the dialog stays open
        // for the next entry.
        assertEquals("追加量有一个至少不为零", AppDriver.toast());
        ((EditText) append.findViewById(R.id.et_append_weight)).setText("10");
        ((EditText) append.findViewById(R.id.et_append_car_num)).setText("1");
        append.findViewById(R.id.tv_submit).performClick();
        // The append changes the total, so the wait is on the total field (40 + 10 t, 4 + 1 cars)
        // together with the success toast.
        AppDriver.waitUntil(() -> "追加成功".equals(AppDriver.toast()) && "50.0吨 | 5车".equals(texts(detail, R.id.tv_total_num)));
        assertFalse(append.isShowing());

        // The same button toggles: here it disables, and the confirm text names the disable
        // action.
        click(detail, R.id.tv_stop);
        assertEquals("确定要停用该货源单吗?", confirm());
        AppDriver.waitUntil(() -> "已停用 启用".equals(texts(detail, R.id.tv_goods_status, R.id.tv_stop)));
        assertFalse(goods(source).get("enable").getAsBoolean());
        // Once disabled, the edit buttons appear and dispatch is hidden, which is the reverse of
        // the enabled layout checked above.
        assertEquals("[tv_goods_edit, tv_consigner_edit, tv_receipt_edit, tv_stop]",
                shownOf(detail, R.id.tv_goods_edit, R.id.tv_consigner_edit, R.id.tv_receipt_edit, R.id.tv_stop, R.id.tv_dispatch_car));

        click(detail, R.id.tv_stop);
        assertEquals("确定要启用该货源单吗?", confirm());
        AppDriver.waitUntil(() -> "已启用 停用".equals(texts(detail, R.id.tv_goods_status, R.id.tv_stop)));
        assertTrue(goods(source).get("enable").getAsBoolean());
        click(detail, R.id.tv_dispatch_car);
        Intent dispatch = shadowOf(detail).getNextStartedActivity();
        assertEquals(SendCarActivity.class.getName(), dispatch.getComponent().getClassName());
        // The rest amount passed to dispatch is 50.0, the 40 t created plus the 10 t appended
        // earlier in this test.
        assertEquals(50.0, dispatch.getDoubleExtra("restAmount", 0), 0);
        assertEquals(source.get("id").getAsLong(), dispatch.getLongExtra("goodApplyId", 0));
    }

    /** Terminating hides the actions a terminated source has no more; its remainder is not recalculated. */
    @Test
    public void terminatedSourceHidesItsActionsAndRefusesTheRefresh() {
        JsonObject source = create(true);
        Activity detail = open(source);
        click(detail, R.id.tv_cancel);
        assertEquals("确定要终止该货源单吗?", confirm());
        // toasted scans every shown toast, so the wait still succeeds if another toast follows the
        // termination message.
        AppDriver.waitUntil(() -> toasted("货源单已终止") && "0.0吨 | 0车".equals(texts(detail, R.id.tv_lave_num)));
        // The server stores a terminated source with status 4.
        assertEquals(4, goods(source).get("status").getAsInt());
        assertEquals("[]", shownOf(detail, R.id.tv_cancel, R.id.tv_stop, R.id.tv_append, R.id.tv_dispatch_car));

        click(detail, R.id.tv_rest_main_amount_refresh);
        // A terminated source's remainder is refused by the server, and the failure toast is the
        // signal the wait looks for.
        AppDriver.waitUntil(() -> "余量整理失败请稍后重试".equals(AppDriver.toast()));
        assertTrue(detail.findViewById(R.id.tv_rest_main_amount_refresh).isClickable());
    }

    /** A dispatch limit hides the edit buttons of a disabled source and keeps dispatch hidden once enabled. */
    @Test
    public void dispatchLimitHidesEditingAndDispatch() {
        // open reads only dependNum to find the card, so this source is not created by the test
        // but is expected to exist on the server already.
        JsonObject limited = new JsonObject();
        limited.addProperty("id", 3701);
        limited.addProperty("dependNum", "HY202405030701");
        Activity detail = open(limited);
        // Unlike a source from create(false), this disabled source hides all three edit buttons
        // while cancel, stop and append still show.
        assertEquals("已停用 [tv_cancel, tv_stop, tv_append]", texts(detail, R.id.tv_goods_status) + " " + shownOf(detail, R.id.tv_goods_edit,
                R.id.tv_consigner_edit, R.id.tv_receipt_edit, R.id.tv_cancel, R.id.tv_stop, R.id.tv_append, R.id.tv_dispatch_car));
        click(detail, R.id.tv_stop);
        assertEquals("确定要启用该货源单吗?", confirm());
        AppDriver.waitUntil(() -> "已启用".equals(texts(detail, R.id.tv_goods_status)));
        assertFalse(detail.findViewById(R.id.tv_dispatch_car).isShown());
    }

    /** Call the consigner after a confirm, its waybills; the recipient's place on the map. */
    @Test
    public void detailCallsTheConsignerAndMapsTheRecipient() {
        Activity detail = open(create(true));
        click(detail, R.id.imgVew_consigner_phone);
        assertEquals("是否拨打13600000071", confirm());
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // Confirming the dialog starts a dial intent whose data is a tel URI carrying the
        // consigner's number from create.
        assertEquals(Intent.ACTION_DIAL + " tel:13600000071", dial.getAction() + " " + dial.getData());
        click(detail, R.id.tv_see_pound);
        Intent bills = shadowOf(detail).getNextStartedActivity();
        // The two extras, joined without a separator, must equal the source number shown on the
        // detail.
        assertEquals(WayBillListActivity.class.getName() + " " + texts(detail, R.id.tv_goods_num), bills.getComponent().getClassName()
                + " " + bills.getStringExtra("orderDependNum") + bills.getStringExtra("goodsSupplyNo"));

        click(detail, R.id.imgVew_receipt_address);
        Activity map = AppDriver.next(detail);
        assertTrue(map instanceof MapActivity);
        assertEquals("位置信息", texts(map, R.id.decor_title));
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        List<Marker> markers = aMap.getMapScreenMarkers();
        // The map holds exactly one marker, placed at the recipient's coordinates from create,
        // titled with the recipient company and with its info window open; the camera centres on
        // it at zoom 18.
        assertEquals(1, markers.size());
        Marker marker = markers.get(0);
        assertEquals("临港物流有限公司 30.9,121.9 true", marker.getTitle() + " " + marker.getPosition().latitude + ","
                + marker.getPosition().longitude + " " + marker.isInfoWindowShown());
        assertEquals("30.9,121.9 18.0", aMap.getCameraPosition().target.latitude + "," + aMap.getCameraPosition().target.longitude
                + " " + aMap.getCameraPosition().zoom);
    }

    // ---- the app's screens

    /** From the app's start: the goods tab, then the card of the goods source. */
    static Activity open(JsonObject source) {
        // Each call starts the app anew, then selects the goods tab before polling for the
        // source's card.
        Activity main = AppDriver.startApp();
        main.findViewById(R.id.rb_shop).performClick();
        String no = source.get("dependNum").getAsString();
        // The predicate checks that the number view exists before reading it, because texts casts
        // the found view and other views with the root id may lack it.
        View card = await(main.getWindow().getDecorView(), v -> v.getId() == R.id.root && v.findViewById(R.id.tv_goods_source_no) != null
                && no.equals(texts(v, R.id.tv_goods_source_no)));
        card.performClick();
        Activity detail = AppDriver.next(main);
        // The detail loads its data asynchronously, so waiting for its own number field ensures
        // the detail's other fields are bound before the caller reads them.
        AppDriver.waitUntil(() -> no.equals(texts(detail, R.id.tv_goods_num)));
        return detail;
    }

    /**
     * Polls until a view under root passes the test and returns that view. Each poll advances the
     * clock 20 ms so posted work and delayed loads can run before the search.
     */
    static View await(View root, Predicate<View> test) {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        View[] found = new View[1];
        AppDriver.waitUntil(() -> {
            AppDriver.advance(Duration.ofMillis(20));
            found[0] = AppDriver.find(root, test);
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap on a view of the screen, then the main thread runs (the taps are debounced). */
    static void click(Activity activity, int id) {
        // The idle after the tap runs the work the tap posted, so callers can read dialogs and
        // toasts straight away.
        activity.findViewById(id).performClick();
        AppDriver.idle();
    }

    /** The texts of the views, joined by spaces. */
    static String texts(Object screen, int... ids) {
        // A screen may be an Activity or a View; each id is looked up under it and its text cast
        // from TextView, so a non-text view fails the cast.
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
            // The separator test uses the builder's length, so a leading empty text adds nothing
            // and the next text starts without a space.
            out.append(out.length() == 0 ? "" : " ").append(((TextView) view).getText());
        }
        return out.toString();
    }

    /** The names of the views that show. */
    static String shownOf(Activity activity, int... ids) {
        // Names are listed in the order the ids are passed, not screen order; for example, if only
        // tv_stop and tv_append show, the result is "[tv_stop, tv_append]". isShown needs the view
        // and all its ancestors visible.
        StringBuilder out = new StringBuilder("[");
        for (int id : ids) {
            if (activity.findViewById(id).isShown()) {
                // Length 1 means only the opening bracket is present, so the first name gets no
                // comma.
                out.append(out.length() == 1 ? "" : ", ").append(activity.getResources().getResourceEntryName(id));
            }
        }
        return out.append("]").toString();
    }

    /** An extra field's row: title and value. */
    static String field(View list, int row) {
        // Row is a child index of the extra-field list; the row's key and value views give a
        // string such as a title, a space and a value.
        View item = ((ViewGroup) list).getChildAt(row);
        return texts(item, R.id.tv_word_key, R.id.tv_word_name);
    }

    /** Confirms the message dialog showing; returns its message. */
    static String confirm() {
        Dialog dialog = AppDriver.messageDialog();
        // The message view itself is passed as the screen, which works because findViewById on a
        // view returns that view when its own id matches.
        String message = texts(dialog.findViewById(com.evbetor.baselib.R.id.tv_message), com.evbetor.baselib.R.id.tv_message);
        dialog.findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        // Idling after the submit tap runs whatever the confirmed action posts before the caller
        // checks results.
        AppDriver.idle();
        return message;
    }

    /** Whether a toast with the text was shown (a later one may have replaced it). */
    static boolean toasted(String text) {
        // Every toast shown in the application is scanned through its custom view's text field, so
        // the match depends on toasts carrying a view with that text id.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(texts(toast.getView(), com.evbetor.baselib.R.id.toast_text))) {
                return true;
            }
        }
        return false;
    }

    // ---- the stand-in

    /** A goods source of 40 t in 4 cars from order 2701, as the create screen would make it; disabled unless enabled. */
    static JsonObject create(boolean enabled) {
        // The parameters follow the detail's expectations: 40 t in 4 cars, a 0.002 loss rate, and
        // one extra field on each side, which later appear on the detail and in the change
        // screens.
        JsonObject params = new Gson().fromJson("{platformOrderDetailId:2701, consignerId:1007, recipientId:1077, orderDetailId:'6701',"
                + "timeLimit:'24', effectiveDate:'2024-05-02 08:00:00', expirationDate:'9999-12-31 23:59:00', price:'4300', freightPrice:'95.5',"
                + "allowRoadWasteRate:'0.002', handleRequire:'凭提单装货', consignerAddress:'浙江省舟山市定海区港航路1号', consignerAddressCode:'330902',"
                + "consignerLatitude:30.0, consignerLongitude:122.1, consignerSignRadius:500, consignerContactMan:'周工',"
                + "consignerContactNumber:'13600000071', consignerWarehouse:'A库', recipientAddress:'上海市浦东新区临港大道88号',"
                + "recipientAddressCode:'310115', recipientLatitude:30.9, recipientLongitude:121.9, recipientSignRadius:500,"
                + "recipientContactMan:'吴经理', recipientContactNumber:'13600000072', recipientWarehouse:'B库',"
                + "consignerExtend:{consignerDockNo:'5号泊位'}, recipientExtend:{recipientGateNo:'2号门'},"
                + "carrier:{carrierId:7001, carrierName:'顺达物流有限公司', mainTotalNumber:40, carAmount:4, remark:'轻装轻卸'}}", JsonObject.class);
        // Only the data part of the answer is returned, so callers read id and dependNum from it.
        JsonObject source = call("POST", "goods", params).getAsJsonObject("data");
        if (!enabled) {
            // Disabling is a second request after the create; with enabled true the source keeps
            // the state the create gave it.
            call("PUT", "goods/" + source.get("id") + "/enable?status=0", null);
        }
        return source;
    }

    static JsonObject goods(JsonObject source) {
        // Reads the record fresh from the server each time, so a test can compare it with what the
        // screen shows.
        return call("GET", "goods/" + source.get("id"), null).getAsJsonObject("data");
    }

    static JsonObject call(String method, String path, JsonObject body) {
        // A null body is sent as null rather than as a JSON string.
        JsonObject answer = AppDriver.call(method, path, body == null ? null : body.toString());
        // The whole answer is the assertion message, so a non-zero code reports the server's full
        // reply.
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer;
    }
}
