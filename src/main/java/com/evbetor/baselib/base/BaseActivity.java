/*
 * Base activity for MVP screens built on DecorBaseView: initialize builds a reusable message
 * dialog, then creates the presenter through createPresenter, then calls initViews, so subclasses
 * can rely on both existing there. onCreate registers the activity with ActivityStack, locks
 * portrait orientation and styles the status bar; onDestroy detaches the presenter, cancels the
 * custom toast and unregisters from the stack. One dialog instance serves every showDialog
 * variant, and its buttons are rewired on each call. It also hides the keyboard on taps outside a
 * focused EditText, handles login-invalid events on the main thread, and routes overlay-permission
 * results to a registered callback.
 */
package com.evbetor.baselib.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.evbetor.baselib.R;
import com.evbetor.baselib.event.LoginInvalidEvent;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.utils.StatusBarUtil;
import com.evbetor.baselib.view.CustomToast;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends MvpPresenter> extends DecorBaseView {

    public T presenter;
    protected TextView tvExtra;
    protected AlertDialog messageDialog;


    protected Window dialogWindow;
    int loginExpiredCount = 0; //用于标识登录过期的数量，防止接口重复调用多次跳转登录页

    /**
     * Used both to launch the overlay settings screen and to recognise its result in
     * onActivityResult.
     */
    protected static final int REQUEST_CODE_OVERLAY = 0x9999;
    /**
     * Must be set through setPermissionCallback before the overlay settings screen returns,
     * because onActivityResult calls it directly.
     */
    PermissionCallback permissionCallback;
    protected TextView tvMessage;

    private TextView tvTitle;
    private TextView tvCancel;
    private LinearLayout llCancel;
    private TextView tvSubmit;

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // A null token (no focused window) is skipped above; HIDE_NOT_ALWAYS leaves open a
            // keyboard that was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean onBack() {
        // Finishing first means back always closes this activity; the value from DecorBaseView is
        // returned unchanged.
        finish();
        return super.onBack();
    }

    /**
     * 创建Presenter,由子类去实现
     */
    protected abstract T createPresenter();

    protected void initViews() {
    }

    public void showMessageDialog(){
        // Builds the shared dialog and caches its views in fields that showDialog depends on, so
        // no showDialog variant may run before initialize. The dialog ignores back and outside
        // taps, and color 0 gives a fully transparent window background so the layout draws its
        // own shape.
        AlertDialog.Builder messageBuilder = new AlertDialog.Builder(this);
        View mMessageV = View.inflate(this, R.layout.dialog_message_new, null);
        tvTitle = (TextView) mMessageV.findViewById(R.id.tv_message_title);
        tvMessage = (TextView) mMessageV.findViewById(R.id.tv_message);
        tvCancel = (TextView) mMessageV.findViewById(R.id.tv_cancel);
        llCancel = (LinearLayout) mMessageV.findViewById(R.id.ll_cancel);
        tvSubmit = (TextView) mMessageV.findViewById(R.id.tv_submit);
        messageBuilder.setView(mMessageV);
        messageBuilder.setCancelable(false);
        messageDialog = messageBuilder.create();
        dialogWindow = messageDialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        showMessageDialog();
        // The presenter may be null, as BaseWebViewActivity returns none; onDestroy checks for
        // that before detaching.
        presenter = createPresenter();
        initViews();
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInvalid(LoginInvalidEvent event) {
        // Events with any other code are ignored.
        if (event.getCode() == LoginInvalidEvent.CODE_INVALID) {
            loginExpiredCount++;
            // Only the first invalid-login event in this activity's lifetime shows the toast and
            // starts the redirect; nothing in this class resets the counter, so later events, e.g.
            // from several requests failing together, return early.
            if (loginExpiredCount != 1) {
                return;
            }
            CustomToast.showToast(context, "您的登录信息已失效或在其他设备登录。请重新登录！");
            // LoginRedirectTask runs on a new thread and is given this activity.
            new Thread(new LoginRedirectTask(BaseActivity.this)).start();
        }
    }



    public void showDialog(String title, String message, String submit) {
        // Passing "" as the cancel label hides the cancel button, so this variant shows only the
        // submit button, with a null callback.
        showDialog(title, message, "", submit, null);
    }

    public void showDialog(String title, String message, String submit, DialogCallback callback) {
        showDialog(title, message, "", submit, callback);
    }

    /**
     * 显示提示弹窗
     */
    public void showDialog(String title, String message, String cancel, String submit, DialogCallback callback) {

        // While the dialog is visible, further requests are dropped rather than queued, so the
        // first message stays on screen.
        if (messageDialog.isShowing()) {
            return;
        }
        tvTitle.setText(title);
        tvMessage.setText(message);
        // TextUtils.isEmpty treats null and "" alike; either hides the whole cancel container, not
        // just its text.
        if (!TextUtils.isEmpty(cancel)) {
            llCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancel);
        } else {
            llCancel.setVisibility(View.GONE);
        }
        tvSubmit.setText(submit);
        //取消按钮点击事件
        tvCancel.setOnClickListener(new CancelClickListener(this, callback));
        //确定按钮点击事件
        tvSubmit.setOnClickListener(new ConfirmClickListener(this, callback));
        // New listeners set just above bind both buttons to this call's callback, replacing those
        // from any earlier call.
        messageDialog.show();

        // The width is set after show() so it replaces the layout the dialog applies when shown;
        // 290 is converted by DensityUtil.dp2px before use.
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = DensityUtil.dp2px(context, 290);
        dialogWindow.setAttributes(attributes);
    }

    protected boolean checkOverlayPermission(Activity mActivity) {
        // On API 23 and above without overlay permission, it shows a toast, opens this app's
        // overlay settings page and returns false; the outcome arrives later in onActivityResult.
        // Below API 23 the check is skipped and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mActivity)) {
            Toast.makeText(mActivity, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
            mActivity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mActivity.getPackageName())), REQUEST_CODE_OVERLAY);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 当前View为EditText且点击位置在其外面时，返回true，否则返回false
     *
     * @param v     当前点击View
     * @param event 点击事件
     * @return 当前View为EditText且点击位置在其外部时返回true，否则返回false
     */
    protected boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            // The comparisons are strict, so a tap exactly on an edge, e.g. x equal to left,
            // counts as outside and returns true.
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //触摸非编辑框区域将输入法隐藏
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            // This returns true only for a non-null focused EditText, so currentFocus is safe to
            // dereference on the next line.
            if (isTouchOutsideEditText(currentFocus, ev)) {
                IBinder token = currentFocus.getWindowToken();
                hideKeyboard(token);
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the tap.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public Resources getResources() { //每次返回前将配置重置为默认值(如字体缩放)
        Resources res = super.getResources();
        // A fresh default Configuration, with font scale 1.0, is applied on every call, so text
        // here ignores the user's system font-size setting.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void showMessage(String message) {
        showDialog("提示", message, "确定");
    }

    public void showCallDialog(String phone) {
        // The dialog shows the number in its message and hands it to CallPhoneCallback, which acts
        // on the button pressed.
        showDialog("提示", "是否拨打" + phone, "取消", "拨打", new CallPhoneCallback(this, phone));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay request is handled, and the grant is read from canDrawOverlays rather
        // than from resultCode; exactly one callback method runs.
        if (REQUEST_CODE_OVERLAY == requestCode) {
            if (!Settings.canDrawOverlays(this)) {
                // SYSTEM_ALERT_WINDOW permission not granted
                permissionCallback.onPermissionDenied();
            } else {
                permissionCallback.onPermissionGranted();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first in setup so ActivityStack tracks the activity from creation; onDestroy
        // removes it.
        ActivityStack.getInstance().addActivity(this);
        // 强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //是否设置状态栏字体颜色
        StatusBarUtil.setLightStatusBar(this, false);
        StatusBarUtil.setTranslucentStatusBar(this);
        //设置状态栏字体颜色
        boolean success = StatusBarUtil.applyDarkStatusBarIcons(this, true);
        if (!success) {
            //如果不支持设置深色风格，则设置状态栏颜色
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    protected void onDestroy() {
        // For BasePresenter, detaching nulls its view reference, so isViewAttached reports false
        // after this activity is destroyed.
        if (presenter != null) {
            presenter.detachView();
        }
        CustomToast.cancelCurrent();
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cancelling here and in onDestroy keeps the custom toast from outliving the visible
        // screen.
        CustomToast.cancelCurrent();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    /**
     * Implemented by screens that start the overlay flow and registered through
     * setPermissionCallback.
     */
    protected interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
