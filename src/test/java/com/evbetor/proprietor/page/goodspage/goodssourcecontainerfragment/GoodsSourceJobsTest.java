/*
 * Runs the goods-source screens end to end under Robolectric, from the app's start to the cards,
 * menus and dialogs of MainActivity, the search screen, an order's goods-source list and the QR
 * page. Each test first makes its goods sources on the server through AppDriver.call, then works
 * the views. It then checks both what the views show and the record that goods() reads back from
 * the server. The screen helpers find views by polling, advancing the clock 20 ms at a time until
 * a matching card shows, while the request helpers build the JSON bodies for create and dispatch.
 * signIn runs before every test and finish after it, so each test starts signed in and leaves no
 * screen open.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.brower.CustomWebActivity;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.page.changetransbillprice.ChangeTransBillPriceWebActivity;
import com.evbetor.proprietor.page.goodspage.goodslist.GoosdSourceListActivity;
import com.evbetor.proprietor.page.goodspage.goodssearch.GoodsSearchActivity;
import com.evbetor.proprietor.page.h5CreateGoodsSource.CreateSourceJsBridge;
import com.evbetor.proprietor.page.main.MainActivity;
import com.evbetor.proprietor.page.qrcodepage.QRCodePageActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Goods-source list jobs from the app's start, as the user of company 1005 (赵敏), whose goods
 * sources these tests make through the stand-in from the company's orders 2501 and 2502; the grab
 * test takes company 1001's seeded goods source 3001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GoodsSourceJobsTest {

    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    @Before
    public void signIn() throws ReflectiveOperationException {
        // A new process: ButterKnife's click debounce is open again, whatever an earlier test left.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // setAccessible lets the reflective write reach the field whatever its declared access.
        debounce.setAccessible(true);
        // The null target works because enabled is a static field; left closed, the debounce could
        // swallow the first performClick of this test.
        debounce.set(null, true);
        AppDriver.signIn("13500000005", "Pwd24680");
    }

    /** The two tabs, the cards' amounts and buttons, load more to the end, pull to refresh. */
    @Test
    public void listShowsCardsInTheirTabsAndPages() {
        // Ten sources on the other order fill a whole first page of ten, so the sources made below
        // and the paging checks need a second page.
        for (int i = 0; i < 10; i++) {
            create(2502, 1, 1);
        }
        // 12.5 of weight over 3 cars, then one car taking 4.2, leaves 12.50 - 4.2 = 8.30 and 3 - 1
        // = 2 cars, which the first assertion reads.
        JsonObject used = create(2501, 12.5, 3);
        dispatch(used, "川A06101", 4.2);
        JsonObject ended = create(2501, 5, 1);
        // A terminated source leaves the first tab; the end of this test finds it on the second.
        call("PUT", "goods/" + ended.get("id") + "/terminate", null);
        MainActivity main = main();
        View open = tab(main, 0);
        View card = card(open, no(used));
        assertEquals("8.30 / 12.50 2车 / 3车", text(card, R.id.tv_rest_main_amount) + " / " + text(card, R.id.tv_main_amount)
                + " " + text(card, R.id.tv_rest_car_amount) + " / " + text(card, R.id.tv_car_amount_sdfj));
        // The "…" entry is the more icon, as labels() writes it.
        assertEquals("[派车, 查看运单, 追加, …]", labels(card).toString());
        button(card, "查看运单").performClick();
        // Each getNextStartedActivity takes one started intent, so the card click's intent is read
        // by its own call after this one.
        assertEquals(no(used), shadowOf(main).getNextStartedActivity().getStringExtra("goodsSupplyNo"));
        card.performClick();
        assertEquals(used.get("id").getAsLong(), shadowOf(main).getNextStartedActivity().getLongExtra("goodsId", 0));

        RecyclerView list = open.findViewById(R.id.recycleView);
        // The server's own total for the first tab's query is the count the list must reach by
        // loading more.
        int total = call("GET", "goods/page?type=&current=1&size=10", null).getAsJsonObject("data").get("total").getAsInt();
        assertEquals(10, list.getAdapter().getItemCount());
        while (list.getAdapter().getItemCount() < total) {
            // next is capped at total so a last page shorter than ten is awaited at its real size:
            // with a total of 12, after 10 items next is min(12, 20) = 12.
            int next = Math.min(total, list.getAdapter().getItemCount() + 10);
            list.scrollBy(0, 100000);
            AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == next);
        }
        // One more scroll past the end must load nothing; idle lets any request it sent finish
        // before the count is checked.
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(total, list.getAdapter().getItemCount());

        JsonObject added = create(2501, 2, 1);
        // The list goes back to its top and the clock moves on before the pull, so the drag starts
        // from the first item.
        list.scrollToPosition(0);
        AppDriver.advance(Duration.ofMillis(20));
        pull(open);
        // A refresh resets the list to its first page of ten.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The newest source leads; the used one comes second, because the ended source made
        // between them is no longer on this tab.
        assertEquals(no(added), text(card(open, 0), R.id.tv_goods_source_no));
        assertEquals(no(used), text(card(open, 1), R.id.tv_goods_source_no));

        View end = card(tab(main, 1), no(ended));
        // An ended card has only these two buttons and no more icon.
        assertEquals("[查看运单, 调运价]", labels(end).toString());
    }

    /** The keyword matches the goods-source number or the carrier; nothing found says so. */
    @Test
    public void searchMatchesNumberOrCarrierAndSaysWhenEmpty() {
        JsonObject first = create(2501, 3, 1);
        MainActivity main = main();
        // The search icon sits on the goods container's own view, not on either tab's list.
        container(main).getView().findViewById(R.id.imgVew_search_1).performClick();
        GoodsSearchActivity search = (GoodsSearchActivity) AppDriver.next(main);
        View root = search.getWindow().getDecorView();

        search(root, no(first));
        // The wait passes only when the list holds exactly this one number.
        AppDriver.waitUntil(() -> shown(root).equals(List.of(no(first))));
        search(root, "顺达物流");
        // create() uses a different carrier name, so the carrier keyword can match only the seeded
        // source with this fixed number.
        AppDriver.waitUntil(() -> shown(root).equals(List.of("HY202405010501")));
        search(root, "无此单位");
        // An empty result is told by the toast; the list must also be empty after it.
        AppDriver.waitUntil(() -> "暂无货源单".equals(AppDriver.toast()));
        assertTrue(shown(root).isEmpty());
    }

    /** Append adds cars and weight to the total and the rest; an empty or zero entry is refused. */
    @Test
    public void appendAddsCarsAndWeightAndRefusesNothing() {
        JsonObject source = create(2502, 10, 2);
        MainActivity main = main();
        View open = tab(main, 0);
        button(card(open, no(source)), "追加").performClick();
        // The dialog opens after the card's click is handled, so the test waits for it to become
        // the latest dialog.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppendDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Before the append the dialog shows the source's remaining cars and its remaining weight
        // of the total.
        assertEquals("2车", text(dialog.getWindow().getDecorView(), R.id.tv_remaining_amount));
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_remaining_weight).startsWith("10.00吨 / 共"));

        ((EditText) dialog.findViewById(R.id.et_append_car_num)).setText("0");
        // Zero cars with the weight field left empty counts as nothing to add; the toast refuses
        // it and the dialog stays open.
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("追加量有一个至少不为零", AppDriver.toast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_append_car_num)).setText("2");
        ((EditText) dialog.findViewById(R.id.et_append_weight)).setText("5.5");
        // Two more cars and 5.5 more weight make 10 + 5.5 = 15.50 and 2 + 2 = 4 cars, both on the
        // total and on the rest, since nothing is dispatched yet.
        dialog.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitUntil(() -> "追加成功".equals(AppDriver.toast()) && !dialog.isShowing());
        View card = card(open, no(source));
        // The card is redrawn after the dialog closes, so its total is awaited before the other
        // fields are read.
        AppDriver.waitUntil(() -> "15.50".equals(text(card, R.id.tv_main_amount)));
        assertEquals("15.50 4车 4车", text(card, R.id.tv_rest_main_amount) + " " + text(card, R.id.tv_rest_car_amount)
                + " " + text(card, R.id.tv_car_amount_sdfj));
        JsonObject saved = goods(source);
        // The server keeps the rest as a double, so it prints as 15.5, not 15.50.
        assertEquals("15.5 4", saved.get("restMainAmount").getAsDouble() + " " + saved.get("carAmount").getAsInt());
    }

    /** Disable and enable, a disabled source refuses dispatch, terminate moves it to the ended tab. */
    @Test
    public void disableRefusesDispatchAndTerminateEndsTheSource() {
        JsonObject source = create(2501, 6, 2);
        MainActivity main = main();
        View open = tab(main, 0);
        View card = card(open, no(source));
        // The dispatch button is kept from the card as first drawn, to be clicked again once the
        // source is disabled.
        TextView dispatch = button(card, "派车");
        dispatch.performClick();
        // The dispatch screen gets the source's id under the extra goodApplyId.
        assertEquals(source.get("id").getAsLong(), shadowOf(main).getNextStartedActivity().getLongExtra("goodApplyId", 0));
        menu(card, "停用").performClick();
        // The status label turns visible once the disabled card is redrawn; the card is looked up
        // again because the list rebinds its rows.
        AppDriver.waitUntil(() -> card(open, no(source)).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
        assertFalse(goods(source).get("enable").getAsBoolean());
        assertEquals("[查看运单, 追加, 启用, …]", labels(card(open, no(source))).toString());
        // The click must check the source's current state, not the state the card was drawn with,
        // so the stale button is refused and starts nothing.
        dispatch.performClick(); // a card drawn before the disable
        assertEquals("该货源单已经停用,请启用后再派单", AppDriver.toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        button(card(open, no(source)), "启用").performClick();
        // button() returns null until a match exists, so the wait ends when the enabled card shows
        // dispatch again.
        AppDriver.waitUntil(() -> button(card(open, no(source)), "派车") != null);
        assertTrue(goods(source).get("enable").getAsBoolean());

        menu(card(open, no(source)), "终止").performClick();
        // Terminate asks first through a message dialog; nothing happens until its submit is
        // clicked.
        Dialog confirm = AppDriver.messageDialog();
        assertEquals("确定要终止该货源单吗?", text(confirm.getWindow().getDecorView(), R.id.tv_message));
        confirm.findViewById(R.id.tv_submit).performClick();
        // The list must be non-empty as well, so the wait cannot pass while the list is empty
        // during its reload.
        AppDriver.waitUntil(() -> "货源单已终止".equals(AppDriver.toast()) && !shown(open).isEmpty() && !shown(open).contains(no(source)));
        assertEquals(4, goods(source).get("status").getAsInt());
        View ended = tab(main, 1);
        // The ended tab was loaded before the terminate, so it is pulled to fetch the source anew.
        pull(ended);
        assertEquals("[查看运单, 调运价]", labels(card(ended, no(source))).toString());
    }

    /** On the seeded goods source that limits its spell, grab orders is allowed, then forbidden. */
    @Test
    public void grabOrdersIsAllowedThenForbidden() {
        // A second sign-in switches to the user whose company owns the seeded source.
        AppDriver.signIn("13800000001", "Abc12345");
        // goods() reads only the id, so a bare object with the seeded id is enough to fetch the
        // whole record.
        JsonObject seeded = new JsonObject();
        seeded.addProperty("id", 3001);
        JsonObject source = goods(seeded);
        MainActivity main = main();
        View open = tab(main, 0);
        menu(card(open, no(source)), "允许抢单").performClick();
        AppDriver.waitUntil(() -> "操作成功".equals(AppDriver.toast()));
        assertTrue(goods(source).get("grabSheet").getAsBoolean());
        // Without the reset, the wait below could match the toast of the first click.
        ShadowToast.reset();
        menu(card(open, no(source)), "禁止抢单").performClick();
        AppDriver.waitUntil(() -> "操作成功".equals(AppDriver.toast()));
        assertFalse(goods(source).get("grabSheet").getAsBoolean());
    }

    /** Adjust price needs waybills and the bill maker; then the H5 page opens with its URL. */
    @Test
    public void adjustPriceNeedsWaybillsAndTheBillMaker() {
        JsonObject fresh = create(2501, 6, 2);
        JsonObject billed = create(2501, 8, 2);
        dispatch(billed, "川A06601", 3);
        MainActivity main = main();
        View open = tab(main, 0);
        // A source with no waybill is refused with a toast and opens no screen.
        menu(card(open, no(fresh)), "调运价").performClick();
        assertEquals("未生成运单，不能调运价。", AppDriver.toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        menu(card(open, no(billed)), "调运价").performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is the stored H5 base, the page path, the signed-in token and the goods-source
        // number, in that order.
        assertEquals(SPUtils.getInstance().getString("h5_base_url") + "changeTransBillPrice?token=" + CurrentUser.getCurrentUser().getAccess_token()
                + "&id=" + no(billed), web.getStringExtra("url"));
        // The default passed here is true, so the check fails both when the extra is true and when
        // it is missing.
        assertFalse(web.getBooleanExtra("showTopbar", true));

        // The seeded source on the ended tab was made by another party, so this user is refused.
        menu(card(tab(main, 1), "HY202405010501"), "调运价").performClick();
        assertEquals("您无权调运价，请联系制单方调整。", AppDriver.toast());
    }

    /** An order's goods sources are only its own; the price page's bridge closes it and reloads them. */
    @Test
    public void orderGoodsSourcesAreItsOwnAndReloadAfterThePricePage() {
        JsonObject mine = create(2501, 8, 2);
        dispatch(mine, "川A06801", 3);
        JsonObject other = create(2502, 4, 1);
        MainActivity main = main();
        // The order card is found by its order number among the main screen's views, waiting until
        // it loads.
        View order = await(main.getWindow().getDecorView(), v -> v.getId() == R.id.root
                && v.findViewById(R.id.tv_order_no) != null && "CG20240501001".equals(text(v, R.id.tv_order_no)));
        order.findViewById(R.id.tv_see_goods_source).performClick();
        GoosdSourceListActivity goods = (GoosdSourceListActivity) AppDriver.next(main);
        View root = goods.getWindow().getDecorView();
        View card = card(root, no(mine));
        // The source made on the other order must not appear in this order's list.
        assertFalse(shown(root).contains(no(other)));
        RecyclerView list = root.findViewById(R.id.recycleView);
        // Only the rows laid out now are checked; each must show the order's material model.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("MT-01", text(list.getChildAt(i), R.id.tv_material_model));
        }

        menu(card, "调运价").performClick();
        ChangeTransBillPriceWebActivity page = (ChangeTransBillPriceWebActivity) AppDriver.next(goods);
        // This dispatch happens after the price page opens, so only the reload that
        // closeAndRefresh triggers can show its effect.
        dispatch(mine, "川A06802", 2);
        ((CreateSourceJsBridge) shadowOf((android.webkit.WebView) page.findViewById(com.evbetor.baselib.R.id.webview)).getJavascriptInterface("qy")).closeAndRefresh();
        assertTrue(page.isFinishing());
        // 8 of weight less 3 and then 2 leaves 3.00 on the card once the list reloads.
        AppDriver.waitUntil(() -> "3.00".equals(text(card(root, no(mine)), R.id.tv_rest_main_amount)));
    }

    /** An order's goods sources come ten a page; a load-more that failed is asked for again. */
    @Test
    public void orderGoodsSourcesLoadAFailedPageAgain() {
        // Eleven sources put at least one on a second page of ten.
        for (int i = 0; i < 11; i++) {
            create(2501, 1, 1);
        }
        MainActivity main = main();
        View order = await(main.getWindow().getDecorView(), v -> v.getId() == R.id.root
                && v.findViewById(R.id.tv_order_no) != null && "CG20240501001".equals(text(v, R.id.tv_order_no)));
        order.findViewById(R.id.tv_see_goods_source).performClick();
        View root = AppDriver.next(main).getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recycleView);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The next load-more is made to fail through AppDriver, so reaching the second page below
        // needs the list to ask again.
        AppDriver.failLoadMore(list);
        // The second page is read from the server with the same order code, to know its size and
        // first record.
        JsonArray second = call("GET", "goods/page?current=2&size=10&type=all&code=OM2501", null).getAsJsonObject("data").getAsJsonArray("records");
        list.scrollBy(0, 100000);
        // The count reaches ten plus the second page only after the failed page is asked for
        // again.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 10 + second.size());
        // card(root, int) needs a laid-out row, so position 10 is scrolled into view first.
        list.scrollToPosition(10);
        assertEquals(no(second.get(0).getAsJsonObject()), text(card(root, 10), R.id.tv_goods_source_no));
    }

    /** The QR code of qrCodeContent is shown; save writes the image; share sends it through the FileProvider. */
    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen, where the card doesn't fit
    public void qrCodeIsShownSavedAndShared() {
        JsonObject source = create(2501, 6, 2);
        MainActivity main = main();
        card(tab(main, 0), no(source)).findViewById(R.id.imgVew_qrcode).performClick();
        QRCodePageActivity page = (QRCodePageActivity) AppDriver.next(main);
        assertEquals(no(source), text(page.getWindow().getDecorView(), R.id.tv_goods_source_no));
        ImageView code = page.findViewById(R.id.imgVew_qrcode);
        // The code image is set after it is drawn, so the test waits for a bitmap drawable.
        AppDriver.waitUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        // Robolectric's legacy graphics keep no pixels through Canvas, so the shown image tells its layers: the
        // 600 px code and the logo at its centre.
        String layers = ((ShadowLegacyBitmap) Shadow.extract(((BitmapDrawable) code.getDrawable()).getBitmap())).getDescription();
        // The description is the failure message, so a mismatch prints the layers the image holds.
        assertTrue(layers, layers.contains("Bitmap (600 x 600)\nBitmap for resource:com.evbetor.proprietor:drawable/qrcode_logo at (276,276)"));

        page.findViewById(R.id.tv_save_img).performClick();
        // Save writes the image under external storage, in a folder named in the code, as the
        // goods-source number with .jpg.
        File saved = new File(Environment.getExternalStorageDirectory(), "thcloudsdriver/" + no(source) + ".jpg");
        assertTrue(saved.length() > 0);
        // idle lets the save's work finish before share is tapped.
        AppDriver.idle();
        page.findViewById(R.id.imgVew_share).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // Share starts a chooser; the send intent rides inside it as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's FileProvider authority, not a file path.
        assertEquals("com.evbetor.proprietor.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(no(source) + ".jpg"));
    }

    /** The server's refusal is shown and the card keeps its state: an ended source can't be disabled. */
    @Test
    public void refusedDisableShowsTheServerMessage() {
        JsonObject source = create(2501, 2, 1);
        // One car taking all 2 of the weight uses up the single-car source, which is why the test
        // looks for it on the ended tab.
        dispatch(source, "川A06901", 2);
        MainActivity main = main();
        View ended = tab(main, 1);
        menu(card(ended, no(source)), "停用").performClick();
        AppDriver.waitUntil(() -> "货源单已结束".equals(AppDriver.toast()));
        // The server refused, so the record is still enabled and the card shows no status label.
        assertTrue(goods(source).get("enable").getAsBoolean());
        assertEquals(View.GONE, card(ended, no(source)).findViewById(R.id.tv_status).getVisibility());
    }

    // ---- the app's screens

    private static MainActivity main() {
        return (MainActivity) AppDriver.startApp();
    }

    /** Opens the goods tab and its inner tab; returns that tab's list view. */
    private static View tab(MainActivity main, int index) {
        // The container is opened first, since its tab layout and child fragments live in its
        // view.
        Fragment container = container(main);
        ((TabLayout) container.getView().findViewById(R.id.tl_main)).getTabAt(index).select();
        AppDriver.idle();
        // The child fragments are taken in tab order, so index picks the list of the selected tab.
        return container.getChildFragmentManager().getFragments().get(index).getView();
    }

    /** The main screen's goods tab, opened. */
    private static Fragment container(MainActivity main) {
        // Clicking the goods radio button shows the container fragment; idle lets the fragment
        // transaction run.
        main.findViewById(R.id.rb_shop).performClick();
        AppDriver.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsSourceContainerFragmentBAK) {
                return f;
            }
        }
        // With no container fragment found, callers get null and fail on their first call to it.
        return null;
    }

    /** The card showing a goods-source number, waiting for it to arrive. */
    private static View card(View root, String no) {
        // A card is a view with id root whose number field equals the number, searched within the
        // list.
        return await(root.findViewById(R.id.recycleView), v -> v.getId() == R.id.root && no.equals(text(v, R.id.tv_goods_source_no)));
    }

    /** The first view that passes the test, waiting for it to show. */
    private static View await(View root, Predicate<View> test) {
        // A one-slot array lets the lambda hand back the view it found.
        View[] found = new View[1];
        AppDriver.waitUntil(() -> {
            // Each poll moves the clock 20 ms, so posted work and layout can run between searches.
            AppDriver.advance(Duration.ofMillis(20));
            found[0] = AppDriver.find(root, test);
            return found[0] != null;
        });
        return found[0];
    }

    private static View card(View root, int position) {
        RecyclerView list = root.findViewById(R.id.recycleView);
        AppDriver.advance(Duration.ofMillis(20));
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // caller must have scrolled it into view.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The goods-source numbers the list shows now. */
    private static List<String> shown(View root) {
        RecyclerView list = root.findViewById(R.id.recycleView);
        AppDriver.advance(Duration.ofMillis(20));
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a number field are skipped, so only cards are listed.
            if (list.getChildAt(i).findViewById(R.id.tv_goods_source_no) != null) {
                numbers.add(text(list.getChildAt(i), R.id.tv_goods_source_no));
            }
        }
        return numbers;
    }

    /** The card's action buttons, with "…" for the more icon. */
    private static List<String> labels(View card) {
        ViewGroup buttons = card.findViewById(R.id.ll_button_container);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Any child that is not a TextView is taken as the more icon.
            labels.add(buttons.getChildAt(i) instanceof TextView ? ((TextView) buttons.getChildAt(i)).getText().toString() : "…");
        }
        return labels;
    }

    private static TextView button(View card, String label) {
        // Returns null when no button has the label, which the disable test uses in its wait.
        return (TextView) AppDriver.find(card.findViewById(R.id.ll_button_container), v -> v instanceof TextView && label.equals(((TextView) v).getText().toString()));
    }

    /** Opens the card's more menu and returns its entry. */
    private static TextView menu(View card, String label) {
        ViewGroup buttons = card.findViewById(R.id.ll_button_container);
        // The more icon is the last child of the button row.
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        // The menu is the latest popup window the application shows.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return (TextView) AppDriver.find(popup, v -> v instanceof TextView && label.equals(((TextView) v).getText().toString()));
    }

    /** Types a keyword into the search bar and taps the suggestion row. */
    private static void search(View root, String keyword) {
        ((EditText) root.findViewById(R.id.tv_search)).setText(keyword);
        // The clock moves on so the suggestion row appears before it is tapped.
        AppDriver.advance(Duration.ofMillis(20));
        AppDriver.find(root.findViewById(R.id.recycleView), v -> v.getId() == R.id.ll_search).performClick();
    }

    /** A pull down on the list's refresh layout. */
    private static void pull(View root) {
        View layout = root.findViewById(R.id.refreshLayout);
        // One gesture drags 300 px down, from y 100 to y 400, over 100 ms, all timed from the same
        // start.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 400, 0));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // ---- the stand-in

    /** A goods source made from one of the company's orders, as the create screen would. */
    private static JsonObject create(long orderId, double amount, int cars) {
        JsonObject carrier = new JsonObject();
        // The carrier gets the whole amount and car count of the source.
        carrier.addProperty("carrierId", 7003);
        carrier.addProperty("carrierName", "长风货运有限公司");
        carrier.addProperty("mainTotalNumber", amount);
        carrier.addProperty("carAmount", cars);
        JsonObject params = new JsonObject();
        params.addProperty("platformOrderDetailId", orderId);
        params.addProperty("grabSheet", false);
        params.addProperty("spellLimit", false);
        params.addProperty("effectiveDate", "2024-05-05 08:00:00");
        // The expiration is set far ahead, so a source never expires during a test.
        params.addProperty("expirationDate", "9999-12-31 23:59:00");
        params.add("carrier", carrier);
        // The returned data carries the id and dependNum that goods() and no() read.
        return call("POST", "goods", params).getAsJsonObject("data");
    }

    /** A car dispatched on the goods source: one waybill taking a car and the weight. */
    private static void dispatch(JsonObject source, String carNo, double weight) {
        JsonObject car = new JsonObject();
        car.addProperty("carNo", carNo);
        car.addProperty("driverName", "赵师傅");
        JsonObject pick = new JsonObject();
        // The single pick entry carries the dispatched weight, paired with the single car.
        pick.addProperty("grabSheetNo", weight);
        JsonObject params = new JsonObject();
        params.add("driverAndVehicleDTOList", new JsonArray());
        params.getAsJsonArray("driverAndVehicleDTOList").add(car);
        params.add("subPickDTOList", new JsonArray());
        params.getAsJsonArray("subPickDTOList").add(pick);
        // A refused dispatch fails the test here, before any screen is opened.
        assertEquals(0, call("POST", "goods/" + source.get("id") + "/dispatch", params).get("code").getAsInt());
    }

    private static JsonObject goods(JsonObject source) {
        return call("GET", "goods/" + source.get("id"), null).getAsJsonObject("data");
    }

    private static String no(JsonObject source) {
        // dependNum is the number shown in each card's goods-source number field.
        return source.get("dependNum").getAsString();
    }

    private static JsonObject call(String method, String path, JsonObject body) {
        // A body is sent as its JSON text; without one, null is passed.
        return AppDriver.call(method, path, body == null ? null : body.toString());
    }
}
