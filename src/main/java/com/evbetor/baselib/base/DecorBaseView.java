/*
 * Base activity that wraps each page's own layout in a shared shell with a title bar holding a
 * back icon, a title and optional right-hand text. onCreate sets the status bar, inflates the
 * shell, pads the title bar down by the status bar height and inflates the subclass layout into
 * the content area. It then binds ButterKnife views, registers with EventBus and calls initialize
 * last, so subclasses can use bound views there. showLoadingDialog and dismissLoadingDialog share
 * one loading dialog that is built on first use and cannot be cancelled. onDestroy closes that
 * dialog and unregisters from EventBus.
 */
package com.evbetor.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evbetor.baselib.R;
import com.evbetor.baselib.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * 页面外壳: 顶部标题栏(返回图标、标题、右侧文字)加上子类 getLayoutId() 的内容;
 * 绑定 ButterKnife, 注册 EventBus, 然后调用 initialize。
 */
public abstract class DecorBaseView extends AppCompatActivity {

    /**
     * Set to this activity at the start of onCreate.
     */
    public Context context;
    protected ViewGroup toolbar;
    protected TextView titleText;
    protected ImageView leftImage;
    protected TextView rightText;
    /**
     * Built on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    protected void initialize(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setLightStatusBar();
        setContentView(R.layout.activity_decor_base);
        toolbar = findViewById(R.id.decor_toolbar);
        titleText = findViewById(R.id.decor_title);
        leftImage = findViewById(R.id.decor_left_img);
        rightText = findViewById(R.id.decor_right_text);
        // 状态栏透明, 标题栏让出状态栏的高度
        toolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        leftImage.setOnClickListener(new BackClickListener(this));
        // Inflates the subclass layout directly into the shell's content container. This must
        // happen before ButterKnife.bind, or the subclass's views would not be found.
        LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) findViewById(R.id.decor_content), true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Runs after the views are bound and EventBus is registered, so subclass setup can rely on
        // both.
        initialize(savedInstanceState);
    }

    protected void setLightStatusBar() {
        StatusBarUtil.setLightStatusBar(this, true);
    }

    /**
     * 标题栏返回按钮
     */
    public boolean onBack() {
        return true;
    }

    public void showTitle(String title) {
        titleText.setText(title);
    }

    public void setToolbarVisible(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(listener);
    }

    public void updateLeftImageOne(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * Calling this while the dialog is already showing does nothing more. Touching outside the
     * dialog does not close it.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.update_dialog);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a showing loading dialog before the activity is torn down, then stops receiving
        // events.
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
