/*
 * Shows the launch screen, refuses to continue on an emulator, and makes sure the required
 * permissions are granted before moving on. initialize runs the emulator check first; on an
 * emulator it shows a blocking dialog and stops. Otherwise it fills in the version label and calls
 * checkPermissions. That method either schedules JumpRunnable at once or requests the permissions
 * and lets PermissionResultCallback schedule DelayedJumpRunnable. Either runnable ends in
 * jumpToNext, and onDestroy cancels a jump that is still pending.
 */
package com.evbetor.proprietor.page.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.lahm.library.EasyProtectorLib;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.Permissions;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.page.login.LoginActivity;
import com.evbetor.proprietor.page.main.MainActivity;
import com.evbetor.proprietor.support.DeviceInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Pause before leaving the splash, in milliseconds (2000 = 2 s), also after a runtime grant.
     */
    static final int SPLASH_DELAY_MS = 2000;
    public static List<AppCompatActivity> activityList = new ArrayList<>();
    @BindView(R.id.tv_versionname)
    TextView tvVersionname;

    private SharedPreferences preferences;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private boolean isReady = false;
    /**
     * Package-visible so PermissionResultCallback can store its own handler and runnable here;
     * onDestroy cancels whatever is stored.
     */
    Handler jumpHandler;
    Runnable jumpRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setLightStatusBar() {
        super.setLightStatusBar();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        setToolbarVisible(false);
        preferences = getSharedPreferences("clouddriver", Context.MODE_PRIVATE);
        boolean isEmulator = EasyProtectorLib.checkIsRunningInEmulator(SplashActivity.this, new EmulatorCheckListener(this));
        if (isEmulator){
            showDialog("提示", "禁止使用模拟器", "确定", new ExitOnDismissListener(this));
            // Returning here skips the version label and the permission request, so no jump is
            // ever scheduled; the dialog's buttons finish the activity.
            return;
        }
        tvVersionname.setText("V" + DeviceInfoHelper.getVersionName(context));
        checkPermissions();
    }

    /**
     * 动态权限获取
     */
    final void checkPermissions() {
        if (PermissionUtils.isGranted(Permissions.PERMISSIONS)){
            jumpHandler = new Handler();
            jumpRunnable = new JumpRunnable(this);
            // Even when permissions are already granted, the user still sees the splash for
            // SPLASH_DELAY_MS, which is 2000 ms.
            jumpHandler.postDelayed(jumpRunnable, SPLASH_DELAY_MS);
        }else{
            PermissionUtils.permission(Permissions.PERMISSIONS)
                    .callback(new PermissionResultCallback(this))
                    .request();
        }
    }

    final void jumpToNext() {
        // With no stored user the app goes to login, otherwise to main; both branches finish the
        // splash so back does not return to it.
        if (CurrentUser.getCurrentUser() == null) {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        } else {
            startActivity(new Intent(context, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Removes a jump still waiting in the queue so it cannot start the next screen after this
        // activity is gone; jumpHandler stays null when the emulator path returned early.
        if (jumpHandler != null) {
            jumpHandler.removeCallbacks(jumpRunnable);
        }
        super.onDestroy();
    }
}
