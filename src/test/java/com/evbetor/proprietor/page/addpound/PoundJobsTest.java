package com.evbetor.proprietor.page.addpound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.page.poundatawebview.PoundDataWebViewActivity;
import com.evbetor.proprietor.page.poundatawebview.PoundJsInterface;

import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoundJobsTest {

    /**
     * Destroys the screens this test started, so their image loads and layout passes do not run
     * into the next test.
     */
    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    /** A 4x2 red PNG. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAEElEQVR4nGP4z8AARwzIHABvqgf5gNwAKAAAAABJRU5ErkJggg==";
    /**
     * Base that the pound page URL is expected to start with.
     */
    public static final String H5 = "https://hybrid.app.example/";

    @Test
    public void poundPageUrlAndBridgeOpenAddPoundWithTheData() throws Exception {
        Activity web = poundPage("YD202403080003");
        WebView webView = web.findViewById(com.evbetor.baselib.R.id.webview);
        // The expected URL is built from the base, the poundData path, the access token stored at
        // sign-in and the waybill number.
        assertEquals(H5 + "poundData?token=" + SPStaticUtils.getString("access_token") + "&id=YD202403080003",
                shadowOf(webView).getLastLoadedUrl());

        // The dialog count is taken before the bridge call so the equal count afterwards shows
        // that an empty waybill number opens no dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        ((PoundJsInterface) shadowOf(webView).getJavascriptInterface("qy")).pound("", 1);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        ((PoundJsInterface) shadowOf(webView).getJavascriptInterface("qy")).pound("YD000000000000", 1);
        AppDriver.waitUntil(() -> "运单不存在".equals(AppDriver.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity add = addPound(web, "YD202403080003", 1);
        JsonObject pound = get("waybill/pound?transBillNo=YD202403080003&noticeType=1").getAsJsonObject("data");
        assertEquals(pound.get("poundNo").getAsString(), text(add, R.id.et_odd_number));
        assertEquals(String.valueOf(pound.get("receive").getAsDouble()), text(add, R.id.et_shi_number));
        assertEquals(pound.get("secondPoundTime").getAsString().substring(0, 16), text(add, R.id.tv_delivery_starttime));
        // This label goes with noticeType 1; the noticeType 0 screen in the submit-check test
        // shows a different one.
        assertEquals("原  发  数", text(add, R.id.tv_name_type));
        assertEquals("螺纹钢", text(add, R.id.tv_materila_label));
    }

    @Test
    public void addPoundWithPickedPhotoUploadsAndSaves() throws Exception {
        Activity web = poundPage("YD202403060001");
        Activity add = addPound(web, "YD202403060001", 1);
        ((TextView) add.findViewById(R.id.et_odd_number)).setText("BD-NEW-1");
        ((TextView) add.findViewById(R.id.et_shi_number)).setText("36.5");
        add.findViewById(R.id.ll_delivery_starttime).performClick();
        // pickTime fills the visible wheels in tree order, here year 2024, month 3, day 6 and hour
        // 12. The minute is left as it was, so only the prefix is checked.
        pickTime(2024, 3, 6, 12);
        String time = text(add, R.id.tv_delivery_starttime);
        assertTrue(time.startsWith("2024-03-06 12:"));
        File photo = pickPhoto(add, R.id.iv_uploading);
        assertEquals(View.VISIBLE, add.findViewById(R.id.imgVew_del).getVisibility());
        // Idling first lets ButterKnife's queued re-enable run, so that its debouncing does not
        // drop the submit tap after the photo tap.
        AppDriver.idle();
        add.findViewById(R.id.bt_crunchies_commint).performClick();
        // Submitting uploads the photo and then saves the pound, with answers arriving on the main
        // thread, so the looper runs until the screen finishes.
        AppDriver.waitUntil(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a save the pound page's WebView is reloaded exactly once.
        assertEquals(1, shadowOf((WebView) web.findViewById(com.evbetor.baselib.R.id.webview)).getReloadInvocations());

        JsonObject pound = get("waybill/pound?transBillNo=YD202403060001&noticeType=1").getAsJsonObject("data");
        assertEquals("BD-NEW-1", pound.get("poundNo").getAsString());
        assertEquals(36.5, pound.get("receive").getAsDouble(), 0);
        // The shown time stops at minutes, so the stored value is the shown one with ":00"
        // appended.
        assertEquals(time + ":00", pound.get("secondPoundTime").getAsString());
        String img = pound.get("img").getAsString();
        assertTrue(img.startsWith(AppDriver.server().baseUrl() + "oss/"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), bytes(img));
    }

    @Test
    public void previewShowsThePhotoRotatesItAndClosesOnTap() throws Exception {
        Activity add = addPound(poundPage("YD202403080003"), "YD202403080003", 0);
        File photo = pickPhoto(add, R.id.iv_uploading);
        AppDriver.idle();
        add.findViewById(R.id.iv_uploading).performClick();
        // Tapping the picked photo opens the preview, with the local file path passed as the "img"
        // extra.
        Activity preview = AppDriver.next(add);
        assertEquals(photo.getPath(), preview.getIntent().getStringExtra("img"));
        ImageView image = preview.findViewById(R.id.imgVew);
        // The image loads asynchronously. Before rotation it must be wider than it is tall, and
        // after the rotate tap the two sides swap.
        AppDriver.waitUntil(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable().getIntrinsicWidth() > image.getDrawable().getIntrinsicHeight());

        preview.findViewById(R.id.tv_rotate).performClick();
        AppDriver.waitUntil(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() < image.getDrawable().getIntrinsicHeight());
        AppDriver.idle();
        image.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void submitChecksStopAtTheFirstBadFieldAndSendNothing() throws Exception {
        Activity add = addPound(poundPage("YD202403070002"), "YD202403070002", 0);
        assertEquals("实  收  数", text(add, R.id.tv_name_type));
        assertEquals("图片数据异常,请重新选择图片", submit(add));
        pickPhoto(add, R.id.iv_uploading);
        AppDriver.idle();
        // Deleting the photo hides the delete button and clears the picked image, so the photo
        // check fails again.
        add.findViewById(R.id.imgVew_del).performClick();
        assertEquals(View.GONE, add.findViewById(R.id.imgVew_del).getVisibility());
        assertEquals("图片数据异常,请重新选择图片", submit(add));
        pickPhoto(add, R.id.iv_uploading);
        assertEquals("请输入正确的磅单号", submit(add));
        ((TextView) add.findViewById(R.id.et_odd_number)).setText("BD-X");
        ((TextView) add.findViewById(R.id.et_shi_number)).setText("");
        assertEquals("请输入正确的数量", submit(add));
        ((TextView) add.findViewById(R.id.et_shi_number)).setText("10");
        assertEquals("请输入正确的开始时间", submit(add));
        assertFalse(add.isFinishing());
        assertFalse(get("waybill/pound?transBillNo=YD202403070002&noticeType=0").getAsJsonObject("data").has("poundNo"));
    }

    @Test
    public void fixingWithTheStoredPhotoKeepsItWithoutUploading() throws Exception {
        // Signing in first stores the access token that the direct requests below send.
        AppDriver.signIn("13800000001", "Abc12345");
        String img = AppDriver.server().baseUrl() + "oss/proprietor/stored.png";
        send("PUT", img, "image/png", Base64.getDecoder().decode(PNG));
        send("POST", AppDriver.server().baseUrl() + "waybill/pound", "application/json", ("{\"transBillNo\":\"YD202403060001\",\"noticeType\":0,"
                + "\"poundNo\":\"BD-S\",\"weight\":\"30\",\"weighTime\":\"2024-03-09 09:00:00\",\"materialLabel\":\"铁矿石\",\"img\":\"" + img + "\"}").getBytes(StandardCharsets.UTF_8));
        Activity add = addPound(poundPage("YD202403060001"), "YD202403060001", 0);
        // A visible delete button shows that the screen loaded the stored image as its photo.
        assertEquals(View.VISIBLE, add.findViewById(R.id.imgVew_del).getVisibility());
        add.findViewById(R.id.iv_uploading).performClick();
        // The preview would receive the stored URL itself rather than a local file path.
        assertEquals(img, shadowOf(add).getNextStartedActivity().getStringExtra("img"));

        ((TextView) add.findViewById(R.id.et_odd_number)).setText("BD-S2");
        AppDriver.idle();
        add.findViewById(R.id.bt_crunchies_commint).performClick();
        AppDriver.waitUntil(add::isFinishing);
        JsonObject pound = get("waybill/pound?transBillNo=YD202403060001&noticeType=0").getAsJsonObject("data");
        assertEquals("BD-S2", pound.get("poundNo").getAsString());
        // The saved img is still the stored URL, so the screen kept it instead of uploading a new
        // one.
        assertEquals(img, pound.get("img").getAsString());
    }

    /** Taps 提交 and returns the toast it shows. */
    private static String submit(Activity add) {
        // Idling first lets any queued ButterKnife re-enable run, so this tap is not swallowed by
        // the debouncing of an earlier one.
        AppDriver.idle();
        add.findViewById(R.id.bt_crunchies_commint).performClick();
        // A failed check leaves the screen open, so the latest CustomToast text is the message of
        // that check.
        return AppDriver.toast();
    }

    private static void send(String method, String url, String type, byte[] body) throws IOException {
        Request request = new Request.Builder().url(url).header("Authorization", "Bearer " + SPStaticUtils.getString("access_token"))
                .method(method, RequestBody.create(MediaType.parse(type), body)).build();
        // Only the side effect matters; closing the response releases its connection.
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The pound page's bridge as the page calls it: the add-pound screen it opens. */
    public static Activity addPound(Activity web, String transBillNo, int noticeType) {
        WebView webView = web.findViewById(com.evbetor.baselib.R.id.webview);
        ((PoundJsInterface) shadowOf(webView).getJavascriptInterface("qy")).pound(transBillNo, noticeType);
        // The add-pound screen is started only after a server answer arrives on the main thread,
        // so the looper runs until a start is requested.
        AppDriver.waitUntil(() -> shadowOf(web).peekNextStartedActivity() != null);
        return AppDriver.next(web);
    }

    /** Sets the shown wheels of the latest time picker and confirms. */
    public static void pickTime(int... values) {
        // The latest dialog is the time picker opened by tapping the time row.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> found = new ArrayList<>();
        views(dialog.getWindow().getDecorView(), found);
        int i = 0;
        for (View view : found) {
            // Values are consumed in tree order, and only visible wheels take one; more visible
            // wheels than values would index past the array.
            if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
                ((NumberPicker) view).setValue(values[i++]);
            }
        }
        for (View view : found) {
            if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
                view.performClick();
            }
        }
    }

    /** Taps the image view, which asks the gallery for a picture, and answers with a small PNG. */
    public static File pickPhoto(Activity activity, View image) throws IOException {
        AppDriver.idle();
        image.performClick();
        // The tap starts an activity for a result; its intent must be a gallery pick.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("pound", ".png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        // Answers as the gallery would, with RESULT_OK and the temporary file's URI as the data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }

    public static File pickPhoto(Activity activity, int id) throws IOException {
        return pickPhoto(activity, activity.findViewById(id));
    }

    public static JsonObject get(String path) throws IOException {
        return new Gson().fromJson(new String(bytes(AppDriver.server().baseUrl() + path), StandardCharsets.UTF_8), JsonObject.class);
    }

    public static byte[] bytes(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("Authorization", "Bearer " + SPStaticUtils.getString("access_token")).build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().bytes();
        }
    }

    /**
     * Collects the view and all its descendants depth first, each parent before its children.
     */
    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** From the start: main screen, waybill tab, the card's 查看磅单. */
    public static Activity poundPage(String transBillNo) {
        Activity main = waybillTab();
        // scrollTo returns the card's item root, and its pound button opens the WebView page.
        scrollTo(main, transBillNo).findViewById(R.id.tv_see_pound).performClick();
        Activity web = AppDriver.next(main);
        assertTrue(web instanceof PoundDataWebViewActivity);
        return web;
    }

    /** Signed in earlier, the app starts on the main screen; the user opens the waybill tab. */
    public static Activity waybillTab() {
        // With a user already signed in, the app starts on the main screen, and tapping rb_more
        // opens the waybill tab.
        AppDriver.signIn("13800000001", "Abc12345");
        Activity main = AppDriver.startApp();
        AppDriver.click(main.findViewById(R.id.rb_more));
        return main;
    }

    /** Scrolls the shown list until the item with the text is on screen, and returns it. */
    public static View scrollTo(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        // the lists' pages come in on their own time: scroll the shown one again till the item is there
        View[] found = new View[1];
        // Each poll searches the list again from its first position, since pages arrive
        // asynchronously and can add the card later.
        AppDriver.waitUntil(() -> {
            RecyclerView list = list(decor);
            // Positions are scrolled in turn until the card appears or the adapter runs out, with
            // 50 ms after each so the rows can be laid out.
            for (int i = 0; list != null && card(decor, text) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppDriver.advance(Duration.ofMillis(50));
            }
            found[0] = card(decor, text);
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView list(View view) {
        // Takes the first RecyclerView that is shown and has items, so hidden tabs and empty lists
        // are skipped.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list item that shows the text. */
    public static View card(View view, String text) {
        // The text must match exactly; the first matching TextView in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Climbs to the item root, the ancestor whose parent is the RecyclerView.
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
