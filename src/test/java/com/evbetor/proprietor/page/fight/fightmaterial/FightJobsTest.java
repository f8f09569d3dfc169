/*
 * Tests combining goods sources into an existing waybill from the waybill list, and the web list
 * of combined bills. fight() goes from a list card to the detail screen to the combine screen.
 * addMaterial() and choose() open the material chooser and pick a source by its dependNum, and
 * confirmSubmit() submits through the confirm dialog. One goods source is created on first use by
 * added(), and its id is kept in a static field. Tests compare its remaining amount before and
 * after, so only a successful submit lowers it.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import static com.evbetor.proprietor.page.addpound.PoundJobsTest.bytes;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.get;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.pickPhoto;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.scrollTo;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.waybillTab;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.H5;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.page.choosematerial.ChooseMaterialActivity;
import com.evbetor.proprietor.page.choosematerial.ChooseMaterialAdapter;
import com.evbetor.proprietor.page.fightdatawebview.FightDataWebViewActivity;
import com.evbetor.proprietor.page.fightdatawebview.TransBillJsBridge;
import com.evbetor.proprietor.page.transbilldetail.transbillcontainer.TransBillContainerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FightJobsTest {

    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    /** The one goods source these tests combine into waybills, so the others' lists keep their rows. */
    private static String added;

    /**
     * Row 0 first shows 32.0 from material already on the waybill. Waiting for that means the
     * screen has loaded.
     */
    @Test
    public void combineMaterialsUploadsPhotosAndSaves() throws Exception {
        JsonObject source = added();
        Activity main = waybillTab();
        FightMaterialActivity fight = fight(main, "YD202403070002");
        AppDriver.waitUntil(() -> "32.0".equals(rowText(fight, 0, R.id.et_original_num)));

        ChooseMaterialActivity choose = addMaterial(fight);
        // The chooser is given the ids already on the bill, here only 3001, so it can leave them
        // out.
        assertEquals(Arrays.asList("3001"), choose.getIntent().getStringArrayListExtra("selectedIds"));
        scrollTo(choose, source.get("dependNum").getAsString()).findViewById(R.id.tv_choose).performClick();
        assertTrue(choose.isFinishing());
        assertEquals(source.get("materialLabel").getAsString(), rowText(fight, 1, R.id.tv_materila_label));
        ChooseMaterialActivity again = addMaterial(fight);
        // After a pick, the added source's id joins the list passed to the chooser.
        assertEquals(Arrays.asList("3001", added), again.getIntent().getStringArrayListExtra("selectedIds"));
        // Once the loading dialog closes, none of the chooser's items may be the source already
        // picked.
        AppDriver.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        for (GoodsDetailBean goods : ((ChooseMaterialAdapter) ((RecyclerView) again.findViewById(R.id.recycleView)).getAdapter()).getItems()) {
            assertNotEquals(added, String.valueOf(goods.getId()));
        }
        again.finish();

        ((TextView) row(fight, 1).findViewById(R.id.et_original_num)).setText("5");
        pickPhoto(fight, row(fight, 0).findViewById(R.id.imgVew_upload_pound));
        pickPhoto(fight, row(fight, 1).findViewById(R.id.imgVew_upload_pound));
        // the first row's photo is taken again: its new photo, not the second row's, is the waybill's
        row(fight, 0).findViewById(R.id.imgVew_del).performClick();
        // Bytes are appended to the retaken file after it is picked, so the stored image can be
        // told apart from any earlier pick.
        File retaken = pickPhoto(fight, row(fight, 0).findViewById(R.id.imgVew_upload_pound));
        Files.write(retaken.toPath(), "retaken".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        confirmSubmit(fight);
        AppDriver.waitUntil(fight::isFinishing);

        // rest(source) holds the value from before the submit, and added() reads the server again
        // after it.
        assertEquals(rest(source) - 5, rest(added()), 0);
        JsonObject pound = get("waybill/pound?transBillNo=YD202403070002&noticeType=1").getAsJsonObject("data");
        // The stored image URL lies under the server's oss/ path, and its bytes must equal the
        // retaken file.
        assertTrue(pound.get("img").getAsString().startsWith(AppDriver.server().baseUrl() + "oss/"));
        assertArrayEquals(Files.readAllBytes(retaken.toPath()), bytes(pound.get("img").getAsString()));
        // Once the combine succeeds, the waybill's card in the list shows the combined icon.
        AppDriver.waitUntil(() -> scrollTo(main, "YD202403070002").findViewById(R.id.imgVew_is_fight).getVisibility() == View.VISIBLE);
    }

    @Test
    public void combinedBillListUrlAndBridgeOpenOtherBillsAndCloseOnItsOwn() throws Exception {
        AppDriver.signIn("13800000001", "Abc12345");
        // Combines source 3002 into this waybill first, so its detail screen shows the
        // combined-bill entry.
        post("waybill/spell", "{\"transBillNo\":\"YD202403080003\",\"type\":\"COMPANYAPP\",\"poundList\":[{\"goodsSupplyId\":3002,\"grabSheetNo\":\"20\"}]}");
        Activity detail = detail(waybillTab(), "YD202403080003", R.id.ll_is_fight);
        detail.findViewById(R.id.ll_is_fight).performClick();
        Activity web = AppDriver.next(detail);
        assertTrue(web instanceof FightDataWebViewActivity);
        assertEquals("拼单列表", ((TextView) web.findViewById(com.evbetor.baselib.R.id.decor_title)).getText().toString());
        WebView webView = web.findViewById(com.evbetor.baselib.R.id.webview);
        // The web list URL is the H5 base followed by ownerSpellGoods, the access token and the
        // waybill number.
        assertEquals(H5 + "ownerSpellGoods?token=" + SPStaticUtils.getString("access_token") + "&id=YD202403080003",
                shadowOf(webView).getLastLoadedUrl());

        // The bridge is registered under an empty name, and the test calls it directly as the page
        // would.
        TransBillJsBridge bridge = (TransBillJsBridge) shadowOf(webView).getJavascriptInterface("");
        // Bill 4001 opens another waybill's detail while the web screen stays open. With 4003 the
        // web screen finishes instead.
        bridge.jumpToTransBillDetailPage("4001");
        Intent other = shadowOf(web).getNextStartedActivity();
        assertEquals(TransBillContainerActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("4001", other.getStringExtra("transBillId"));
        assertFalse(web.isFinishing());
        bridge.jumpToTransBillDetailPage("4003");
        assertTrue(web.isFinishing());
    }

    @Test
    public void everyRowNeedsAPhotoAndARefusedSubmitStaysOpen() throws Exception {
        JsonObject source = added();
        FightMaterialActivity fight = fight(waybillTab(), "YD202403090004");
        AppDriver.waitUntil(() -> "30.0".equals(rowText(fight, 0, R.id.et_original_num)));
        choose(fight, source);
        // Submitting while a row has no photo shows a toast, and the confirm dialog never opens.
        fight.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传磅单照片", AppDriver.toast());
        assertNull(AppDriver.messageDialog());

        pickPhoto(fight, row(fight, 0).findViewById(R.id.imgVew_upload_pound));
        pickPhoto(fight, row(fight, 1).findViewById(R.id.imgVew_upload_pound));
        confirmSubmit(fight);
        // The server refuses this waybill. The screen stays open and the source's remainder does
        // not change.
        AppDriver.waitUntil(() -> "运单已结束或已作废".equals(AppDriver.toast()));
        assertFalse(fight.isFinishing());
        assertEquals(rest(source), rest(added()), 0);
    }

    @Test
    public void storedPoundPhotoIsKeptAndOnlyNewPhotosUpload() throws Exception {
        // Stores a pound photo for this waybill's main row first, so the combine screen opens with
        // that photo already loaded.
        String img = AppDriver.server().baseUrl() + "oss/proprietor/master.png";
        JsonObject source = added();
        post("waybill/pound", "{\"transBillNo\":\"YD202403080003\",\"noticeType\":1,\"poundNo\":\"BD-M\",\"weight\":\"20\","
                + "\"weighTime\":\"2024-03-08 11:05:00\",\"materialLabel\":\"螺纹钢 HRB400 Φ20\",\"img\":\"" + img + "\"}");
        FightMaterialActivity fight = fight(waybillTab(), "YD202403080003");
        // The delete icon shows only once the stored photo has loaded into row 0.
        AppDriver.waitUntil(() -> row(fight, 0).findViewById(R.id.imgVew_del).isShown());
        row(fight, 0).findViewById(R.id.imgVew_upload_pound).performClick();
        // Tapping a row that holds a stored photo opens a viewer with that URL instead of the
        // photo picker.
        assertEquals(img, shadowOf(fight).getNextStartedActivity().getStringExtra("img"));

        choose(fight, source);
        ((TextView) row(fight, 1).findViewById(R.id.et_original_num)).setText("4");
        // Only row 1 gets a new photo. After submitting, the main row's stored image URL must
        // still be the same.
        pickPhoto(fight, row(fight, 1).findViewById(R.id.imgVew_upload_pound));
        confirmSubmit(fight);
        AppDriver.waitUntil(fight::isFinishing);
        assertEquals(rest(source) - 4, rest(added()), 0);
        assertEquals(img, get("waybill/pound?transBillNo=YD202403080003&noticeType=1").getAsJsonObject("data").get("img").getAsString());
    }

    /**
     * idle() lets pending layout and loading finish before the title bar's right button, which
     * adds material, is tapped.
     */
    private static ChooseMaterialActivity addMaterial(FightMaterialActivity fight) {
        AppDriver.idle();
        fight.findViewById(com.evbetor.baselib.R.id.decor_right_text).performClick();
        return (ChooseMaterialActivity) AppDriver.next(fight);
    }

    /** 提交, then 确定提交 in the confirm dialog. */
    private static void confirmSubmit(FightMaterialActivity fight) {
        // Lets pending work settle so that the submit checks see every row's latest input.
        AppDriver.idle();
        fight.findViewById(R.id.tv_submit).performClick();
        AppDriver.messageDialog().findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
    }

    /** 添加物料, then the source's 选择 in the list. */
    static void choose(FightMaterialActivity fight, JsonObject source) {
        // Opens the chooser, picks the source by its dependNum, then idles so the pick reaches the
        // combine screen.
        ChooseMaterialActivity choose = addMaterial(fight);
        scrollTo(choose, source.get("dependNum").getAsString()).findViewById(R.id.tv_choose).performClick();
        AppDriver.idle();
    }

    /** The waybill's detail from its card, once the view with the id shows. */
    static Activity detail(Activity main, String transBillNo, int id) {
        scrollTo(main, transBillNo).performClick();
        Activity detail = AppDriver.next(main);
        // Returns only once the given view is shown, which means the detail's data has loaded.
        AppDriver.waitUntil(() -> detail.findViewById(id).isShown());
        AppDriver.idle();
        return detail;
    }

    /** The waybill's detail from its card, then 拼单. */
    static FightMaterialActivity fight(Activity main, String transBillNo) {
        Activity detail = detail(main, transBillNo, R.id.tv_pindan);
        detail.findViewById(R.id.tv_pindan).performClick();
        return (FightMaterialActivity) AppDriver.next(detail);
    }

    /** The row at the position, scrolled onto the screen. */
    static View row(FightMaterialActivity fight, int position) {
        // scrollToPosition only asks for a layout, so the clock is advanced 50 ms before the row
        // is looked up. findViewByPosition returns null for a row not yet laid out.
        fight.recycleView.scrollToPosition(position);
        AppDriver.advance(Duration.ofMillis(50));
        return fight.recycleView.getLayoutManager().findViewByPosition(position);
    }

    static String rowText(FightMaterialActivity fight, int position, int id) {
        View row = row(fight, position);
        // A missing row gives null instead of throwing, so waitUntil callers keep polling until
        // the row appears.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The goods source to combine, made once from an order as the create screen would; as it stands now. */
    static JsonObject added() throws IOException {
        // Signs in on every call, so the token used by get() and post() is for this user.
        AppDriver.signIn("13800000001", "Abc12345");
        // Only the first call creates the source. Later calls reuse the stored id.
        if (added == null) {
            added = post("goods", "{\"platformOrderDetailId\":\"2001\",\"carrier\":{\"carrierId\":7001,"
                    + "\"carrierName\":\"顺达物流有限公司\",\"mainTotalNumber\":50,\"carAmount\":5}}").get("id").getAsString();
        }
        // The source is read again on every call, so restMainAmount reflects any submit made
        // since.
        return get("goods/" + added).getAsJsonObject("data");
    }

    private static double rest(JsonObject source) {
        // Reads the goods source's remaining amount from the given JSON, so callers compare values
        // taken before and after a submit.
        return source.get("restMainAmount").getAsDouble();
    }

    /** A call to the stand-in as the signed-in user; its data. */
    static JsonObject post(String path, String json) throws IOException {
        // Sends the JSON body as a bearer-authenticated POST to the server AppDriver runs.
        Request request = new Request.Builder().url(AppDriver.server().baseUrl() + path)
                .header("Authorization", "Bearer " + SPStaticUtils.getString("access_token"))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the response's "data" member is returned, and a data value that is not an
            // object comes back as null. The response is closed by the try block.
            JsonElement data = new Gson().fromJson(response.body().string(), JsonObject.class).get("data");
            return data.isJsonObject() ? data.getAsJsonObject() : null;
        }
    }
}
