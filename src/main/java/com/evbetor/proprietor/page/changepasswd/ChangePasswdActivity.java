/*
 * A screen for changing the password: the user types the old password, a new one and the new one
 * again, the input is checked here, and ChangePasswdPresenter submits it. Each of the three eye
 * icons flips one boolean, and that boolean sets both the icon drawable and whether its field
 * shows plain text. Clicks reach onViewClicked through the listeners set up in
 * ChangePasswdActivity_ViewBinding. The confirm branch runs checkAndSubmit, and on success
 * onPasswordChanged clears the current user and sends the user back to login.
 */
package com.evbetor.proprietor.page.changepasswd;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evbetor.baselib.base.ActivityStack;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.page.login.LoginActivity;

import java.util.HashMap;

public class ChangePasswdActivity extends BaseActivity<ChangePasswdPresenter> implements ChangePasswdContract.View {
    /**
     * ButterKnife.bind in onCreate fills these seven views through
     * ChangePasswdActivity_ViewBinding, which throws if any of the ids is missing from the layout.
     */
    @BindView(R.id.et_old_passwd)
    ClearEditText etOldPasswd;
    @BindView(R.id.imgVew_show_old_passwd)
    ImageView imgVewShowOldPasswd;
    @BindView(R.id.et_new_passwd)
    ClearEditText etNewPasswd;
    @BindView(R.id.imgVew_show_new_passwd)
    ImageView imgVewShowNewPasswd;
    @BindView(R.id.et_confir_passwd)
    ClearEditText etConfirPasswd;
    @BindView(R.id.imgVew_show_comfir_passwd)
    ImageView imgVewShowComfirPasswd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    // 旧密码
    private boolean showOldPasswd = false;
    // 新密码
    private boolean showNewPasswd = false;
    // 重复新密码
    private boolean showConfirmPasswd = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected ChangePasswdPresenter createPresenter() {
        return new ChangePasswdPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields and connects their clicks to onViewClicked; code that
        // touches those fields depends on this having run.
        ButterKnife.bind(this);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // The icons follow the current flags, which start false, so on first show all three load
        // passwd_dismiss to match the masked fields.
        showTitle("修改密码");
        // 查看旧密码
        if (showOldPasswd) {
            Glide.with(context).load(R.drawable.passwd_show).into(imgVewShowOldPasswd);
        } else {
            Glide.with(context).load(R.drawable.passwd_dismiss).into(imgVewShowOldPasswd);
        }
        //新密码
        if (showNewPasswd) {
            Glide.with(context).load(R.drawable.passwd_show).into(imgVewShowNewPasswd);
        } else {
            Glide.with(context).load(R.drawable.passwd_dismiss).into(imgVewShowNewPasswd);
        }
        //新密码确认
        if (showConfirmPasswd) {
            Glide.with(context).load(R.drawable.passwd_show).into(imgVewShowComfirPasswd);
        } else {
            Glide.with(context).load(R.drawable.passwd_dismiss).into(imgVewShowComfirPasswd);
        }
    }

    @Override
    public void showError(String msg) {
        CustomToast.showToast(context, msg);
    }

    @OnClick({R.id.imgVew_show_old_passwd, R.id.imgVew_show_new_passwd, R.id.imgVew_show_comfir_passwd, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Each icon case flips its flag, then sets the drawable and the input type together so
        // they stay in step; the visible-password variation shows the text and the password
        // variation masks it.
        switch (view.getId()) {
            case R.id.imgVew_show_old_passwd:
                showOldPasswd = !showOldPasswd;
                if (showOldPasswd) {
                    Glide.with(context).load(R.drawable.passwd_show).into(imgVewShowOldPasswd);
                    etOldPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    Glide.with(context).load(R.drawable.passwd_dismiss).into(imgVewShowOldPasswd);
                    etOldPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.imgVew_show_new_passwd:
                showNewPasswd = !showNewPasswd;
                if (showNewPasswd) {
                    Glide.with(context).load(R.drawable.passwd_show).into(imgVewShowNewPasswd);
                    etNewPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    Glide.with(context).load(R.drawable.passwd_dismiss).into(imgVewShowNewPasswd);
                    etNewPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.imgVew_show_comfir_passwd:
                showConfirmPasswd = !showConfirmPasswd;
                if (showConfirmPasswd) {
                    Glide.with(context).load(R.drawable.passwd_show).into(imgVewShowComfirPasswd);
                    etConfirPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    Glide.with(context).load(R.drawable.passwd_dismiss).into(imgVewShowComfirPasswd);
                    etConfirPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_confirm:
                checkAndSubmit();
                break;
        }
    }

    /**
     * ChangePasswdObserver calls this when the server answers with code 0. The login screen is
     * started before ActivityStack.finishAllExceptLogin runs, so the other screens close behind
     * it.
     */
    @Override
    public void onPasswordChanged() {
        CustomToast.showToast(context, "密码修改成功,请重新登录");
        CurrentUser.clearCurrentUser();
        startActivity(new Intent(this, LoginActivity.class));
        ActivityStack.getInstance().finishAllExceptLogin();
    }

    /**
     * The checks run in a fixed order, and the first failure shows a toast and returns, so one tap
     * gives at most one message. Values are trimmed first, so input that is only whitespace counts
     * as empty.
     */
    private void checkAndSubmit() {
        if (TextUtils.isEmpty(etOldPasswd.getText().toString().trim())) {
            CustomToast.showToast(context, "请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(etNewPasswd.getText().toString().trim())) {
            CustomToast.showToast(context, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(etConfirPasswd.getText().toString().trim())) {
            CustomToast.showToast(context, "请确认新密码");
            return;
        }

        // Mismatch is checked before length, so two different inputs report the mismatch even when
        // both are too short.
        if (!TextUtils.equals(etNewPasswd.getText().toString().trim(), etConfirPasswd.getText().toString().trim())) {
            CustomToast.showToast(context, "两次密码不一致");
            return;
        }

        // Both bounds are inclusive on the trimmed text: 7 characters are rejected, 8 and 16 pass,
        // and 17 are rejected.
        if (etNewPasswd.getText().toString().trim().length() < 8 || etNewPasswd.getText().toString().trim().length() > 16) {
            CustomToast.showToast(context, "请输入8到16位的密码");
            return;
        }
        // This point is reached only when every check has passed; the presenter shows the loading
        // dialog before the request goes out.
        HashMap<String, String> map = new HashMap<>(3);
        map.put("phone", "");
        map.put("oldPassword", etOldPasswd.getText().toString());
        map.put("afterPassword", etNewPasswd.getText().toString().trim());
        presenter.changePassword(map);
    }
}
