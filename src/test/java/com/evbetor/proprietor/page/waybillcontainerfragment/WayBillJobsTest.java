/*
 * Drives the signed-in app through its waybill tab under Robolectric and checks what the lists,
 * search screens and card actions show, reading records back through AppDriver.call where the
 * screen alone cannot prove a change. Each test signs in and may seed data with call, then opens
 * the main screen on the waybill tab with mainOnWayBills. It reaches a sub-tab's list through
 * container and list, which walk the fragment managers to the child whose "type" argument matches.
 * Loads finish asynchronously, so every check on loaded data sits inside AppDriver.waitUntil. The
 * row, inRow and pullDown helpers turn positions, texts and gestures into views and touch events.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evbetor.proprietor.AppDriver.find;
import static com.evbetor.proprietor.AppDriver.rowOf;
import static com.evbetor.proprietor.AppDriver.call;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evbetor.baselib.adapter.BaseRecyclerAdapter;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment.WayBillAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The waybill jobs from the app's start, each on a fresh server stand-in: the tab's lists, the
 * waybills of a goods source, search, and the card actions (end, push downstream, change driver).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WayBillJobsTest {

    /**
     * A new test instance is built for each test, so this rule is created once per test; the fixed
     * bill numbers and counts asserted below rely on each test starting from the same server data.
     */
    @Rule
    public final AppDriver.FreshServer freshServer = new AppDriver.FreshServer();

    @Test
    public void tabListsRunningAndEndedBillsAndLoadsMore() {
        AppDriver.signIn("13800000001", "Abc12345");
        // ten voided waybills: with the two ended ones the ended tab holds twelve, two pages
        for (int i = 0; i < 5; i++) {
            // Each round dispatches two vehicles against goods source 3001, then voids the first
            // two records that the running page for that goods source returns; five rounds give
            // the ten voided bills the comment counts.
            call("POST", "goods/3001/dispatch", "{\"subPickDTOList\":[{\"grabSheetNo\":10}],\"driverAndVehicleDTOList\":"
                    + "[{\"carNo\":\"沪A12345\",\"driverName\":\"王建国\"},{\"carNo\":\"沪C13579\",\"driverName\":\"周磊\"}]}");
            // The empty type is the running list's type, the same key list(main, "") matches, and
            // size=2 limits the page to the two records voided next.
            JsonObject running = call("GET", "waybill/page?type=&size=2&goodsSupplyNo=HY202403050001", null).getAsJsonObject("data");
            call("POST", "waybill/void", "{\"ids\":[" + id(running, 0) + "," + id(running, 1) + "],\"reason\":\"重复派车\"}");
        }
        FragmentActivity main = mainOnWayBills();
        // The empty type picks the running sub-tab and "end" picks the ended one, matched against
        // each tab's "type" argument.
        RecyclerView running = list(main, "");
        AppDriver.waitUntil(() -> items(running).size() == 2);
        assertEquals(Arrays.asList("YD202403080003", "YD202403070002"), billNos(running));
        RecyclerView ended = list(main, "end");
        // Ten is a full first page, so ten of the twelve ended bills are here before any
        // load-more.
        AppDriver.waitUntil(() -> items(ended).size() == 10);
        AppDriver.failLoadMore(ended);
        // Scrolling far past the last row reaches the list's end; the count then grows from 10 to
        // 12, the second page holding the two bills that were ended from the start.
        ended.scrollBy(0, 100000);
        AppDriver.waitUntil(() -> items(ended).size() == 12);
        // Positions 10 and 11 are exactly that second page, after the ten voided bills.
        assertEquals(Arrays.asList("YD202403090004", "YD202403060001"), billNos(ended).subList(10, 12));
        // the combined-bill mark on the main bill only; the source mark loads
        View combined = row(ended, 10);
        assertEquals("已完成", text(combined, R.id.tv_status));
        assertEquals(View.VISIBLE, combined.findViewById(R.id.imgVew_is_fight).getVisibility());
        assertEquals(View.GONE, row(ended, 11).findViewById(R.id.imgVew_is_fight).getVisibility());
        // The source-type icon gets its image after the row is bound, so the test waits for a
        // drawable instead of checking it at once.
        AppDriver.waitUntil(() -> ((ImageView) combined.findViewById(R.id.imgVew_type)).getDrawable() != null);
        // pulled down from the top, the list reloads from the first page
        ended.scrollToPosition(0);
        // Lets the scroll to the top settle so the drag starts with the list at position 0.
        AppDriver.advance(Duration.ofMillis(100));
        // The list's parent is the layout that takes the pull gesture, so the touch events go to
        // it and not to the list.
        pullDown((View) ended.getParent());
        // The count falling back from 12 to 10 shows the reload replaced the items with the first
        // page rather than appending.
        AppDriver.waitUntil(() -> items(ended).size() == 10);
    }

    @Test
    public void orderWayBillsListOnlyThatOrdersBills() {
        AppDriver.signIn("13800000001", "Abc12345");
        FragmentActivity main = mainOnWayBills();
        main.findViewById(R.id.rb_order).performClick();
        View decor = main.getWindow().getDecorView();
        // The order list is not reached through list(), so its row is looked up by its text
        // anywhere in the window.
        AppDriver.waitUntil(() -> rowOf(decor, "CG20240301001") != null);
        rowOf(decor, "CG20240301001").findViewById(R.id.tv_see_way_bill).performClick();
        // AppDriver.next(main) yields the screen that the tap started from main.
        Activity screen = AppDriver.next(main);
        // The order number reaches the waybill screen as the "orderDependNum" extra.
        assertEquals("CG20240301001", screen.getIntent().getStringExtra("orderDependNum"));
        RecyclerView list = screen.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> items(list).size() == 2);
        assertEquals(Arrays.asList("YD202403070002", "YD202403060001"), billNos(list));
    }

    @Test
    public void goodsSourceWayBillsAndTheListSearchBox() {
        AppDriver.signIn("13800000001", "Abc12345");
        FragmentActivity main = mainOnWayBills();
        main.findViewById(R.id.rb_shop).performClick();
        View decor = main.getWindow().getDecorView();
        // inRow looks for the button text only inside the row showing this goods source number, so
        // another source's button is never clicked.
        AppDriver.waitUntil(() -> inRow(decor, "HY202403050001", "查看运单") != null);
        inRow(decor, "HY202403050001", "查看运单").performClick();
        Activity screen = AppDriver.next(main);
        RecyclerView list = screen.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> items(list).size() == 2);
        assertEquals(Arrays.asList("YD202403070002", "YD202403060001"), billNos(list));
        // The driver name is read from the first row after scrolling it into view.
        assertEquals("赵明", text(row(list, 0), R.id.tv_driver_name));
        // a name matches driver_name; other text the bill number, driver mobile or plate, over the company's bills
        search(screen, "赵");
        // A single character is refused with a toast before any search runs.
        assertEquals("请输入两个以上的字符进行查询", AppDriver.toast());
        search(screen, "赵明");
        // A driver name matches just one of the source's two bills.
        waitFor(list, "YD202403070002");
        search(screen, "沪A1");
        // The plate fragment also matches YD202403090004, which is not in this source's first
        // list, since plate search covers the company's bills.
        waitFor(list, "YD202403090004", "YD202403060001");
        search(screen, "钱多多");
        // With no match the screen shows a toast and the list is emptied to zero items, not left
        // on the previous results.
        AppDriver.waitUntil(() -> "该货源单还未生成运单".equals(AppDriver.toast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void containerSearchFindsBillsOrShowsNone() {
        AppDriver.signIn("13800000001", "Abc12345");
        FragmentActivity main = mainOnWayBills();
        // The search icon lives in the container fragment's own view, not in a sub-tab.
        container(main).getView().findViewById(R.id.imgVew_search_1).performClick();
        Activity search = AppDriver.next(main);
        RecyclerView list = search.findViewById(R.id.recycleView);
        // The box is found through the back button's parent because R.id.tv_search is also the id
        // of the suggestion rows' text, and a plain lookup from the activity could return a row
        // instead.
        EditText input = ((View) search.findViewById(R.id.imgVew_back).getParent()).findViewById(R.id.tv_search);
        // The spaces around the mobile number check that the suggestion row shows the text
        // trimmed.
        input.setText(" 13700000013 ");
        AppDriver.idle();
        assertEquals("13700000013", text(list.getChildAt(0), R.id.tv_search));
        // Tapping the suggestion row runs the search for its text.
        list.getChildAt(0).performClick();
        waitFor(list, "YD202403080003");
        assertEquals("YD202403080003", text(row(list, 0), R.id.tv_waybill_no));
        // the suggestion, like a pull, searches the names and codes too
        input.setText("安运通");
        AppDriver.idle();
        list.getChildAt(0).performClick();
        waitFor(list, "YD202403080003");
        // Pulling the refresh layout repeats the search for the current text and must give the
        // same single bill.
        pullDown(search.findViewById(R.id.refreshLayout));
        waitFor(list, "YD202403080003");
        input.setText("无此运单");
        AppDriver.idle();
        list.getChildAt(0).performClick();
        // A text with no match gives a toast only.
        AppDriver.waitUntil(() -> "暂无运单".equals(AppDriver.toast()));
    }

    @Test
    public void endAndPushDownstreamFromTheCards() {
        AppDriver.signIn("13800000001", "Abc12345");
        FragmentActivity main = mainOnWayBills();
        RecyclerView running = list(main, "");
        waitFor(running, "YD202403080003", "YD202403070002");
        // The push button is missing on this card, while the other card has one, because only
        // bills whose goods source has a downstream order offer it.
        assertNull(inRow(running, "YD202403070002", "传输下游"));
        inRow(running, "YD202403070002", "结束运单").performClick();
        // Cancelling first checks that the dialog can close without ending the bill; the second
        // tap must open it again.
        AppDriver.messageDialog().findViewById(R.id.tv_cancel).performClick();
        AppDriver.idle();
        inRow(running, "YD202403070002", "结束运单").performClick();
        assertEquals("是否结束运单", text(AppDriver.messageDialog().getWindow().getDecorView(), R.id.tv_message));
        AppDriver.messageDialog().findViewById(R.id.tv_submit).performClick();
        AppDriver.waitUntil(() -> "运单结束成功".equals(AppDriver.toast()));
        // Once ended, the bill drops out of the running list, leaving one card.
        waitFor(running, "YD202403080003");
        // Bill 4002 is the one just ended; status 5 is the value that WayBillStatusFormatter shows
        // as completed.
        assertEquals(5, bill("4002").get("status").getAsInt());
        JsonArray history = call("GET", "waybill/4002/status", null).getAsJsonArray("data");
        // The status history holds exactly two entries in order: the accepted state and then the
        // completed one.
        assertEquals(Arrays.asList("已接单", "已完成"), statuses(history));
        // only a bill whose goods source has a downstream order offers the push
        inRow(running, "YD202403080003", "传输下游").performClick();
        AppDriver.waitUntil(() -> "数据已传输请耐心等待".equals(AppDriver.toast()));
        // Pushing downstream sets the bill's syncState to 1 on the server.
        assertEquals(1, bill("4003").get("syncState").getAsInt());
    }

    @Test
    public void changeDriverByPickingOneOfThePlateOrTypingOne() {
        AppDriver.signIn("13800000001", "Abc12345");
        // Dispatches one vehicle with a mobile number, adding a running bill whose card carries
        // that plate.
        call("POST", "goods/3001/dispatch", "{\"subPickDTOList\":[{\"grabSheetNo\":10}],\"driverAndVehicleDTOList\":"
                + "[{\"carNo\":\"沪A12345\",\"driverName\":\"王建国\",\"driverMobile\":\"13700000011\"}]}");
        FragmentActivity main = mainOnWayBills();
        RecyclerView running = list(main, "");
        AppDriver.waitUntil(() -> inRow(running, "沪A12345", "更换司机") != null);
        // The first item's id is kept so the server record can be checked after the change.
        String id = String.valueOf(items(running).get(0).getId());
        inRow(running, "沪A12345", "更换司机").performClick();
        Activity drivers = AppDriver.next(main);
        RecyclerView list = drivers.findViewById(R.id.recycleView);
        // The plate has two drivers, so the picker shows two rows.
        AppDriver.waitUntil(() -> list.getChildCount() == 2);
        // pulled down, the plate's drivers reload in place
        pullDown((View) list.getParent());
        AppDriver.idle();
        // The dialog shown by the pull is taken as the loading dialog; counting rows while it
        // shows could see a half-done reload.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppDriver.waitUntil(() -> !loading.isShowing());
        // Still two items after the reload: the pull replaced the rows instead of adding to them.
        assertEquals(2, list.getAdapter().getItemCount());
        rowOf(list, "周磊").findViewById(R.id.cl_root).performClick();
        // Picking a driver finishes the picker once the change succeeds.
        AppDriver.waitUntil(drivers::isFinishing);
        assertEquals("更换司机成功", AppDriver.toast());
        // The running card shows the new driver without a manual refresh.
        AppDriver.waitUntil(() -> inRow(running, "沪A12345", "周磊") != null);
        // typed in: the list screen's 不选择司机 opens the form for this waybill
        inRow(running, "沪A12345", "更换司机").performClick();
        drivers = AppDriver.next(main);
        // The 不选择司机 button opens the typed-in form for this waybill.
        drivers.findViewById(R.id.tv_no_select_driver).performClick();
        Activity form = AppDriver.next(drivers);
        ((EditText) form.findViewById(R.id.et_car_name)).setText("吴刚");
        ((EditText) form.findViewById(R.id.et_car_sfz)).setText("310101199505055678");
        ((EditText) form.findViewById(R.id.et_car_phone)).setText("13700000015");
        ((EditText) form.findViewById(R.id.tv_road_transport_certificate_number)).setText("沪交运管字310100005");
        form.findViewById(R.id.tv_change_driver).performClick();
        AppDriver.waitUntil(form::isFinishing);
        assertEquals("更换司机成功", AppDriver.toast());
        // A successful form submit also finishes the picker screen underneath it, so the user
        // lands back on the list.
        assertTrue(drivers.isFinishing());
        JsonObject bill = bill(id);
        // All four typed fields must be stored on the same waybill id read earlier.
        assertEquals(Arrays.asList("吴刚", "310101199505055678", "13700000015", "沪交运管字310100005"), Arrays.asList(bill.get("driverName").getAsString(),
                bill.get("driverIdCard").getAsString(), bill.get("driverMobile").getAsString(), bill.get("roadTransportCertificateNumber").getAsString()));
        AppDriver.waitUntil(() -> inRow(running, "沪A12345", "吴刚") != null);
        // Tapping the card's root opens the detail screen, which must show the typed driver.
        rowOf(running, "吴刚").findViewById(R.id.root).performClick();
        Activity detail = AppDriver.next(main);
        AppDriver.waitUntil(() -> "吴刚".contentEquals(((TextView) detail.findViewById(R.id.tv_driver_name)).getText()));
    }

    @Test
    public void staleCardsShowTheServersRefusal() {
        AppDriver.signIn("13800000001", "Abc12345");
        FragmentActivity main = mainOnWayBills();
        RecyclerView running = list(main, "");
        waitFor(running, "YD202403080003", "YD202403070002");
        // meanwhile ended and voided elsewhere
        call("PUT", "waybill/4002/finish", "{}");
        call("POST", "waybill/void", "{\"ids\":[4003],\"reason\":\"重复派车\"}");
        inRow(running, "YD202403070002", "结束运单").performClick();
        AppDriver.messageDialog().findViewById(R.id.tv_submit).performClick();
        // The server's refusal text reaches the user as the toast.
        AppDriver.waitUntil(() -> "运单已结束或已作废".equals(AppDriver.toast()));
        inRow(running, "YD202403080003", "传输下游").performClick();
        // The voided bill no longer offers a push, and the server's answer is shown instead.
        AppDriver.waitUntil(() -> "该运单没有下游企业".equals(AppDriver.toast()));
        inRow(running, "YD202403080003", "更换司机").performClick();
        Activity drivers = AppDriver.next(main);
        RecyclerView list = drivers.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> rowOf(list, "孙强") != null);
        rowOf(list, "孙强").findViewById(R.id.cl_root).performClick();
        AppDriver.waitUntil(() -> "更换司机失败：运单已结束或已作废，不能更换司机".equals(AppDriver.toast()));
        // A refused change leaves the picker open so another driver can be chosen.
        assertFalse(drivers.isFinishing());
    }

    /**
     * Reads one waybill by id and returns the response's "data" object.
     */
    private JsonObject bill(String id) {
        return call("GET", "waybill/" + id, null).getAsJsonObject("data");
    }

    /**
     * Keeps the server's order of entries, so the test compares the exact sequence.
     */
    private static List<String> statuses(JsonArray history) {
        List<String> names = new ArrayList<>();
        for (JsonElement entry : history) {
            names.add(entry.getAsJsonObject().get("status").getAsString());
        }
        return names;
    }

    /**
     * Returns the record's id as a string, ready to be placed into the void request's JSON.
     */
    private static String id(JsonObject page, int index) {
        return page.getAsJsonArray("records").get(index).getAsJsonObject().get("id").getAsString();
    }

    /**
     * rb_more is the tab that shows the waybill container; idling lets its fragments attach before
     * lookups.
     */
    private static FragmentActivity mainOnWayBills() {
        FragmentActivity main = (FragmentActivity) AppDriver.startApp();
        main.findViewById(R.id.rb_more).performClick();
        AppDriver.idle();
        return main;
    }

    /**
     * Throws AssertionError instead of returning null, so a missing tab fails the test at this
     * point.
     */
    private static Fragment container(FragmentActivity main) {
        for (Fragment container : main.getSupportFragmentManager().getFragments()) {
            if (container instanceof WayBillContainerFragment) {
                return container;
            }
        }
        throw new AssertionError("no waybill tab");
    }

    /** The list of the container's sub-tab of that type. */
    private static RecyclerView list(FragmentActivity main, String type) {
        // Each sub-tab must have arguments; a tab without them would throw a NullPointerException
        // here.
        for (Fragment tab : container(main).getChildFragmentManager().getFragments()) {
            if (type.equals(tab.getArguments().getString("type"))) {
                return tab.getView().findViewById(R.id.recycleView);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @SuppressWarnings("unchecked")
    private static List<WayBliiBean> items(RecyclerView list) {
        // The unchecked cast assumes the list's adapter is a BaseRecyclerAdapter of waybills; any
        // other adapter throws a ClassCastException.
        return ((BaseRecyclerAdapter<WayBliiBean, ?>) list.getAdapter()).getItems();
    }

    private static List<String> billNos(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (WayBliiBean bill : items(list)) {
            numbers.add(bill.getTransBillNo());
        }
        return numbers;
    }

    /** Searches with the list screen's box. */
    private static void search(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_search_carrier)).setText(text);
        // Idling before the tap lets the text change be handled before the search starts.
        AppDriver.idle();
        screen.findViewById(R.id.imgVew_search).performClick();
    }

    /** Waits until the list shows these waybills. */
    private static void waitFor(RecyclerView list, String... billNos) {
        // The adapter type is checked first because the list may hold another adapter before the
        // waybills load; the numbers must match in order.
        AppDriver.waitUntil(() -> list.getAdapter() instanceof WayBillAdapter && billNos(list).equals(Arrays.asList(billNos)));
    }

    /** The view showing the text in the first list row that shows rowText. */
    private static View inRow(View view, String rowText, String text) {
        View row = rowOf(view, rowText);
        // Returns null when no row shows rowText, so callers can assert that a button is absent.
        return row == null ? null : find(row, text);
    }

    /** A finger pulling the layout's content down from its top. */
    private static void pullDown(View layout) {
        // All three events share one timestamp: down at y 100, move to y 400, up at y 400, a
        // 300-pixel downward drag at x 100.
        long time = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            MotionEvent event = MotionEvent.obtain(time, time, step[0], 100, step[1], 0);
            // Each event is recycled once dispatched, as MotionEvent.obtain requires.
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewByPosition returns null for a row that is not laid out, so time is advanced
        // after the scroll.
        AppDriver.advance(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
