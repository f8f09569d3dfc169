/*
 * Robolectric tests of the waybill detail screen, reached the way a user reaches it: sign in,
 * start the app, open the waybill tab and tap a card. They check the bound fields, the company's
 * extension rows, the status history, copying, confirmed dial intents, the driver's ID dialog, the
 * map intent, voiding with a reason and ending. Results are checked on screen and again on the
 * server through AppDriver.call, with bill() and last() reading a bill and its status history. The
 * tall h1600dp screen gives the RecyclerViews room to lay out all their rows as child views.
 * confirm() and dial() drive the reason and call dialogs, clearing old toasts and consuming
 * started intents in order.
 */
package com.evbetor.proprietor.page.transbilldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evbetor.proprietor.AppDriver.rowOf;
import static com.evbetor.proprietor.AppDriver.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbetor.baselib.view.FormItemView;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.page.map.MapActivity;
import com.evbetor.proprietor.page.waybilldetail.WayBillDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The waybill detail jobs from the app's start, each on a fresh server stand-in: the detail and
 * status tabs, copy, calls, the driver's ID, the map, void and end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TransBillJobsTest {

    /**
     * A JUnit rule field must be public; it is a fresh instance for each test.
     */
    @Rule
    public final AppDriver.FreshServer freshServer = new AppDriver.FreshServer();

    @Test
    public void detailTabBindsTheBillAndStatusTabListsItsHistory() {
        Activity detail = detail("YD202403060001");
        // The decor view holds every tab and included layout of the screen, so one findViewById
        // reaches views from all of them.
        View page = detail.getWindow().getDecorView();
        // the address codes resolve through the city database
        assertTexts(page, R.id.tv_con_address, "唐山市  迁安市", R.id.tv_rec_address, "上海市  宝山区",
                R.id.tv_material_info, "铁矿石 TK-62", R.id.tv_preweight, "35.00", R.id.tv_time, "48.00小时",
                R.id.tv_load_time, "装货时间: 2024.03.05 08:00-长期", R.id.tv_create_time, "制单时间: 2024.03.06 08:30",
                R.id.ftv_source_order_number, "HY202403050001", R.id.tv_state, "装货后定价",
                R.id.ftv_goods_single_price, "850.00", R.id.ftv_waybill_single_price, "120.00", R.id.ftv_allow, "3.00",
                R.id.ftv_settlem_basic, "按装货重量", R.id.ftv_dingjia_time, "2024-03-06 12:00:00",
                R.id.formItem_consigner_company_name, "北方矿业有限公司", R.id.formItem_consigner_address, "河北省唐山市迁安市野鸡坨镇",
                R.id.formItem_consigner_contact_name, "刘经理", R.id.formItem_consigner_warehouse, "1号库",
                R.id.formItem_receipt_company_name, "华东钢铁贸易有限公司", R.id.formItem_receipt_address, "上海市宝山区富锦路885号",
                R.id.formItem_receipt_contact_name, "陈主管", R.id.formItem_receipt_warehouse, "1号库",
                R.id.ftv_carrier_name, "顺达物流有限公司", R.id.ftv_send_man, "张伟", R.id.tv_driver_name, "王建国",
                R.id.ftv_car_number, "沪A12345", R.id.ftv_xiehuo_type, "自卸", R.id.ftv_car_type, "高栏", R.id.ftv_car_axis, "6",
                R.id.ftv_car_length, "13.5", R.id.ftv_hezai_weight, "35吨", R.id.formItem_require_handler, "凭身份证办单，进厂佩戴安全帽");
        // the company's extra fields with the bill's values: goods and carrier, consigner and recipient
        assertEquals("3号料场", text(rowOf(page.findViewById(R.id.con_extends_word), "装货料场"), R.id.tv_word_name));
        assertEquals("白班", text(rowOf(page.findViewById(R.id.con_extends_word), "班次"), R.id.tv_word_name));
        assertEquals("2024-03-06", text(rowOf(page.findViewById(R.id.recycleView_con_extends_word), "计划装货日期"), R.id.tv_word_name));
        assertEquals("QF0306", text(rowOf(page.findViewById(R.id.recycleView_rec_extends_word), "铅封号"), R.id.tv_word_name));
        // our company receives; not a combined bill, but one that can take combined materials; not voided
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE),
                visibility(page, R.id.cardView_con_wtf, R.id.cardView_rec_wtf, R.id.ll_is_fight, R.id.tv_pindan, R.id.ll_cancel_reason, R.id.ftv_three_num));
        RecyclerView history = detail.findViewById(R.id.recycleview);
        // The history loads asynchronously, so the main thread runs until all five rows are bound.
        // Row 0 holds the first status and row 4 the latest.
        AppDriver.waitUntil(() -> history.getChildCount() == 5);
        assertEquals("已接单", text(history.getChildAt(0), R.id.tv_status));
        assertEquals("2024-03-06 18:00:00", text(history.getChildAt(4), R.id.tv_time));
        assertEquals("已完成", text(history.getChildAt(4), R.id.tv_status));
    }

    @Test
    public void detailCopiesTheNumberCallsShowsTheIdAndOpensTheMap() {
        Activity detail = detail("YD202403060001");
        // Tapping the bill number copies it to the clipboard and shows a toast.
        detail.findViewById(R.id.tv_trans_bill_num).performClick();
        assertEquals("YD202403060001", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("复制成功", AppDriver.toast());
        // the driver, the consignor's contact and the sender, each after a confirm
        assertEquals("tel:13700000011", dial(detail, R.id.ll_call_driver, "是否拨打13700000011"));
        assertEquals("tel:13600000001", dial(detail, R.id.formItem_consigner_contact_name, "是否拨打13600000001"));
        assertEquals("tel:13800000001", dial(detail, R.id.ftv_send_man, "是否拨打13800000001"));
        detail.findViewById(R.id.tv_see_idcard).performClick();
        // The ID button's message dialog shows the driver's ID number as its message.
        assertEquals("310101198001011234", text(AppDriver.messageDialog().getWindow().getDecorView(), R.id.tv_message));
        // The ID dialog is closed before the address tap, which then opens the map.
        AppDriver.messageDialog().findViewById(R.id.tv_submit).performClick();
        detail.findViewById(R.id.formItem_receipt_address).performClick();
        // getNextStartedActivity removes the intent it returns. dial() already took the three dial
        // intents, so the next one is the map's.
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(Arrays.asList("31.4051", "121.4432", "华东钢铁贸易有限公司"), Arrays.asList(map.getStringExtra("latitude"),
                map.getStringExtra("longtiude"), map.getStringExtra("name")));
    }

    @Test
    public void voidWithAReasonFromTheDetailThenEndIsRefused() {
        Activity detail = detail("YD202403070002");
        // The void button opens an AlertDialog whose view is the reason's EditText.
        detail.findViewById(R.id.tv_cancel).performClick();
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        // the reason takes 1 to 50 characters
        assertEquals("请填写作废理由", confirm(reason, ""));
        // new char[51] holds 51 NUL characters, and replace turns each into the same character,
        // giving a reason one past the 50 limit.
        assertEquals("最多输入50个字", confirm(reason, new String(new char[51]).replace('\0', '坏')));
        // Both refused reasons stopped before the server: the bill's cancel field is still 0.
        assertEquals(0, bill("4002").get("cancel").getAsInt());
        confirm(reason, "车辆故障");
        // The void request is asynchronous, so the main thread runs until its success toast
        // appears.
        AppDriver.waitUntil(() -> "运单作废成功".equals(AppDriver.toast()));
        assertFalse(reason.isShowing());
        AppDriver.waitUntil(() -> detail.findViewById(R.id.ll_cancel_reason).getVisibility() == View.VISIBLE);
        assertEquals("作废原因:车辆故障", text(detail.getWindow().getDecorView(), R.id.tv_cancel_reason));
        JsonObject voided = bill("4002");
        assertEquals("车辆故障", voided.get("cancelOpinion").getAsString());
        // The void also adds a final entry to the server's status history.
        assertEquals("已作废", last(call("GET", "waybill/4002/status", null).getAsJsonArray("data")));
        // a voided bill can't be ended: the server's refusal shows
        AppDriver.idle();
        detail.findViewById(R.id.tv_finish).performClick();
        assertEquals("是否结束运单", text(AppDriver.messageDialog().getWindow().getDecorView(), R.id.tv_message));
        AppDriver.messageDialog().findViewById(R.id.tv_submit).performClick();
        // The end request does reach the server, and the server's refusal message is what shows as
        // a toast.
        AppDriver.waitUntil(() -> "运单已结束或已作废".equals(AppDriver.toast()));
    }

    @Test
    public void endFromTheDetailAfterConfirm() {
        Activity detail = detail("YD202403080003");
        detail.findViewById(R.id.tv_finish).performClick();
        // The end confirm dialog labels its submit button with the end action's own text.
        assertEquals("结束", text(AppDriver.messageDialog().getWindow().getDecorView(), R.id.tv_submit));
        AppDriver.messageDialog().findViewById(R.id.tv_submit).performClick();
        AppDriver.waitUntil(() -> "运单结束成功".equals(AppDriver.toast()));
        // After the end, the bill's status field on the server reads 5 and its history gains a
        // closing entry.
        assertEquals(5, bill("4003").get("status").getAsInt());
        assertEquals("已完成", last(call("GET", "waybill/4003/status", null).getAsJsonArray("data")));
    }

    /** The old detail screen, started with the extras its code reads (no screen of the tree starts it). */
    @Test
    public void oldDetailScreenCopiesAndVoidsWithAReason() {
        AppDriver.signIn("13800000001", "Abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WayBillDetailActivity.class);
        // Started without the extras it reads, the old screen finishes at once.
        assertTrue(AppDriver.start(intent).isFinishing());
        // The id goes in as a long, next to the model and material name the screen shows as they
        // are.
        Activity old = AppDriver.start(intent.putExtra("transBillId", 4002L).putExtra("model", "TK-62").putExtra("materialName", "铁矿石"));
        AppDriver.waitUntil(() -> "YD202403070002".contentEquals(((TextView) old.findViewById(R.id.tv_waybill_no)).getText()));
        assertTexts(old.getWindow().getDecorView(), R.id.tv_waybill_status, "已接单", R.id.tv_material_name, "铁矿石",
                R.id.tv_material_info, "TK-62", R.id.tv_order_type, "来源订单号", R.id.tv_preload_weight, "32吨",
                R.id.tv_driver_name, "赵明", R.id.tv_car_num, "沪B67890", R.id.tv_unloading_type, "非自卸");
        old.findViewById(R.id.decor_right_text).performClick();
        assertEquals("来源订单号:null\n来源货源单号:HY202403050001\n星河运单号:YD202403070002\n",
                ((ClipboardManager) old.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        old.findViewById(R.id.tv_cancel).performClick();
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请填写作废理由", confirm(reason, ""));
        confirm(reason, "司机取消");
        // A successful void closes the old screen itself, then its toast is read.
        AppDriver.waitUntil(old::isFinishing);
        assertEquals("运单作废成功", AppDriver.toast());
        assertEquals("司机取消", bill("4002").get("cancelOpinion").getAsString());
    }

    /** Types the reason and confirms: the toast it brings, if any. */
    private static String confirm(AlertDialog dialog, String reason) {
        ShadowToast.reset();
        ((EditText) shadowOf(dialog).getView()).setText(reason);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return AppDriver.toast();
    }

    private JsonObject bill(String id) {
        // The bill's JSON is the data object of GET waybill/{id}, read without a token.
        return call("GET", "waybill/" + id, null).getAsJsonObject("data");
    }

    private static String last(JsonArray history) {
        // The latest status is the last element's status; an empty history throws an index error.
        return history.get(history.size() - 1).getAsJsonObject().get("status").getAsString();
    }

    /** Taps the view, confirms the call dialog with that message: the number dialled. */
    private static String dial(Activity detail, int id, String message) {
        // Pending main-thread work from an earlier tap runs first, so this tap is handled on its
        // own.
        AppDriver.idle();
        detail.findViewById(id).performClick();
        assertEquals(message, text(AppDriver.messageDialog().getWindow().getDecorView(), R.id.tv_message));
        AppDriver.messageDialog().findViewById(R.id.tv_submit).performClick();
        // The dial intent is consumed here, so the next getNextStartedActivity in the caller sees
        // only later starts.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    /** Signs in, opens the waybill tab and taps the card of that waybill: its detail screen. */
    private Activity detail(String transBillNo) {
        AppDriver.signIn("13800000001", "Abc12345");
        Activity main = AppDriver.startApp();
        main.findViewById(R.id.rb_more).performClick();
        // The waybill list loads asynchronously; the card is looked up again after the wait
        // because the row view only exists once bound.
        AppDriver.waitUntil(() -> rowOf(main.getWindow().getDecorView(), transBillNo) != null);
        rowOf(main.getWindow().getDecorView(), transBillNo).findViewById(R.id.root).performClick();
        Activity detail = AppDriver.next(main);
        // The detail screen fills in after its own request, so the main thread runs until it shows
        // the same bill number.
        AppDriver.waitUntil(() -> transBillNo.contentEquals(((TextView) detail.findViewById(R.id.tv_trans_bill_num)).getText()));
        return detail;
    }

    /** Each id shows its text: a TextView's, or the middle text of a form row. */
    private static void assertTexts(View page, Object... idsAndTexts) {
        // Arguments come in id-text pairs. An odd count throws an index error on the last id.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            View view = page.findViewById((Integer) idsAndTexts[i]);
            String shown = view instanceof FormItemView ? FormItemView.getText2((FormItemView) view) : ((TextView) view).getText().toString();
            // The view's resource entry name is the failure message, so a mismatch names the view
            // that failed.
            assertEquals(view.getResources().getResourceEntryName(view.getId()), idsAndTexts[i + 1], shown);
        }
    }

    /**
     * Visibilities are returned in the same order as the ids, so they compare against one fixed
     * expected list.
     */
    private static List<Integer> visibility(View page, int... ids) {
        List<Integer> shown = new ArrayList<>();
        for (int id : ids) {
            shown.add(page.findViewById(id).getVisibility());
        }
        return shown;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
