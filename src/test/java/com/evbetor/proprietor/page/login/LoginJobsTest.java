/*
 * Runs the login jobs under Robolectric from the app's start: logging in, the login form's own
 * checks, resetting a password with an SMS code, the hidden environment switcher and a lost
 * session. Tests work the screens through AppDriver and then compare them with what SPUtils and
 * SPStaticUtils store, with CurrentUser and UserInfoVo, and with what the server returns to direct
 * OkHttp calls to AppDriver.server(). loginScreen accepts the agreement dialog first, type and
 * logIn fill and submit the form, and smsCode reads the code from what the server prints to
 * System.out. The reset test changes a shared account's password and puts it back in a finally
 * block, so other tests can still log in with the old one.
 */
package com.evbetor.proprietor.page.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.adapter.BaseRecyclerAdapter;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.EvnChangeActivity;
import com.evbetor.proprietor.page.forgetpasswd.ForgetPasswdActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourceContainerFragmentBAK;
import com.evbetor.proprietor.page.main.MainActivity;
import com.evbetor.proprietor.page.ordercontainerfragment.OrderContainerFragment;
import com.evbetor.proprietor.page.waybillcontainerfragment.WayBillContainerFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Log in, forgotten password, environment switcher, session loss; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    /** The stand-in's environment picks the server set; login and user info open Main with its tabs loaded. */
    @Test
    public void logInOpensMainWithItsThreeTabsLoaded() throws IOException {
        LoginActivity login = loginScreen();
        // The stored base URLs are read only once the screen has set its environment type.
        AppDriver.waitUntil(() -> login.envType == 3);
        assertEquals("https://apassport.app.example", SPUtils.getInstance().getString("login"));
        assertEquals("https://appoms.app.example", SPUtils.getInstance().getString("business"));
        assertEquals("https://appoms.app.example", SPUtils.getInstance().getString("version"));
        assertEquals("https://hybrid.app.example/", SPUtils.getInstance().getString("h5_base_url"));

        // logIn returns the screen opened after the login screen finishes.
        FragmentActivity main = (FragmentActivity) logIn(login, "13800000001", "Abc12345");
        assertTrue(main instanceof MainActivity);
        assertNotNull(CurrentUser.getCurrentUser().getUserId());
        // The token kept on the current user is also written to the preferences under
        // access_token.
        assertEquals(CurrentUser.getCurrentUser().getAccess_token(), SPStaticUtils.getString("access_token"));
        assertEquals("张伟", UserInfoVo.getUserInfo().getRealName());
        assertEquals("华东钢铁贸易有限公司", UserInfoVo.getUserInfo().getCompanyName());
        assertEquals("订单", ((TextView) main.findViewById(R.id.rb_order)).getText().toString());
        assertEquals("货源", ((TextView) main.findViewById(R.id.rb_shop)).getText().toString());
        assertEquals("运单", ((TextView) main.findViewById(R.id.rb_more)).getText().toString());
        // Each Main tab's first page must hold the same ids, in the same order, as the server's
        // first page for that query, read with the stored token.
        assertEquals(ids("order/page?businessType=0&current=1&size=10"), firstPage(main, OrderContainerFragment.class));
        assertEquals(ids("goods/page?type=&current=1&size=10"), firstPage(main, GoodsSourceContainerFragmentBAK.class));
        assertEquals(ids("waybill/page?type=&current=1&size=10"), firstPage(main, WayBillContainerFragment.class));
    }

    /** The code's own phone and password checks, then the server's message for a wrong password. */
    @Test
    public void loginRefusesAShortPhoneAndShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        // A phone one digit short is refused before any request.
        type(login, "1380000000", "Abc12345");
        assertEquals("请输入正确的手机号", AppDriver.toast());
        // A password of one space is refused like an empty one.
        type(login, "13800000001", " ");
        assertEquals("请输入密码", AppDriver.toast());
        type(login, "13800000001", "Abc99999");
        // A wrong password gets the server's message, and the screen, the user and the next
        // activity stay as they were.
        AppDriver.waitUntil(() -> "用户名或密码错误".equals(AppDriver.toast()));
        assertFalse(login.isFinishing());
        assertNull(CurrentUser.getCurrentUser());
        assertNull(AppDriver.next(login));
    }

    /** SMS code, 60 s countdown, a wrong code refused by the stand-in, reset, then log in with the new password. */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws IOException {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPasswdActivity forget = (ForgetPasswdActivity) AppDriver.next(login);
        TextView send = forget.findViewById(R.id.tv_send_verify_code);
        set(forget, R.id.et_login_phone, "13900000002");
        // smsCode also taps send, so the countdown starts here.
        String code = smsCode(send);
        AppDriver.waitUntil(() -> "验证码发送成功".equals(AppDriver.toast()));
        assertFalse(send.isEnabled());
        // The button shows the seconds left followed by a suffix; the suffix is stripped to read
        // the number.
        int left = Integer.parseInt(send.getText().toString().replace("秒", ""));
        AppDriver.advance(Duration.ofSeconds(1));
        assertEquals((left - 1) + "秒", send.getText().toString());
        // After a full 60 seconds more the countdown is over and the button is enabled again.
        AppDriver.advance(Duration.ofSeconds(60));
        assertTrue(send.isEnabled());
        assertEquals("重新获取", send.getText().toString());

        set(forget, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        set(forget, R.id.et_passwd, "New2468ab");
        set(forget, R.id.et_confir_passwd, "New2468ab");
        // The code typed above is chosen to differ from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        forget.findViewById(R.id.tv_confirm).performClick();
        AppDriver.waitUntil(() -> "验证码错误".equals(AppDriver.toast()));
        assertFalse(forget.isFinishing());
        set(forget, R.id.et_verify_code, code);
        AppDriver.idle();
        forget.findViewById(R.id.tv_confirm).performClick();
        AppDriver.waitUntil(forget::isFinishing);
        assertEquals("重置成功", AppDriver.toast());

        try {
            assertTrue(logIn(login, "13900000002", "New2468ab") instanceof MainActivity);
        } finally {
            // The password is put back even if the login fails, so other tests keep the old
            // password.
            changePassword("13900000002", "New2468ab", "Xyz98765");
        }
    }

    /** The form's own rules stop before the server. */
    @Test
    public void resetFormChecksComeBeforeTheServer() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPasswdActivity forget = (ForgetPasswdActivity) AppDriver.next(login);
        set(forget, R.id.et_login_phone, "1390000000");
        forget.findViewById(R.id.tv_send_verify_code).performClick();
        // A ten-digit phone is refused before any code is sent.
        assertEquals("请输入正确的手机号", AppDriver.toast());
        // Each row holds phone, code, password, confirmation and the toast expected; every row
        // breaks one rule and keeps the ones before it.
        String[][] cases = {
                {"13900000002", "", "New2468ab", "New2468ab", "验证码不能为空"},
                {"13900000002", "123456", "New246", "New246", "请设置8-16位字符的密码"},
                {"13900000002", "123456", "New2468ab", "", "请再次输入密码"},
                {"13900000002", "123456", "New2468ab", "New2468ac", "两次密码不一致"},
        };
        for (String[] c : cases) {
            set(forget, R.id.et_login_phone, c[0]);
            set(forget, R.id.et_verify_code, c[1]);
            set(forget, R.id.et_passwd, c[2]);
            set(forget, R.id.et_confir_passwd, c[3]);
            AppDriver.idle();
            forget.findViewById(R.id.tv_confirm).performClick();
            assertEquals(c[4], AppDriver.toast());
        }
        set(forget, R.id.et_passwd, "New2468ab1234567890");
        // The field takes at most 16 characters: a 19-character entry keeps its first 16.
        assertEquals("New2468ab1234567", ((EditText) forget.findViewById(R.id.et_passwd)).getText().toString());
    }

    /** Five taps on the login icon open the switcher; each choice writes its keys and says so. */
    @Test
    public void hiddenSwitcherWritesEachEnvironment() {
        LoginActivity login = loginScreen();
        String[][] choices = {
                {"tv_dev", "开发环境", "http://10.10.1.8:8000", "http://10.10.1.60:8899", "http://10.10.3.22:8899", "https://hybrid.logistics.example/"},
                {"tv_dat", "测试环境", "https://apassport.test.logistics.example", "https://appoms.test.logistics.example", "https://appoms.test.logistics.example", "https://hybrid.test.logistics.example/"},
                {"tv_prd", "预发环境", "http://prd.tpaaport.staging.example", "http://prd.o.staging.example", "http://prd.o.staging.example", "https://hybrid.test.logistics.example/"},
                {"tv_release", "正式环境", "https://apassport.logistics.example", "https://appoms.logistics.example", "https://appoms.logistics.example", "https://hybrid.logistics.example/"},
        };
        for (String[] choice : choices) {
            for (int tap = 1; tap <= 5; tap++) {
                // No screen opens before the fifth tap, so the switcher must appear only after
                // exactly five.
                assertNull(AppDriver.next(login));
                login.findViewById(R.id.imgVew_change_env).performClick();
                AppDriver.idle();
            }
            Activity env = AppDriver.next(login);
            assertTrue(String.valueOf(env), env instanceof EvnChangeActivity);
            // The choice's view id is looked up by name at run time.
            env.findViewById(env.getResources().getIdentifier(choice[0], "id", env.getPackageName())).performClick();
            assertEquals("已经切换到" + choice[1], AppDriver.toast());
            assertTrue(env.isFinishing());
            AppDriver.idle();
            assertEquals(choice[2], SPUtils.getInstance().getString("login"));
            assertEquals(choice[3], SPUtils.getInstance().getString("business"));
            assertEquals(choice[4], SPUtils.getInstance().getString("version"));
            assertEquals(choice[5], SPUtils.getInstance().getString("h5_base_url"));
        }
        // The oss key is checked once, after the last choice.
        assertEquals("https://appdriver.logistics.example", SPUtils.getInstance().getString("oss"));
    }

    /** A token the server no longer knows: Main's calls are answered 401, the toast shows and login opens. */
    @Test
    public void lostSessionShowsTheToastAndOpensLogin() throws IOException {
        AppDriver.signIn("13800000001", "Abc12345");
        // Logging the token out at the server directly leaves the app holding a token the server
        // no longer knows.
        send(new Request.Builder().url(AppDriver.server().baseUrl() + "auth/logout")
                .post(new FormBody.Builder().add("access_token", SPStaticUtils.getString("access_token")).build()));
        Activity main = AppDriver.startApp();
        assertTrue(main instanceof MainActivity);
        Intent[] redirect = new Intent[1];
        // The assignment inside the lambda keeps the redirect intent the wait found.
        AppDriver.waitUntil(() -> (redirect[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The message is a custom toast, found through its text view id.
        assertTrue(ShadowToast.showedCustomToast("您的登录信息已失效或在其他设备登录。请重新登录！", com.evbetor.baselib.R.id.toast_text));
        assertEquals("com.evbetor.action.LOGIN", redirect[0].getAction());
        // The redirect is an implicit action, so it is resolved to a concrete activity class
        // before AppDriver starts it.
        ResolveInfo target = main.getPackageManager().resolveActivity(redirect[0], 0);
        redirect[0].setClassName(target.activityInfo.packageName, target.activityInfo.name);
        Activity login = AppDriver.start(redirect[0]);
        assertTrue(login instanceof LoginActivity);
        // Login clears the user and the user info once it is on screen, so the test waits for
        // that.
        AppDriver.waitUntil(() -> CurrentUser.getCurrentUser() == null && UserInfoVo.getUserInfo().getRealName().isEmpty());
    }

    // ---- helpers

    /** A fresh app: Splash, then the login screen with its agreement accepted. */
    private static LoginActivity loginScreen() {
        LoginActivity login = (LoginActivity) AppDriver.startApp();
        // The agreement is accepted by clicking the submit of the message dialog shown over the
        // login screen.
        AppDriver.messageDialog().findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        return login;
    }

    private static void type(Activity login, String phone, String password) {
        set(login, R.id.et_login_phone, phone);
        set(login, R.id.et_login_passwd, password);
        // idle lets the edits settle before the login tap.
        AppDriver.idle();
        login.findViewById(R.id.tv_login).performClick();
    }

    /** Logs in on the screen; the screen it opens once the user info is in. */
    private static Activity logIn(Activity login, String phone, String password) {
        type(login, phone, password);
        // Login finishes only after the user info has arrived.
        AppDriver.waitUntil(login::isFinishing);
        return AppDriver.next(login);
    }

    private static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps send and reads the code the stand-in says in its log. */
    private static String smsCode(TextView send) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush sends each print straight into the buffer, so the wait below sees it.
        System.setOut(new PrintStream(log, true));
        try {
            AppDriver.idle();
            send.performClick();
            // The pattern matches only the phone the reset test uses.
            Pattern pattern = Pattern.compile("SMS code for 13900000002: (\\d+)");
            Matcher[] found = new Matcher[1];
            AppDriver.waitUntil(() -> (found[0] = pattern.matcher(log.toString())).find());
            return found[0].group(1);
        } finally {
            // System.out is restored even when the wait fails.
            System.setOut(out);
        }
    }

    /** The ids of the first sub-tab's list of a Main tab, once its first page is in. */
    private static List<String> firstPage(FragmentActivity main, Class<? extends Fragment> tab) {
        for (Fragment container : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(container)) {
                // Only the container's first child fragment, its first sub-tab, is read.
                RecyclerView list = container.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
                AppDriver.waitUntil(() -> list.getAdapter().getItemCount() > 0);
                List<String> ids = new ArrayList<>();
                // The adapter's items are turned into a JSON tree so each one's id can be read
                // whatever its class.
                for (JsonElement item : new Gson().toJsonTree(((BaseRecyclerAdapter<?, ?>) list.getAdapter()).getItems()).getAsJsonArray()) {
                    ids.add(item.getAsJsonObject().get("id").getAsString());
                }
                return ids;
            }
        }
        // A tab that is not among Main's fragments fails the test.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The ids of a page the stand-in answers now. */
    private static List<String> ids(String path) throws IOException {
        // The page is asked for with the token the app stored, as the signed-in user.
        JsonObject page = new Gson().fromJson(send(new Request.Builder().url(AppDriver.server().baseUrl() + path)
                .header("Authorization", "Bearer " + SPStaticUtils.getString("access_token"))), JsonObject.class);
        List<String> ids = new ArrayList<>();
        for (JsonElement item : page.getAsJsonObject("data").getAsJsonArray("records")) {
            ids.add(item.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /** Puts a user's password back at the stand-in. */
    private static void changePassword(String phone, String now, String was) throws IOException {
        String login = send(new Request.Builder().url(AppDriver.server().baseUrl() + "auth/oauth/token")
                .post(new FormBody.Builder().add("username", phone).add("password", now).add("grant_type", "password").build()));
        // Logging in with the new password gives the token the change needs.
        JsonElement token = new Gson().fromJson(login, JsonObject.class).get("access_token");
        if (token == null) {
            // With no token, as when the login is refused, nothing is changed.
            return;
        }
        send(new Request.Builder().url(AppDriver.server().baseUrl() + "auth/password").header("Authorization", "Bearer " + token.getAsString())
                .put(RequestBody.create(MediaType.parse("application/json"), "{\"oldPassword\":\"" + now + "\",\"afterPassword\":\"" + was + "\"}")));
    }

    private static String send(Request.Builder request) throws IOException {
        // The call runs synchronously, and the body is read whatever the status code.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

}
