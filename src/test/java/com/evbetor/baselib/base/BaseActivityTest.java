/*
 * Robolectric tests of BaseActivity's shared message dialog and of how it reacts to a
 * login-invalid event posted on the default EventBus. Each test gets a freshly set-up
 * PlainActivity and destroys it afterwards.
 */
package com.evbetor.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evbetor.baselib.R;
import com.evbetor.baselib.event.LoginInvalidEvent;
import com.evbetor.baselib.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Smallest concrete BaseActivity: a layout that exists in baselib's resources and a null
     * presenter, so setup succeeds only if the base class accepts having no presenter.
     */
    public static class PlainActivity extends BaseActivity<MvpPresenter> {
        @Override
        public int getLayoutId() {
            return R.layout.activity_webview;
        }

        @Override
        protected MvpPresenter createPresenter() {
            return null;
        }
    }

    private ActivityController<PlainActivity> controller;
    private PlainActivity activity;

    @Before
    public void start() {
        // setup takes the activity from create through to visible before each test.
        controller = Robolectric.buildActivity(PlainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        controller.destroy();
    }

    @Test
    public void dialogButtonsCloseItAndReachTheCallback() {
        final List<String> calls = new ArrayList<>();
        // a callback written with onConfirm/onCancel, as some screens do
        DialogCallback callback = new DialogCallback() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };

        // Single-button form: the cancel row is hidden and tapping submit both closes the dialog
        // and reaches onConfirm.
        activity.showDialog("提示", "确定删除？", "确定", callback);
        assertEquals(View.GONE, activity.messageDialog.findViewById(R.id.ll_cancel).getVisibility());
        activity.messageDialog.findViewById(R.id.tv_submit).performClick();
        assertFalse(activity.messageDialog.isShowing());

        // The two-button form reuses the same messageDialog field, and its cancel view reaches
        // onCancel.
        activity.showDialog("提示", "是否退出登录", "取消", "确定", callback);
        assertEquals(View.VISIBLE, activity.messageDialog.findViewById(R.id.ll_cancel).getVisibility());
        activity.messageDialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(activity.messageDialog.isShowing());
        // The order shows each button reached its own callback method exactly once.
        assertEquals("[confirm, cancel]", calls.toString());
    }

    @Test
    public void invalidLoginOpensTheLoginScreenOnce() throws InterruptedException {
        // The same event is posted twice; the rest of the test checks that only one login screen
        // is started.
        EventBus.getDefault().post(new LoginInvalidEvent(LoginInvalidEvent.CODE_INVALID));
        EventBus.getDefault().post(new LoginInvalidEvent(LoginInvalidEvent.CODE_INVALID));

        // the redirect runs on its own thread
        Intent login = null;
        // Polls up to 100 times, 20 ms apart, idling the main looper each time so work posted to
        // it from the other thread runs.
        for (int i = 0; i < 100 && login == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(login);
        // The intent is implicit, by action, and limited to this app's package.
        assertEquals("com.evbetor.action.LOGIN", login.getAction());
        assertEquals(activity.getPackageName(), login.getPackage());
        // Waits again and idles, then expects no second start, so the duplicate event produced
        // none.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
