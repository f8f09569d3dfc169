/*
 * Exercises the change screens reached from the goods-source detail: the terms editor, the
 * consigner and recipient editors, and the linking of the other party's order. Each test creates a
 * disabled source, opens its detail through the helpers of the detail tests, enters a change
 * screen, saves, then brings the detail back to the front with back and checks both the shown
 * texts and the server record. Dates are set by turning the picker dialog's wheels in pick, and
 * the link-order tabs are read row by row through page, rows and row.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.await;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.click;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.confirm;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.create;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.field;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.goods;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.open;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.call;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.texts;
import static com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailJobsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evbetor.proprietor.AppDriver.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.page.address.AddressPageActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcechange.ConsignerChangeActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcechange.GoodsChangeActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcechange.ReceiptChangeActivity;
import com.evbetor.proprietor.page.otherOrder.OtherOrderActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The change jobs reached from the goods-source detail (terms, consigner, recipient, the linked
 * order), as the user of 东海港务 on disabled goods sources made from its sales order 2701.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GoodsSourceChangeJobsTest {

    /**
     * Closing every screen keeps one test's activities from lingering into the next test's start.
     */
    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    @Before
    public void signIn() {
        // The helpers start from the main screen, which needs a signed-in session before any open.
        AppDriver.signIn("13300000007", "Gds97531");
    }

    /** Dates, time limit, prices, loss rate and requirement saved and shown on return. */
    @Test
    public void editSavesTheTermsAndTheDetailShowsThem() {
        // The source starts disabled because the server refuses term changes on an enabled source,
        // as the next test shows.
        JsonObject source = create(false);
        Activity detail = open(source);
        click(detail, R.id.tv_goods_edit);
        Activity edit = AppDriver.next(detail);
        assertTrue(edit instanceof GoodsChangeActivity);
        // The editor trims dates to minutes, shows the time limit as 24.0 and the loss rate per
        // mille without its sign.
        assertEquals("2024-05-02 08:00 9999-12-31 23:59 24.0 4300.00 95.50 2.00 凭提单装货", texts(edit, R.id.tv_delivery_starttime,
                R.id.tv_delivery_endtime, R.id.et_trnas_time_limit, R.id.et_goosd_single_price, R.id.et_waybill_single_price,
                R.id.et_transBill_spend, R.id.et_requirement));
        // The long-term toggle clears the end date, so an end date must be picked before saving.
        click(edit, R.id.tv_is_long_term);
        assertEquals("", texts(edit, R.id.tv_delivery_endtime));
        // The values fill the wheels in tree order: year, month, day, hour and minute.
        pick(edit, R.id.ll_delivery_endtime, 2024, 6, 30, 18, 0);
        type(edit, R.id.et_trnas_time_limit, "36");
        type(edit, R.id.et_goosd_single_price, "4400");
        type(edit, R.id.et_waybill_single_price, "100");
        type(edit, R.id.et_transBill_spend, "3.5");
        type(edit, R.id.et_requirement, "夜间卸货");
        click(edit, R.id.tv_submit_goods_change);
        AppDriver.waitUntil(() -> toasted("修改成功") && edit.isFinishing());

        back(detail);
        // On return the detail shows the new end date with seconds added, which is the refresh
        // that back triggers.
        AppDriver.waitUntil(() -> texts(detail, R.id.tv_send_date).equals("2024-05-02 08:00:00-2024-06-30 18:00:00"));
        assertEquals("4400.00元/吨 100.00元/吨 3.50‰ 36小时 夜间卸货", texts(detail, R.id.tv_goods_single_price,
                R.id.tv_trans_single_price, R.id.tv_trans_spend, R.id.tv_trans_limit, R.id.tv_loading_unloading));
    }

    /** The screen's own checks, then the server refusing a source enabled meanwhile. */
    @Test
    public void editChecksItsEntriesAndIsRefusedForAnEnabledSource() {
        JsonObject source = create(false);
        Activity detail = open(source);
        click(detail, R.id.tv_goods_edit);
        Activity edit = AppDriver.next(detail);
        click(edit, R.id.tv_is_long_term);
        click(edit, R.id.tv_submit_goods_change);
        assertEquals("结束时间不能为空", AppDriver.toast());
        // An end before the start is refused on the screen.
        pick(edit, R.id.ll_delivery_endtime, 2024, 5, 1, 8, 0);
        click(edit, R.id.tv_submit_goods_change);
        assertEquals("请选择正确的发货时间", AppDriver.toast());
        // An end equal to the start passes the date check, since the next submit fails on the time
        // limit instead.
        pick(edit, R.id.ll_delivery_endtime, 2024, 5, 2, 8, 0);
        type(edit, R.id.et_trnas_time_limit, "");
        click(edit, R.id.tv_submit_goods_change);
        assertEquals("运输时限不能为空", AppDriver.toast());
        type(edit, R.id.et_trnas_time_limit, "12");
        type(edit, R.id.et_transBill_spend, "1000.5");
        click(edit, R.id.tv_submit_goods_change);
        // The loss rate must lie from 0 to 1000: 1000.5 is refused and 1000 is accepted on the
        // next submit.
        assertEquals("请输入0-1000的允许路耗率", AppDriver.toast());
        type(edit, R.id.et_transBill_spend, "1000");

        // Enabling through the server while the editor is open makes its next submit reach the
        // server's own check.
        call("PUT", "goods/" + source.get("id") + "/enable?status=1", null);
        click(edit, R.id.tv_submit_goods_change);
        AppDriver.waitUntil(() -> "请先停用该货源单后，再进行操作".equals(AppDriver.toast()));
        assertFalse(edit.isFinishing());
        // The stored time limit is still the created 24, so the refused save changed nothing.
        assertEquals("24", goods(source).get("timeLimit").getAsString());
    }

    /** Address from the place search, contact from the picker, warehouse and extra fields, for both sides. */
    @Test
    public void consignerAndRecipientChangesAreSavedAndShown() {
        JsonObject source = create(false);
        Activity detail = open(source);
        click(detail, R.id.tv_consigner_edit);
        // The editor is started asynchronously, so the test waits for the started intent before
        // taking the next activity.
        AppDriver.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity consigner = AppDriver.next(detail);
        assertTrue(consigner instanceof ConsignerChangeActivity);
        View extras = consigner.findViewById(R.id.con_extends_word);
        // The extra-field rows load after the screen opens, so the test waits for a row's key view
        // before reading them.
        await(extras, v -> v.getId() == R.id.tv_word_key);
        assertEquals("东海港务有限公司 浙江省舟山市定海区港航路1号 周工 13600000071 A库 装货码头 5号泊位",
                texts(consigner, R.id.tv_delivery_company, R.id.tv_delivery_address, R.id.et_delivery_contact,
                        R.id.et_delivery_contact_phone, R.id.et_con_loading_type) + " " + field(extras, 0));

        click(consigner, R.id.ll_delivery_address);
        Activity address = AppDriver.next(consigner);
        assertTrue(address instanceof AddressPageActivity);
        type(address, R.id.tv_search_carrier, "外高桥");
        // The search result rows load asynchronously; the matching row is tapped as soon as it
        // appears.
        await(address.findViewById(R.id.rec_address), v -> v.getId() == R.id.ll && "浦东外高桥物流仓库".equals(texts(v, R.id.tv)))
                .performClick();
        assertTrue(address.isFinishing());
        assertEquals("浦东外高桥物流仓库 (上海市上海市浦东新区港城路1188号)", texts(consigner, R.id.tv_delivery_address));

        // Registers a contact whose number contains spaces and a dash, so the picked result can
        // show that the screen strips them.
        AppDriver.contactsApp("王五", "139 0000-7777");
        click(consigner, R.id.imgVew_delivery_contact);
        Intent pick = shadowOf(consigner).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK + " vnd.android.cursor.dir/phone_v2", pick.getAction() + " " + pick.getType());
        // The picker's result is delivered by hand with a phone data URI, standing for the user's
        // choice in the contacts app.
        shadowOf(consigner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")));
        assertEquals("王五 13900007777", texts(consigner, R.id.et_delivery_contact, R.id.et_delivery_contact_phone));
        type(consigner, R.id.et_con_loading_type, "3号仓");
        // The first extra row's value field holds the dock number, and clearing it triggers the
        // screen's required-field check naming that field.
        EditText dock = ((ViewGroup) extras).getChildAt(0).findViewById(R.id.tv_word_name);
        dock.setText("");
        click(consigner, R.id.tv_submit_consigner_change);
        assertEquals("装货码头不能为空", AppDriver.toast());
        dock.setText("6号泊位");
        click(consigner, R.id.tv_submit_consigner_change);
        AppDriver.waitUntil(() -> toasted("修改成功") && consigner.isFinishing());
        JsonObject saved = goods(source);
        // The address code and coordinates come from the chosen search result, and the extra field
        // is stored as JSON under its key.
        assertEquals("310115 31.3528,121.6023 {\"consignerDockNo\":\"6号泊位\"}", saved.get("consignerAddressCode").getAsString() + " "
                + saved.get("consignerLatitude") + "," + saved.get("consignerLongitude") + " " + saved.get("consignerExtend"));

        back(detail);
        // The wait on the contact text shows the detail has reloaded before the other fields are
        // compared.
        AppDriver.waitUntil(() -> texts(detail, R.id.tv_consigner_contact).equals("王五"));
        assertEquals("浦东外高桥物流仓库 (上海市上海市浦东新区港城路1188号) 3号仓 装货码头 6号泊位", texts(detail, R.id.tv_consigner_address,
                R.id.tv_shipping_depot) + " " + field(detail.findViewById(R.id.con_extends_word), 0));

        click(detail, R.id.tv_receipt_edit);
        AppDriver.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity recipient = AppDriver.next(detail);
        assertTrue(recipient instanceof ReceiptChangeActivity);
        await(recipient.findViewById(R.id.rec_extends_word), v -> v.getId() == R.id.tv_word_key);
        type(recipient, R.id.et_rec_loading_type, "C库");
        ((EditText) ((ViewGroup) recipient.findViewById(R.id.rec_extends_word)).getChildAt(0).findViewById(R.id.tv_word_name)).setText("5号门");
        click(recipient, R.id.tv_submit_receipt_change);
        AppDriver.waitUntil(() -> toasted("修改成功") && recipient.isFinishing());
        back(detail);
        AppDriver.waitUntil(() -> texts(detail, R.id.tv_receipt_depot).equals("C库"));
        // The consigner's extra field still shows the value saved earlier, so the recipient save
        // leaves it alone.
        assertEquals("进厂门岗 5号门 装货码头 6号泊位", field(detail.findViewById(R.id.rec_extends_word), 0) + " "
                + field(detail.findViewById(R.id.con_extends_word), 0));
    }

    /** The other party's orders in both tabs; details, a short order, a dismissed suggestion, then the link. */
    @Test
    public void recipientLinksTheOtherPartysOrder() {
        JsonObject source = create(false);
        Activity detail = open(source);
        click(detail, R.id.tv_receipt_edit);
        AppDriver.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity recipient = AppDriver.next(detail);
        // The order-number row appears once the recipient screen has loaded, so it is awaited
        // before the tap.
        AppDriver.waitUntil(() -> recipient.findViewById(R.id.ll_rec_order_num).isShown());
        click(recipient, R.id.ll_rec_order_num);
        Activity other = AppDriver.next(recipient);
        assertTrue(other instanceof OtherOrderActivity);
        // Tab 0 holds the suggested orders and tab 1 all orders; both list the same two orders in
        // the same order.
        View smart = page(other, 0);
        View all = page(other, 1);
        assertEquals("[CG20240501772, CG20240501771]", rows(smart).toString());
        assertEquals("[CG20240501772, CG20240501771]", rows(all).toString());
        // Only suggestions can be dismissed, so the all-orders tab hides that button.
        assertFalse(row(all, "CG20240501771").findViewById(R.id.tv_cancel_advice).isShown());

        row(smart, "CG20240501771").findViewById(R.id.tv_more).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_total_amount) != null);
        Dialog amounts = ShadowDialog.getLatestDialog();
        // The amounts dialog shows total, used and rest, with 300.00 minus 0.00 leaving 300.00.
        assertEquals("300.00 0.00 300.00", texts(amounts.findViewById(R.id.tv_order_total_amount).getRootView(),
                R.id.tv_order_total_amount, R.id.tv_order_used_amount, R.id.tv_order_rest_amount));
        amounts.findViewById(R.id.tv_order_amount_confirm).performClick();

        row(smart, "CG20240501772").findViewById(R.id.tv_relation).performClick();
        // Linking an order whose remainder is too short is refused on the screen with a toast.
        assertEquals("该订单余量不足，无法关联", AppDriver.toast());
        row(smart, "CG20240501772").findViewById(R.id.tv_cancel_advice).performClick();
        assertEquals("是否删除", confirm());
        // After the confirmed dismissal the wait requires the suggestion tab to end with no rows
        // at all.
        AppDriver.waitUntil(() -> "删除成功".equals(AppDriver.toast()) && rows(smart).isEmpty());

        row(all, "CG20240501771").findViewById(R.id.tv_relation).performClick();
        // Quantities that differ between the two orders raise a confirm before the link is made.
        assertEquals("系统检测到双方订单数量不一致", confirm());
        AppDriver.waitUntil(() -> toasted("变更成功") && other.isFinishing());
        assertEquals("CG20240501771", texts(recipient, R.id.tv_order_number));
        JsonObject linked = goods(source);
        // The server stores the linked order's id and foreign code on the source.
        assertEquals("2771 ERP-CG-2771", linked.get("relatePlatformOrderDetailId").getAsString() + " " + linked.get("relateForeignCode").getAsString());
    }

    // ---- the app's screens

    /** The screen under the one that closed comes back to the front. */
    private static void back(Activity under) {
        // Pausing then resuming the detail runs its resume path as if the closed screen had
        // uncovered it; the idle runs the work that path posts.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(under);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(under);
        AppDriver.idle();
    }

    /** Opens a date row's picker, turns its wheels to the time and confirms. */
    private static void pick(Activity activity, int row, int... time) {
        // Opens the row's picker dialog and takes the latest dialog as the picker.
        click(activity, row);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        // Wheels are collected depth-first from the dialog's window, and values are set by index,
        // so the order of time must follow the wheels' order in the view tree.
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < time.length; i++) {
            ((NumberPicker) wheels.get(i)).setValue(time[i]);
        }
        // The picker's confirm button is found by its text rather than by an id.
        AppDriver.find(picker.getWindow().getDecorView(), v -> v instanceof Button && "确定".equals(((Button) v).getText().toString())).performClick();
    }

    /**
     * Adds every view of the given type under view to out in depth-first order; a matching view is
     * not searched further, so types nested inside a match are skipped.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** A tab of the link-order screen, selected, once its first answer is in. */
    private static View page(Activity other, int index) {
        ((TabLayout) other.findViewById(R.id.tl_main)).getTabAt(index).select();
        AppDriver.idle();
        // The page is taken as the pager's child at the tab's index, so this relies on both pages
        // being attached in tab order.
        View page = ((ViewPager) other.findViewById(R.id.vp_main)).getChildAt(index);
        // Waiting for an order number ensures the tab's first answer has arrived before the page
        // is returned.
        await(page, v -> v.getId() == R.id.tv_order_no);
        return page;
    }

    private static List<String> rows(View page) {
        // One 20 ms advance lets pending list updates lay out before the rows are read.
        AppDriver.advance(Duration.ofMillis(20));
        RecyclerView list = page.findViewById(R.id.recycleView);
        List<String> out = new ArrayList<>();
        // Only rows laid out as children of the list are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i), R.id.tv_order_no));
        }
        return out;
    }

    private static View row(View page, String no) {
        // Requiring the list as parent matches the row itself rather than a view nested inside it,
        // so the returned view holds the row's buttons.
        return await(page.findViewById(R.id.recycleView), v -> v.getParent() instanceof RecyclerView && no.equals(texts(v, R.id.tv_order_no)));
    }
}
