/*
 * Robolectric tests of the user centre in main's drawer (user display, links, change password,
 * switch company, log out), the update check and download, and the push registration. Each test
 * signs in through AppDriver and starts main; drawer() opens the drawer and returns the
 * user-centre fragment's view. Server state is checked outside the app with OkHttp, through call()
 * with a Bearer token and login() against the token endpoint. Tests that change the account's
 * password or company put it back in a finally block with the token read before the change, so
 * later sign-ins with the same account still work. AppDriver.finish runs after every test.
 */
package com.evbetor.proprietor.page.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evbetor.baselib.adapter.BaseRecyclerAdapter;
import com.evbetor.baselib.brower.CustomWebActivity;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.changecompany.CompanyListActivity;
import com.evbetor.proprietor.page.changepasswd.ChangePasswdActivity;
import com.evbetor.proprietor.page.login.LoginActivity;
import com.evbetor.proprietor.page.ordercontainerfragment.OrderContainerFragment;
import com.evbetor.proprietor.view.UpdateDialog;
import com.evbetor.stubserver.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.FormBody;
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The user centre in Main's drawer, the update check and the push registration. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterJobsTest {

    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    /** The drawer shows the saved user, masked; its agreement and privacy links open the web screen. */
    @Test
    public void drawerShowsTheSavedUserAndOpensItsLinks() {
        FragmentActivity main = main("13800000001", "Abc12345");
        View center = drawer(main);
        assertEquals("张伟", text(center, R.id.tv_user_name));
        // The phone shows its first three and last four digits with the middle four replaced by
        // asterisks.
        assertEquals("138****0001", text(center, R.id.tv_phone));
        assertEquals("华东钢铁贸易有限公司", text(center, R.id.tv_company_name));
        center.findViewById(R.id.tv_user_agreement).performClick();
        assertEquals("http://dl.provider.example/d/user-agreement.html", webUrl(main));
        // Pending main-thread work from the first link runs before the second tap.
        AppDriver.idle();
        center.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("http://dl.provider.example/d/privacy-policy.html", webUrl(main));
    }

    /** Change password; the stand-in refuses a wrong old one, then takes the new one; login follows. */
    @Test
    public void changePasswordChecksTheOldOneAndEndsOnLogin() throws IOException {
        FragmentActivity main = main("13900000002", "Xyz98765");
        // The token is read before the change because a successful change clears the user; the
        // finally block needs it.
        String token = SPStaticUtils.getString("access_token");
        drawer(main).findViewById(R.id.ll_forget_passwd).performClick();
        Activity change = AppDriver.next(main);
        assertTrue(change instanceof ChangePasswdActivity);
        try {
            // A wrong old password passes the form's checks and is refused by the server, so the
            // screen stays open.
            submitPasswords(change, "Xyz00000", "New13579a", "New13579a");
            AppDriver.waitUntil(() -> "原密码错误".equals(AppDriver.toast()));
            assertFalse(change.isFinishing());
            submitPasswords(change, "Xyz98765", "New13579a", "New13579a");
            AppDriver.waitUntil(change::isFinishing);
            assertEquals("密码修改成功,请重新登录", AppDriver.toast());
            assertNull(CurrentUser.getCurrentUser());
            assertTrue(main.isFinishing());
            assertTrue(AppDriver.next(change) instanceof LoginActivity);
            // The server now takes the new password (200) and refuses the old one (400).
            assertEquals(200, login("13900000002", "New13579a").code());
            assertEquals(400, login("13900000002", "Xyz98765").code());
        } finally {
            // The old password is put back so other tests can sign in with it.
            call("PUT", "auth/password", token, "{\"oldPassword\":\"New13579a\",\"afterPassword\":\"Xyz98765\"}");
        }
    }

    /** The form's own rules, in their order, stop before the server. */
    @Test
    public void changePasswordFormChecksComeBeforeTheServer() {
        FragmentActivity main = main("13900000002", "Xyz98765");
        drawer(main).findViewById(R.id.ll_forget_passwd).performClick();
        Activity change = AppDriver.next(main);
        // Each case holds the old password, the new one, the confirmation and the expected toast.
        // Each breaks only the first rule it should hit: a blank old password, an empty new or
        // confirm field, a mismatch, 7 characters and 17 characters, outside the 8 to 16 range.
        String[][] cases = {
                {" ", "New13579a", "New13579a", "请输入旧密码"},
                {"Xyz98765", "", "New13579a", "请输入新密码"},
                {"Xyz98765", "New13579a", "", "请确认新密码"},
                {"Xyz98765", "New13579a", "New13579b", "两次密码不一致"},
                {"Xyz98765", "New1357", "New1357", "请输入8到16位的密码"},
                {"Xyz98765", "New13579a12345678", "New13579a12345678", "请输入8到16位的密码"},
        };
        for (String[] c : cases) {
            submitPasswords(change, c[0], c[1], c[2]);
            assertEquals(c[3], AppDriver.toast());
        }
        // None of the cases got past the form, so the screen is still open.
        assertFalse(change.isFinishing());
    }

    /** Switch company; the current one can't be picked again; the drawer and the order list follow the new one. */
    @Test
    public void switchCompanyChangesTheCompanyShownAndTheLists() throws IOException {
        FragmentActivity main = main("13800000001", "Abc12345");
        String token = SPStaticUtils.getString("access_token");
        RecyclerView orders = purchaseList(main);
        AppDriver.waitUntil(() -> orders.getAdapter().getItemCount() > 0);
        // The order ids from before the switch, to compare with the list afterwards.
        List<String> before = ids(orders);
        View center = drawer(main);
        center.findViewById(R.id.ll_change_company).performClick();
        Activity companies = AppDriver.next(main);
        assertTrue(companies instanceof CompanyListActivity);
        RecyclerView list = companies.findViewById(R.id.recycleview);
        // The company list loads asynchronously and holds exactly two companies; the first row is
        // the current one, marked as selected.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View current = list.getChildAt(0);
        View other = list.getChildAt(1);
        assertEquals("华东钢铁贸易有限公司", text(current, R.id.tv_current_company));
        assertEquals(View.VISIBLE, current.findViewById(R.id.tv_selected).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.tv_selected).getVisibility());
        // Main is paused while the company list is in front and resumed after the switch, as it
        // would be behind that screen on a device.
        AppDriver.pause(main);
        try {
            // Tapping the current company leaves the list open.
            current.findViewById(R.id.ll_root).performClick();
            assertFalse(companies.isFinishing());
            other.findViewById(R.id.ll_root).performClick();
            AppDriver.waitUntil(companies::isFinishing);
            assertEquals("江南建材集团有限公司", UserInfoVo.getUserInfo().getCompanyName());
            AppDriver.resume(main);
            assertEquals("江南建材集团有限公司", text(center, R.id.tv_company_name));
            // The expected ids come straight from the server with the same token; assertNotEquals
            // ensures the test would notice a list that never changed.
            List<String> after = ids(call("GET", "order/page?businessType=0&current=1&size=10", token, null).getAsJsonObject("data"));
            assertNotEquals(before, after);
            AppDriver.waitUntil(() -> after.equals(ids(orders)));
        } finally {
            // Switching back to company 1001 restores the account for later tests.
            call("PUT", "user/company/1001", token, null);
        }
    }

    /** Log out after the confirm dialog; the stand-in drops the token, the user is cleared, login opens. */
    @Test
    public void logOutClearsTheUserAndOpensLogin() throws IOException {
        FragmentActivity main = main("13800000001", "Abc12345");
        String token = SPStaticUtils.getString("access_token");
        drawer(main).findViewById(R.id.ll_logout).performClick();
        Dialog confirm = AppDriver.messageDialog();
        assertEquals("是否退出登录", text(confirm.findViewById(com.evbetor.baselib.R.id.tv_message)));
        confirm.findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        AppDriver.waitUntil(main::isFinishing);
        assertNull(CurrentUser.getCurrentUser());
        assertTrue(AppDriver.next(main) instanceof LoginActivity);
        // The server reports 401 in the response body for the token used before logout.
        assertEquals(401, call("GET", "user/info", token, null).get("code").getAsInt());
    }

    /**
     * The stand-in's version equal to the app's shows nothing; to an older app it shows the forced
     * (API 35 >= 29) dialog, whose download of the served APK ends in the install intent.
     */
    @Test
    public void updateCheckShowsANewerVersionAndInstallsIt() throws IOException {
        FragmentActivity main = main("13800000001", "Abc12345");
        // Settle runs the main thread for a second; at the app's own version no UpdateDialog
        // appears.
        settle();
        assertNull(updateDialog());

        // The version record the server offers to an app at version code 0.
        JsonObject version = call("GET", "app/version?versionCode=0", SPStaticUtils.getString("access_token"), null).getAsJsonObject("data");
        // Setting the installed package's versionCode to 0 makes the next main start look older
        // than the server's version.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionCode = 0;
        FragmentActivity older = main("13800000001", "Abc12345");
        AppDriver.waitUntil(() -> updateDialog() != null);
        UpdateDialog dialog = updateDialog();
        assertEquals("发现新版本 V" + version.get("versionCode").getAsString(), text(dialog.findViewById(R.id.tv_update_version)));
        assertEquals("大小：" + Formatter.formatFileSize(older, version.get("appSize").getAsLong()), text(dialog.findViewById(R.id.tv_update_size)));
        assertEquals(version.get("updateContent").getAsString(), text(dialog.findViewById(R.id.tv_update_content)));
        // A forced update has no later button and can't be cancelled.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_later).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(dialog.findViewById(R.id.tv_update_now).isEnabled());
        assertEquals("立即更新", text(dialog.findViewById(R.id.tv_update_now)));
        assertEquals(View.GONE, dialog.findViewById(R.id.pb_update).getVisibility());

        dialog.findViewById(R.id.tv_update_now).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pb_update).getVisibility());
        assertEquals("正在下载...", text(dialog.findViewById(R.id.tv_update_now)));
        // The main thread runs until an ACTION_VIEW intent heads the started-activity queue. The
        // install intent is started before the unknown-sources settings intent, so the two pops
        // below come in that order.
        AppDriver.waitUntil(() -> shadowOf(older).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(older).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(older).getNextStartedActivity();
        Intent settings = shadowOf(older).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:com.evbetor.proprietor", settings.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.evbetor.proprietor.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The downloaded file must hold the same bytes as a fresh download of appUrl.
        File apk = new File(Environment.getExternalStorageDirectory(), "proprietor/proprietor.apk");
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(version.get("appUrl").getAsString()).build()).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    /** A download that finds no file, or no server, gives the update button back. */
    @Test
    public void aFailedUpdateDownloadCanBeTriedAgain() throws IOException {
        FragmentActivity main = main("13800000001", "Abc12345");
        // Starting on port 0 and stopping at once leaves a base URL with no server behind it.
        StubServer down = StubServer.start(0);
        down.stop();
        // The first URL names a file the running server doesn't have; the second goes to the
        // stopped server.
        for (String url : new String[]{AppDriver.server().baseUrl() + "download/none.apk", down.baseUrl() + "download/proprietor.apk"}) {
            UpdateDialog dialog = new UpdateDialog(main, url, 1024, "", "9", null);
            dialog.show();
            dialog.findViewById(R.id.tv_update_now).performClick();
            // Whatever the failure, the dialog re-enables its button; the main thread runs until
            // it does.
            AppDriver.waitUntil(() -> dialog.findViewById(R.id.tv_update_now).isEnabled());
            assertEquals("立即更新", text(dialog.findViewById(R.id.tv_update_now)));
            assertEquals(View.GONE, dialog.findViewById(R.id.pb_update).getVisibility());
            dialog.dismiss();
        }
    }

    /** Main sends the JPush registration id, and the stand-in keeps it with the user. */
    @Test
    public void pushRegistrationIdIsStoredWithTheUser() {
        FragmentActivity main = main("13800000001", "Abc12345");
        // Reflection reads the server's private store and calls its userByToken, to fetch the user
        // record for the saved token without going through the API.
        Object store = ReflectionHelpers.getField(AppDriver.server(), "store");
        JsonObject user = ReflectionHelpers.callInstanceMethod(store, "userByToken",
                ClassParameter.from(String.class, SPStaticUtils.getString("access_token")));
        String id = JPushInterface.getRegistrationID(main);
        // Registration is sent asynchronously, so the main thread runs until the record holds the
        // id the JPush API reports.
        AppDriver.waitUntil(() -> user.has("registrationId") && id.equals(user.get("registrationId").getAsString()));
        assertEquals("ANDROID", user.get("deviceType").getAsString());
        assertEquals("1.0", user.get("appVersion").getAsString());
    }

    // ---- helpers

    private static FragmentActivity main(String phone, String password) {
        AppDriver.signIn(phone, password);
        return (FragmentActivity) AppDriver.startApp();
    }

    /** Opens the drawer with the Orders header's user icon; the user centre's view. */
    private static View drawer(FragmentActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        main.findViewById(R.id.imgVew_user_center).performClick();
        // The clock moves past the drawer's open animation before the drawer is checked.
        AppDriver.advance(Duration.ofSeconds(1));
        // the frame the screen would draw: the drawer's slide settles in it
        drawer.computeScroll();
        AppDriver.idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The user centre's view is the view of the fragment with id fragment_user_center.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_user_center).getView();
    }

    /** The URL the web screen that {@code from} opened loads. */
    private static String webUrl(Activity from) {
        Activity web = AppDriver.next(from);
        assertTrue(web instanceof CustomWebActivity);
        return shadowOf((WebView) web.findViewById(com.evbetor.baselib.R.id.webview)).getLastLoadedUrl();
    }

    private static RecyclerView purchaseList(FragmentActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OrderContainerFragment) {
                // The Orders tab's first child fragment is the list whose recycleView holds the
                // orders.
                return tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
            }
        }
        // Reached only if no fragment of main is an OrderContainerFragment.
        throw new AssertionError("no Orders tab");
    }

    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Gson turns the adapter's items into JSON, so their ids can be read without knowing the
        // item class.
        for (JsonElement item : new Gson().toJsonTree(((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getItems()).getAsJsonArray()) {
            ids.add(item.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    private static List<String> ids(JsonObject page) {
        List<String> ids = new ArrayList<>();
        // A page's items are its records array; each needs an id, or get returns null and the read
        // throws.
        for (JsonElement item : page.getAsJsonArray("records")) {
            ids.add(item.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    private static void submitPasswords(Activity change, String old, String now, String confirm) {
        ((EditText) change.findViewById(R.id.et_old_passwd)).setText(old);
        ((EditText) change.findViewById(R.id.et_new_passwd)).setText(now);
        ((EditText) change.findViewById(R.id.et_confir_passwd)).setText(confirm);
        // Pending main-thread work runs after the typing and before the confirm tap.
        AppDriver.idle();
        change.findViewById(R.id.tv_confirm).performClick();
    }

    private static UpdateDialog updateDialog() {
        // The first shown dialog that is an UpdateDialog; null when none has been shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog) {
                return (UpdateDialog) dialog;
            }
        }
        return null;
    }

    /** Runs the main thread for a while, for an answer that should change nothing. */
    private static void settle() {
        // Wall-clock time is the bound, so waitUntil keeps running the main thread for about a
        // second.
        long end = System.currentTimeMillis() + 1000;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static Response login(String phone, String password) throws IOException {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(AppDriver.server().baseUrl() + "auth/oauth/token")
                .post(new FormBody.Builder().add("username", phone).add("password", password).add("grant_type", "password").build()).build()).execute();
        // The body is closed before return; callers only read the status code.
        response.close();
        return response;
    }

    private static JsonObject call(String method, String path, String token, String json) throws IOException {
        Request request = new Request.Builder().url(AppDriver.server().baseUrl() + path).header("Authorization", "Bearer " + token)
                .method(method, json == null ? (method.equals("GET") ? null : RequestBody.create(null, new byte[0]))
                        : RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is parsed as one JsonObject, and try-with-resources closes the response.
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    private static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

}
