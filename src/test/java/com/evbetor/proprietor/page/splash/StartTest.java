/*
 * Robolectric tests of how the app starts: the splash screen's delayed routing to login or main,
 * cancelling that routing with back, the first-start permission request, the emulator block
 * dialog, and the login screen's agreement dialog and password toggle. Each test drives screens
 * through AppDriver, which launches and starts activities, moves the main looper's clock forward
 * and returns the next activity a screen started. Login and main are told apart by whether a
 * signed-in user was saved before launch. AppDriver.finish runs after every test, so screens left
 * open by one test don't carry into the next.
 */
package com.evbetor.proprietor.page.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.evbetor.baselib.Permissions;
import com.evbetor.proprietor.AppDriver;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.page.login.LoginActivity;
import com.evbetor.proprietor.page.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void closeScreens() {
        AppDriver.finish();
    }

    @Test
    public void withoutUserSplashOpensLoginAfterItsDelay() {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof SplashActivity);
        // The splash delay lies between 1500 ms and 2100 ms: nothing has started at 1500, and
        // after 600 more (2100 in all) login has.
        AppDriver.advance(Duration.ofMillis(1500));
        assertNull(AppDriver.next(splash));
        AppDriver.advance(Duration.ofMillis(600));
        assertTrue(AppDriver.next(splash) instanceof LoginActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashDelayOpensNothing() {
        Activity splash = AppDriver.launch();
        // Back, then finish, both before the delay runs out; the 2 s advance covers the whole
        // delay, so a null next activity shows the pending routing was dropped with the screen.
        splash.onBackPressed();
        AppDriver.finish();
        AppDriver.advance(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstStartAsksForThePermissionsAndOpensLoginOnceGranted() {
        AppDriver.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        // undeclared screens are refused, as a device refuses them; the phone has its permission screen
        ComponentName controller = new ComponentName(app.getPackageManager().getPermissionControllerPackageName(), "GrantPermissionsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(controller);
        // The filter matches the action and DEFAULT category that the permission-request intent
        // carries, so that intent resolves to the registered controller.
        IntentFilter requests = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        requests.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(controller, requests);
        // Starting from the package's launch intent, rather than AppDriver.launch, sends the start
        // through the same intent resolution that checkActivities enforces.
        Activity splash = AppDriver.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Before any routing, the first thing the splash starts is the utility library's
        // transparent activity that asks for the permissions.
        Activity request = AppDriver.next(splash);
        assertTrue(request instanceof UtilsTransActivity);
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        // containsAll passes if the request holds at least every entry of Permissions.PERMISSIONS,
        // in any order and alongside any extras.
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(Permissions.PERMISSIONS)));
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int[] is all zeros, which is PackageManager.PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertTrue(request.isFinishing());
        // Once the request activity finishes, the splash goes on with its normal delay and
        // routing.
        AppDriver.advance(Duration.ofSeconds(2));
        assertTrue(AppDriver.next(splash) instanceof LoginActivity);
    }

    @Test
    public void withSavedUserSplashOpensMain() {
        // A saved sign-in before launch is what makes the splash pick main over login.
        AppDriver.signIn("13800000001", "Abc12345");
        Activity splash = AppDriver.launch();
        AppDriver.advance(Duration.ofSeconds(2));
        assertTrue(AppDriver.next(splash) instanceof MainActivity);
    }

    @Test
    public void emulatorShowsTheBlockDialogAndGoesNowhere() {
        // The fingerprint is set before launch so that it is already in place when the splash
        // screen starts.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:10/QSR1/1234:userdebug/dev-keys");
        Activity splash = AppDriver.launch();
        Dialog dialog = AppDriver.messageDialog();
        assertTrue(dialog.isShowing());
        assertEquals("禁止使用模拟器", ((TextView) dialog.findViewById(com.evbetor.baselib.R.id.tv_message)).getText().toString());
        // Three seconds is past the longest splash delay, so a null next activity shows that no
        // routing runs while the block dialog is up.
        AppDriver.advance(Duration.ofSeconds(3));
        assertNull(AppDriver.next(splash));
        // Only the dialog's submit button ends the screen.
        dialog.findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementAcceptIsKeptAndDeclineCloses() {
        // Login is started directly, without the splash, so its agreement dialog is the first
        // thing shown.
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        Activity first = AppDriver.start(login);
        Dialog dialog = AppDriver.messageDialog();
        assertTrue(dialog.isShowing());
        // Declining the agreement finishes the login screen.
        dialog.findViewById(com.evbetor.baselib.R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());

        // The flag was not saved by the decline, so a second start shows the dialog again.
        Activity second = AppDriver.start(login);
        dialog = AppDriver.messageDialog();
        dialog.findViewById(com.evbetor.baselib.R.id.tv_submit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(second.isFinishing());
        // Accepting stores true under "isShowUserAgreement" in the shared preferences.
        assertTrue(SPStaticUtils.getBoolean("isShowUserAgreement"));

        // With the flag stored, a third start leaves the dialog AppDriver reports not showing.
        AppDriver.start(login);
        assertFalse(AppDriver.messageDialog().isShowing());
    }

    @Test
    public void passwordEyeTogglesTheInputType() {
        // Preferences are reset and the agreement flag set, so no agreement dialog covers the
        // login form.
        AppDriver.reset();
        SPStaticUtils.put("isShowUserAgreement", true);
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        EditText passwd = login.findViewById(R.id.et_login_passwd);
        login.findViewById(R.id.imgVew_show_passwd).performClick();
        // The first tap switches the field to the visible-password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, passwd.getInputType());
        // Pending main-thread work from the first tap runs before the second tap, which switches
        // the field back to a hidden password.
        AppDriver.idle();
        login.findViewById(R.id.imgVew_show_passwd).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, passwd.getInputType());
    }
}
