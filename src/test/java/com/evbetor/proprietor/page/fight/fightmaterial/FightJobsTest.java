package com.evbetor.proprietor.page.fight.fightmaterial;

import static com.evbetor.proprietor.page.addpound.PoundJobsTest.get;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.pickPhoto;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.scrollTo;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.toast;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.waybillTab;
import static com.evbetor.proprietor.page.addpound.PoundJobsTest.H5;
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

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FightJobsTest {

    @After
    public void idle() {
        AppDriver.idle();
    }

    @Test
    public void combineMaterialsUploadsPhotosAndSaves() throws Exception {
        JsonObject added = goodsSource(50);
        Activity main = waybillTab();
        FightMaterialActivity fight = fight(main, "YD202403070002");
        AppDriver.waitUntil(() -> "32.0".equals(rowText(fight, 0, R.id.et_original_num)));

        ChooseMaterialActivity choose = addMaterial(fight);
        assertEquals(Arrays.asList("3001"), choose.getIntent().getStringArrayListExtra("selectedIds"));
        scrollTo(choose, added.get("dependNum").getAsString()).findViewById(R.id.tv_choose).performClick();
        assertTrue(choose.isFinishing());
        assertEquals(added.get("materialLabel").getAsString(), rowText(fight, 1, R.id.tv_materila_label));

        ((TextView) row(fight, 1).findViewById(R.id.et_original_num)).setText("5");
        pickPhoto(fight, row(fight, 0).findViewById(R.id.imgVew_upload_pound));
        AppDriver.idle();
        pickPhoto(fight, row(fight, 1).findViewById(R.id.imgVew_upload_pound));
        AppDriver.idle();
        fight.findViewById(R.id.tv_submit).performClick();
        AppDriver.messageDialog().findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        AppDriver.waitUntil(fight::isFinishing);

        JsonObject source = get("goods/" + added.get("id").getAsString()).getAsJsonObject("data");
        assertEquals(45, source.get("restMainAmount").getAsDouble(), 0);
        JsonObject pound = get("waybill/pound?transBillNo=YD202403070002&noticeType=1").getAsJsonObject("data");
        assertTrue(pound.get("img").getAsString().startsWith(AppDriver.server().baseUrl() + "oss/"));
        AppDriver.waitUntil(() -> scrollTo(main, "YD202403070002").findViewById(R.id.imgVew_is_fight).getVisibility() == View.VISIBLE);
    }

    @Test
    public void combinedBillListUrlAndBridgeOpenOtherBillsAndCloseOnItsOwn() throws Exception {
        String source = goodsSource(10).get("id").getAsString();
        post("waybill/spell", "{\"transBillNo\":\"YD202403080003\",\"type\":\"COMPANYAPP\",\"poundList\":[{\"goodsSupplyId\":" + source + ",\"grabSheetNo\":\"1\"}]}");
        Activity detail = detail(waybillTab(), "YD202403080003", R.id.ll_is_fight);
        detail.findViewById(R.id.ll_is_fight).performClick();
        Activity web = AppDriver.next(detail);
        assertTrue(web instanceof FightDataWebViewActivity);
        assertEquals("拼单列表", ((TextView) web.findViewById(com.evbetor.baselib.R.id.decor_title)).getText().toString());
        WebView webView = web.findViewById(com.evbetor.baselib.R.id.webview);
        assertEquals(H5 + "ownerSpellGoods?token=" + SPStaticUtils.getString("access_token") + "&id=YD202403080003",
                shadowOf(webView).getLastLoadedUrl());

        TransBillJsBridge bridge = (TransBillJsBridge) shadowOf(webView).getJavascriptInterface("");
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
        JsonObject added = goodsSource(10);
        FightMaterialActivity fight = fight(waybillTab(), "YD202403090004");
        AppDriver.waitUntil(() -> "30.0".equals(rowText(fight, 0, R.id.et_original_num)));
        choose(fight, added);
        AppDriver.idle();
        fight.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传磅单照片", toast());
        assertNull(AppDriver.messageDialog());

        pickPhoto(fight, row(fight, 0).findViewById(R.id.imgVew_upload_pound));
        pickPhoto(fight, row(fight, 1).findViewById(R.id.imgVew_upload_pound));
        AppDriver.idle();
        fight.findViewById(R.id.tv_submit).performClick();
        AppDriver.messageDialog().findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        AppDriver.waitUntil(() -> "运单已结束或已作废".equals(toast()));
        assertFalse(fight.isFinishing());
        assertEquals(10, get("goods/" + added.get("id").getAsString()).getAsJsonObject("data").get("restMainAmount").getAsDouble(), 0);
    }

    @Test
    public void storedPoundPhotoIsKeptAndOnlyNewPhotosUpload() throws Exception {
        String img = AppDriver.server().baseUrl() + "oss/proprietor/master.png";
        JsonObject added = goodsSource(10);
        post("waybill/pound", "{\"transBillNo\":\"YD202403080003\",\"noticeType\":1,\"poundNo\":\"BD-M\",\"weight\":\"20\","
                + "\"weighTime\":\"2024-03-08 11:05:00\",\"materialLabel\":\"螺纹钢 HRB400 Φ20\",\"img\":\"" + img + "\"}");
        FightMaterialActivity fight = fight(waybillTab(), "YD202403080003");
        AppDriver.waitUntil(() -> row(fight, 0).findViewById(R.id.imgVew_del).isShown());
        row(fight, 0).findViewById(R.id.imgVew_upload_pound).performClick();
        assertEquals(img, shadowOf(fight).getNextStartedActivity().getStringExtra("img"));

        choose(fight, added);
        ((TextView) row(fight, 1).findViewById(R.id.et_original_num)).setText("4");
        pickPhoto(fight, row(fight, 1).findViewById(R.id.imgVew_upload_pound));
        AppDriver.idle();
        fight.findViewById(R.id.tv_submit).performClick();
        AppDriver.messageDialog().findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        AppDriver.waitUntil(fight::isFinishing);
        assertEquals(6, get("goods/" + added.get("id").getAsString()).getAsJsonObject("data").get("restMainAmount").getAsDouble(), 0);
        assertEquals(img, get("waybill/pound?transBillNo=YD202403080003&noticeType=1").getAsJsonObject("data").get("img").getAsString());
    }

    @Test
    public void chooseListPagesAndLeavesOutTheChosenSources() throws Exception {
        AppDriver.signIn("13800000001", "Abc12345");
        int total = post("goods/spell-candidates?transBillNo=YD202403070002&current=1&size=10", "[3001]").get("total").getAsInt();
        for (int i = total; i < 12; i++) {
            goodsSource(1);
        }
        FightMaterialActivity fight = fight(waybillTab(), "YD202403070002");
        ChooseMaterialActivity choose = addMaterial(fight);
        AppDriver.waitUntil(() -> items(choose).size() == 10);
        View first = ((RecyclerView) choose.findViewById(R.id.recycleView)).getLayoutManager().findViewByPosition(0);
        first.findViewById(R.id.tv_choose).performClick();
        String chosen = String.valueOf(fight.materialList.get(1).getGoodsSupplyId());

        ChooseMaterialActivity again = addMaterial(fight);
        assertEquals(Arrays.asList("3001", chosen), again.getIntent().getStringArrayListExtra("selectedIds"));
        AppDriver.waitUntil(() -> items(again).size() == 10);
        ((RecyclerView) again.findViewById(R.id.recycleView)).scrollBy(0, 100000);
        AppDriver.waitUntil(() -> items(again).size() > 10);
        for (GoodsDetailBean goods : items(again)) {
            assertNotEquals(chosen, String.valueOf(goods.getId()));
        }
    }

    private static ChooseMaterialActivity addMaterial(FightMaterialActivity fight) {
        AppDriver.idle();
        fight.findViewById(com.evbetor.baselib.R.id.decor_right_text).performClick();
        return (ChooseMaterialActivity) AppDriver.next(fight);
    }

    private static List<GoodsDetailBean> items(ChooseMaterialActivity choose) {
        return ((ChooseMaterialAdapter) ((RecyclerView) choose.findViewById(R.id.recycleView)).getAdapter()).getItems();
    }

    /** 添加物料, then the source's 选择 in the list. */
    static void choose(FightMaterialActivity fight, JsonObject source) {
        ChooseMaterialActivity choose = addMaterial(fight);
        scrollTo(choose, source.get("dependNum").getAsString()).findViewById(R.id.tv_choose).performClick();
        AppDriver.idle();
    }

    /** The waybill's detail from its card, once the view with the id shows. */
    static Activity detail(Activity main, String transBillNo, int id) {
        scrollTo(main, transBillNo).performClick();
        Activity detail = AppDriver.next(main);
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
        fight.recycleView.scrollToPosition(position);
        AppDriver.advance(Duration.ofMillis(50));
        return fight.recycleView.getLayoutManager().findViewByPosition(position);
    }

    static String rowText(FightMaterialActivity fight, int position, int id) {
        View row = row(fight, position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A new goods source of the company, made from an order as the create screen would. */
    static JsonObject goodsSource(double amount) throws IOException {
        AppDriver.signIn("13800000001", "Abc12345");
        return post("goods", "{\"platformOrderDetailId\":\"2001\",\"carrier\":{\"carrierId\":7001,\"carrierName\":\"顺达物流有限公司\","
                + "\"mainTotalNumber\":" + amount + ",\"carAmount\":5}}");
    }

    /** A call to the stand-in as the signed-in user; its data. */
    static JsonObject post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(AppDriver.server().baseUrl() + path)
                .header("Authorization", "Bearer " + SPStaticUtils.getString("access_token"))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonElement data = new Gson().fromJson(response.body().string(), JsonObject.class).get("data");
            return data.isJsonObject() ? data.getAsJsonObject() : null;
        }
    }
}
