/*
 * Drives the Orders tab of the real app under Robolectric, one user job per test. Each test signs
 * in with a phone and password and starts the app. It then finds the OrderContainerFragment among
 * the main activity's fragments, taps its purchase or sales sub-tab and waits for that list to
 * fill before reading card views by id. Expected values are partly literals and partly read back
 * from the backend through call. This means derived figures, such as progress, counts and amounts,
 * are computed from the order's current state. Screens opened from a card are caught with
 * peekNextStartedActivity or AppDriver.next, and closeScreens runs after each test.
 */
package com.evbetor.proprietor.page.ordercontainerfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evbetor.proprietor.AppDriver.call;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.page.creategoodssource.CreateGoodsSourceActivity;
import com.evbetor.proprietor.page.goodspage.goodslist.GoosdSourceListActivity;
import com.evbetor.proprietor.page.h5CreateGoodsSource.CreateSourceH5WebActivity;
import com.evbetor.proprietor.page.h5CreateGoodsSource.CreateSourceJsBridge;
import com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment.OrderListAdapter;
import com.evbetor.proprietor.page.orderlist.orderlistserach.OrderListSearchActivity;
import com.evbetor.proprietor.support.AmountFormatter;
import com.evbetor.proprietor.view.OrderAmountDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Orders tab's jobs, from the app's start through the real screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * JUnit runs this after every test, including failed ones, so whatever AppDriver.finish resets
     * is reset before the next test starts.
     */
    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    /** Each sub-tab lists its business type, each card shows the order's fields. */
    @Test
    public void eachTabListsItsTypeWithTheOrdersFields() {
        // This account's purchase list holds two orders. Card 0 is order 2002 and card 1 is order
        // 2001, the one the amounts test opens.
        OrderContainerFragment orders = ordersTab("13800000001", "Abc12345");
        RecyclerView purchase = list(orders, 0);
        View card = card(purchase, 0);
        // The first card's order is fetched live, so the progress and count asserts follow the
        // backend's numbers and not fixed ones.
        JsonObject order = order("2002");
        assertEquals("CG20240301002", text(card, R.id.tv_order_no));
        assertEquals("2024.03.01-长期", text(card, R.id.tv_date));
        assertEquals("焦炭", text(card, R.id.tv_material_name));
        assertEquals("JT-01 一级 块状", text(card, R.id.tv_material_model));
        assertEquals("江南建材集团有限公司", text(card, R.id.tv_order_address));
        assertEquals("¥2100.00", text(card, R.id.tv_price));
        assertEquals("500.00", text(card, R.id.tv_total));
        // Progress is the remaining main amount as a whole percent of the 500 total shown above,
        // truncated by the int cast. For example, 125 remaining gives 125 / 500 * 100 = 25.
        assertEquals((int) (Float.parseFloat(str(order, "restMainAmount")) / 500 * 100),
                ((ProgressBar) card.findViewById(R.id.progress_horizontal)).getProgress());
        assertEquals("查看货源单(" + str(order, "goodsSupplyNum") + ")", text(card, R.id.tv_see_goods_source));
        assertEquals("已生成运单(" + str(order, "transBillNum") + ")", text(card, R.id.tv_see_way_bill));
        // On the tab's own list the status label stays hidden. Search results show it instead, as
        // the search test checks.
        assertEquals(View.GONE, card.findViewById(R.id.tv_status).getVisibility());
        assertEquals("合同号:HT-2024-001", text(card(purchase, 1), R.id.tv_order_extends));
        assertEquals(2, purchase.getAdapter().getItemCount());

        RecyclerView sales = list(orders, 1);
        card = card(sales, 0);
        assertEquals("XS20240302002", text(card, R.id.tv_order_no));
        assertEquals("北方矿业有限公司", text(card, R.id.tv_order_address));
        // A sales total carries a second quantity with its unit in parentheses after the amount.
        assertEquals("200.00(20.00卷)", text(card, R.id.tv_total));
        assertEquals(View.GONE, card.findViewById(R.id.ll_5).getVisibility());
        assertEquals(2, sales.getAdapter().getItemCount());
    }

    /** Ten a page, load more appends the rest (a failed one is asked for again) and then stops; pull to refresh starts over; an empty type says so. */
    @Test
    public void pagesOfTenLoadMoreUntilAllRefreshStartsOverAndEmptySaysSo() {
        // This account has eleven purchase orders, one more than a page, and no sales orders. Both
        // the load-more and empty cases depend on that.
        OrderContainerFragment orders = ordersTab("13700000003", "Qwe13579");
        RecyclerView purchase = list(orders, 0);
        assertEquals(10, purchase.getAdapter().getItemCount());
        assertEquals("2024.04.01-2024.12.31", text(card(purchase, 0), R.id.tv_date));
        // The test's doc says the failed load-more is asked for again, so reaching 11 rows below
        // covers the retry after this failure.
        AppDriver.failLoadMore(purchase);
        // Scrolls far past the last card so the list reaches its end and asks for the next page.
        purchase.scrollBy(0, 100000);
        AppDriver.waitUntil(() -> purchase.getAdapter().getItemCount() == 11);
        // The eleventh order at position 10 is CG20240401001, while CG20240401011 leads after
        // refresh, so pages run from the newest number down.
        assertEquals("CG20240401001", text(card(purchase, 10), R.id.tv_order_no));
        // With all eleven rows in, a further upward drag must bring neither a toast nor new rows.
        // settle gives a late answer time to arrive before the counts are compared.
        int shown = ShadowToast.shownToastCount();
        pull((View) purchase.getParent(), -300);
        settle();
        assertEquals(shown, ShadowToast.shownToastCount());
        assertEquals(11, purchase.getAdapter().getItemCount());

        // The list is scrolled back to the top first, since a downward drag there is what starts a
        // refresh.
        purchase.scrollToPosition(0);
        AppDriver.idle();
        pull((View) purchase.getParent(), 300);
        // Refresh drops the appended page and returns to the first ten rows.
        AppDriver.waitUntil(() -> purchase.getAdapter().getItemCount() == 10);
        assertEquals("CG20240401011", text(card(purchase, 0), R.id.tv_order_no));

        // The tab is tapped directly rather than through list(), because list() waits for at least
        // one row and this type has none.
        orders.tlMain.getTabAt(1).view.performClick();
        // The empty message is a custom toast, so it is looked up by the base library's toast_text
        // id.
        assertTrue(ShadowToast.showedCustomToast("暂无订单", com.evbetor.baselib.R.id.toast_text));
        assertEquals(0, ((RecyclerView) orders.salesFragment.getView().findViewById(R.id.recycleView)).getAdapter().getItemCount());
    }

    /** Typing fills the suggestion row; tapping it lists that type's matching orders, or says there are none. */
    @Test
    public void searchListsMatchingOrdersOfTheTabsType() {
        OrderContainerFragment orders = ordersTab("13800000001", "Abc12345");
        // Switching to the sales sub-tab first makes the search that follows belong to the sales
        // type.
        list(orders, 1);
        orders.salesFragment.getView().findViewById(R.id.ll_search).performClick();
        Activity search = AppDriver.next(orders.getActivity());
        assertTrue(search instanceof OrderListSearchActivity);
        RecyclerView results = search.findViewById(R.id.recycleView);

        ((EditText) search.findViewById(R.id.tv_search)).setText("  ");
        assertNull(results.getAdapter());
        // The padded input shows trimmed in the suggestion row.
        View row = suggest(search, "  螺纹 ");
        assertEquals("螺纹", text(row, R.id.tv_search));
        row.performClick();
        // The suggestion row lives in the same RecyclerView. The search has finished once its
        // adapter is replaced by an OrderListAdapter.
        AppDriver.waitUntil(() -> results.getAdapter() instanceof OrderListAdapter);
        assertEquals(1, results.getAdapter().getItemCount());
        View card = card(results, 0);
        assertEquals("XS20240302001", text(card, R.id.tv_order_no));
        // Unlike the tab's list, a search result shows the order's type in its status label.
        assertEquals("销售", text(card, R.id.tv_status));

        // The toast count is taken before the tap, so the wait below only passes on a new toast.
        int shown = ShadowToast.shownToastCount();
        suggest(search, "铁矿").performClick();
        AppDriver.waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("暂无订单", AppDriver.toast());
    }

    /** The card's more button fetches the order and shows its amounts. */
    @Test
    public void moreShowsTheOrdersAmounts() {
        OrderContainerFragment orders = ordersTab("13800000001", "Abc12345");
        // Card 1 is order 2001, whose total is 1000.
        card(list(orders, 0), 1).findViewById(R.id.tv_more).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof OrderAmountDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        JsonObject order = order("2001");
        // Used amounts are the total minus what remains. For example, 400 remaining would show
        // AmountFormatter's form of 600.0. The main and real amounts are checked as separate
        // pairs.
        double total = 1000, rest = Double.parseDouble(str(order, "restMainAmount"));
        double real = Double.parseDouble(str(order, "restMainAmountReal"));
        assertEquals("1000.00", text(dialog, R.id.tv_order_total_amount));
        assertEquals(AmountFormatter.format(String.valueOf(total - rest)), text(dialog, R.id.tv_order_used_amount));
        assertEquals(AmountFormatter.format(String.valueOf(rest)), text(dialog, R.id.tv_order_rest_amount));
        assertEquals(AmountFormatter.format(String.valueOf(total - real)), text(dialog, R.id.tv_order_used_amount_real));
        assertEquals(AmountFormatter.format(String.valueOf(real)), text(dialog, R.id.tv_order_rest_amount_real));
        // Confirming closes the dialog.
        dialog.findViewById(R.id.tv_order_amount_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Create opens the H5 screen for an H5 order; a missing licence number shows the dialog instead; a zero total has no create. */
    @Test
    public void createOpensH5OrSaysWhichPartyLacksALicence() {
        // The cards here are in order: an H5 order, two orders each naming a different party
        // without a licence number, and an order with a zero total.
        OrderContainerFragment orders = ordersTab("13700000003", "Qwe13579");
        RecyclerView purchase = list(orders, 0);
        Activity main = orders.getActivity();
        card(purchase, 0).findViewById(R.id.tv_create_goods_source).performClick();
        Intent h5 = shadowOf(main).peekNextStartedActivity();
        // The H5 url carries the saved access token and the order id.
        assertEquals("https://hybrid.app.example/createGoodsSource?token=" + SPStaticUtils.getString("access_token") + "&id=2411",
                h5.getStringExtra("url"));
        // The default passed here is true, so a false result shows the extra was set to false.
        assertFalse(h5.getBooleanExtra("showTopbar", true));
        assertTrue(AppDriver.next(main) instanceof CreateSourceH5WebActivity);

        // Tapping the whole card, not just its create button, also brings up the licence message
        // for this order.
        card(purchase, 1).performClick();
        assertEquals("北方矿业有限公司在大宗中没有维护营业执照号，请到大宗中维护并重新审核订单！",
                text(AppDriver.messageDialog(), com.evbetor.baselib.R.id.tv_message));
        // The dialog is closed before the next card, so the next message is read from a fresh
        // dialog.
        AppDriver.messageDialog().findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        card(purchase, 2).findViewById(R.id.tv_create_goods_source).performClick();
        Dialog recipient = AppDriver.messageDialog();
        assertEquals("西部物产有限公司在大宗中没有维护营业执照号，请到大宗中维护并重新审核订单！",
                text(recipient, com.evbetor.baselib.R.id.tv_message));
        recipient.findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        card(purchase, 3).findViewById(R.id.tv_create_goods_source).performClick();
        // The zero-total card opens neither a showing message dialog nor a new screen.
        assertFalse(AppDriver.messageDialog().isShowing());
        assertNull(AppDriver.next(main));
    }

    /** Create opens the native screen with the order; view goods sources lists that order's. */
    @Test
    public void createOpensTheNativeScreenAndGoodsSourcesListsTheOrders() {
        OrderContainerFragment orders = ordersTab("13800000001", "Abc12345");
        Activity main = orders.getActivity();
        View card = card(list(orders, 0), 0);
        card.findViewById(R.id.tv_create_goods_source).performClick();
        Intent create = shadowOf(main).peekNextStartedActivity();
        // The native create screen receives the order as a parcelable Record whose depend number
        // is the order number.
        assertEquals("CG20240301002", create.<Record>getParcelableExtra("record").getDependNum());
        assertTrue(AppDriver.next(main) instanceof CreateGoodsSourceActivity);

        card.findViewById(R.id.tv_see_goods_source).performClick();
        Activity sources = AppDriver.next(main);
        assertTrue(sources instanceof GoosdSourceListActivity);
        RecyclerView rows = sources.findViewById(R.id.recycleView);
        // Goods sources load asynchronously, so rows are read only after the first answer.
        AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            shown.append(text(card(rows, i), R.id.tv_goods_source_no)).append(' ');
        }
        // One goods source number must be listed and another must not, which shows the list is
        // limited to this order's sources.
        assertTrue(shown.toString().contains("HY202403070003"));
        assertFalse(shown.toString().contains("HY202403050001"));
    }

    /** A goods source made on the H5 page, whose script closes with a refresh, shows when the list is back. */
    @Test
    public void refreshEventFromTheH5PageReloadsTheListOnReturn() {
        OrderContainerFragment orders = ordersTab("13700000003", "Qwe13579");
        RecyclerView purchase = list(orders, 0);
        Activity main = orders.getActivity();
        // The current goods-source count is read back, so the check after the refresh expects
        // exactly one more.
        int before = Integer.parseInt(str(order("2411"), "goodsSupplyNum"));
        assertEquals("查看货源单(" + before + ")", text(card(purchase, 0), R.id.tv_see_goods_source));
        card(purchase, 0).findViewById(R.id.tv_create_goods_source).performClick();
        CreateSourceH5WebActivity h5 = (CreateSourceH5WebActivity) AppDriver.next(main);
        // Android pauses the screen below while the page is up and resumes it when the page closes.
        AppDriver.pause(main);

        // The goods source is created on the backend directly, as the page would. The bridge
        // registered under "qy" then runs the script's closing call.
        call("POST", "goods", "{\"platformOrderDetailId\":\"2411\",\"carrier\":{\"mainTotalNumber\":10,\"carAmount\":1}}");
        ((CreateSourceJsBridge) shadowOf((WebView) h5.findViewById(com.evbetor.baselib.R.id.webview)).getJavascriptInterface("qy")).closeAndRefresh();
        assertTrue(h5.isFinishing());
        // Resuming the paused main screen is what lets the list reload. It keeps its first ten
        // rows while card 0's count rises by one.
        AppDriver.resume(main);
        AppDriver.waitUntil(() -> purchase.getAdapter().getItemCount() == 10
                && ("查看货源单(" + (before + 1) + ")").equals(text(card(purchase, 0), R.id.tv_see_goods_source)));
    }

    // ---- helpers

    /** Signs in, starts the app and returns the Orders tab of the main screen. */
    private static OrderContainerFragment ordersTab(String phone, String password) {
        // Signing in has to come before the start, so the app opens already logged in.
        AppDriver.signIn(phone, password);
        Activity main = AppDriver.startApp();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderContainerFragment) {
                return (OrderContainerFragment) fragment;
            }
        }
        // Reaching here means the main screen has no Orders tab fragment.
        throw new AssertionError("no Orders tab");
    }

    /** Taps the sub-tab (0 purchase, 1 sales) and returns its list once its first answer is in. */
    private static RecyclerView list(OrderContainerFragment orders, int type) {
        // idle lets the tab switch settle so the chosen fragment has a view before it is read.
        orders.tlMain.getTabAt(type).view.performClick();
        AppDriver.idle();
        View page = (type == 0 ? orders.purchaseFragment : orders.salesFragment).getView();
        RecyclerView list = page.findViewById(R.id.recycleView);
        // This waits for at least one row, so list() cannot be used for a type with no orders.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Scrolls the row into view and waits for its holder, since findViewHolderForAdapterPosition
     * returns null for rows not laid out yet.
     */
    private static View card(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the search box and returns the suggestion row. */
    private static View suggest(Activity search, String text) {
        ((EditText) search.findViewById(R.id.tv_search)).setText(text);
        // Right after typing, row 0 of the results list is the suggestion row.
        return card(search.findViewById(R.id.recycleView), 0);
    }

    /**
     * The id must name a TextView, or the cast fails.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Drags a finger down (dy > 0) or up over the view. */
    private static void pull(View view, float dy) {
        // Every event shares down time t, and the gesture runs 150 ms along a fixed x of 100. With
        // dy = 300 the finger goes down at y 20, moves to 170 and 320, then lifts at 320.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 20 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 20 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 20 + dy, 0));
    }

    /** Runs the main thread for a while, for an answer that should not come. */
    private static void settle() {
        // Wall-clock time is used so waitUntil keeps running the main thread for 500 ms while the
        // condition stays false.
        long end = System.currentTimeMillis() + 500;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** An order as the stand-in has it now. */
    private static JsonObject order(String id) {
        // Only the response's data member is returned.
        return call("GET", "order/" + id, null).getAsJsonObject("data");
    }

    /**
     * Throws if the key is absent, since get returns null then.
     */
    private static String str(JsonObject item, String key) {
        return item.get(key).getAsString();
    }
}
