/*
 * Runs a forgot-password screen where the user enters a phone number, requests a verification
 * code, types a new password twice and submits. Clicks from the bound views reach onViewClicked,
 * which validates the input and hands trimmed strings to the presenter. The presenter's callbacks
 * report back through onVerifyCodeSent, onResetSuccess and showError. A confirmed code request
 * starts a 60-second countdown on the send button, and a successful reset closes the screen. The
 * two visibility flags are static, so every instance shares them and they outlive this activity.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;

public class ForgetPasswdActivity extends BaseActivity<ForgetPasswdPresenterImpl> implements ForgetPasswdContract.View2 {

    //defalut value is false
    private static boolean passwdVisible;
    //defalut value is false
    private static boolean confirmPasswdVisible;
    @BindView(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @BindView(R.id.et_verify_code)
    ClearEditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.et_passwd)
    ClearEditText etPasswd;
    @BindView(R.id.imgVew_show_passwd)
    ImageView imgVewShowPasswd;
    @BindView(R.id.et_confir_passwd)
    ClearEditText etConfirPasswd;
    @BindView(R.id.imgVew_show_comfir_passwd)
    ImageView imgVewShowComfirPasswd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Created in initViews and started only by onVerifyCodeSent. onDestroy cancels it so that no
     * later tick writes to the views of a destroyed screen.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected ForgetPasswdPresenterImpl createPresenter() {
        return new ForgetPasswdPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        showTitle("忘记密码");
        // The starting icons and input types follow the static flags, which may still hold a choice
        // made on an earlier instance.
        if(passwdVisible){
            Glide.with(context)
                    .load(R.drawable.passwd_show)
                    .into(imgVewShowPasswd);
            this.etPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else{
            Glide.with(context)
                    .load(R.drawable.passwd_dismiss)
                    .into(imgVewShowPasswd);
        }
        if (confirmPasswdVisible){
            Glide.with(context)
                    .load(R.drawable.passwd_show)
                    .into(imgVewShowComfirPasswd);
            this.etConfirPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }else{
            Glide.with(context)
                    .load(R.drawable.passwd_dismiss)
                    .into(imgVewShowComfirPasswd);
        }

        this.etPasswd.addTextChangedListener(new PasswdTextWatcher(this));
        this.etConfirPasswd.addTextChangedListener(new ConfirmPasswdTextWatcher(this));

        // 60 * 1000 ms in total with a tick every 1000 ms counts the send button down from about
        // 60 seconds. The timer is built here but started only after the server confirms that a
        // code was sent.
        this.countDownTimer = new ResendCountDownTimer(this, 60 * 1000, 1000);

    }

    @Override
    public void showError(String errMessage) {
        CustomToast.showToast(context, errMessage);
    }

    @Override
    public void onVerifyCodeSent() {
        // Because the countdown starts only on a confirmed send, a failed request leaves the send
        // button as it was, so the user can retry at once.
        this.countDownTimer.start();
        CustomToast.showToastWithFlag(context, "验证码发送成功", true);
    }

    @Override
    public void onResetSuccess() {
        CustomToast.showToastWithFlag(context, "重置成功", true);
        // finish ends this activity, and onDestroy then cancels any running countdown.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The timer is assigned only in initViews, so this check covers a destroy that happens
        // before initViews ran.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler serves all four clickable views. The binding class routes each view's click
     * here, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_send_verify_code, R.id.imgVew_show_passwd, R.id.imgVew_show_comfir_passwd, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                requestVerifyCode();
                break;
            case R.id.imgVew_show_passwd:
                // The static flag is flipped first, and the icon and input type are then set from
                // its new value, so the screen matches the flag. Because the flag is static, the
                // choice carries over into the next instance's initViews.
                passwdVisible = !passwdVisible;
                if(passwdVisible){
                    Glide.with(context)
                            .load(R.drawable.passwd_show)
                            .into(imgVewShowPasswd);
                    // VARIATION_VISIBLE_PASSWORD shows the characters and VARIATION_PASSWORD masks
                    // them. Both keep TYPE_CLASS_TEXT.
                    this.etPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    Glide.with(context)
                            .load(R.drawable.passwd_dismiss)
                            .into(imgVewShowPasswd);
                    this.etPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.imgVew_show_comfir_passwd:
                confirmPasswdVisible = !confirmPasswdVisible;
                if(confirmPasswdVisible){
                    Glide.with(context)
                            .load(R.drawable.passwd_show)
                            .into(imgVewShowComfirPasswd);
                    this.etConfirPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    Glide.with(context)
                            .load(R.drawable.passwd_dismiss)
                            .into(imgVewShowComfirPasswd);
                    this.etConfirPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_confirm:
                checkAndResetPassword();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast, so each click shows one
     * message. Every value is trimmed before it is checked and before it is sent, so leading or
     * trailing spaces never count toward lengths or the match.
     */
    private void checkAndResetPassword() {
        // This check looks only at length: at least 11 characters after trimming. For example, "
        // 13800000000 " trims to 11 characters and passes, while a 10-character entry fails.
        if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())
                || etLoginPhone.getText().toString().trim().length() < 11) {
            CustomToast.showToast(context, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etVerifyCode.getText().toString().trim())) {
            CustomToast.showToast(context, "验证码不能为空");
            return;
        }
        // The empty, under-8 and over-16 checks share one message. A trimmed length from 8 through
        // 16 passes, while 7 or 17 fails.
        if (TextUtils.isEmpty(etPasswd.getText().toString().trim())) {
            CustomToast.showToast(context, "请设置8-16位字符的密码");
            return;
        }
        if (etPasswd.getText().toString().trim().length() < 8) {
            CustomToast.showToast(context, "请设置8-16位字符的密码");
            return;
        }
        if (etPasswd.getText().toString().trim().length() > 16) {
            CustomToast.showToast(context, "请设置8-16位字符的密码");
            return;
        }
        if (TextUtils.isEmpty(etConfirPasswd.getText().toString().trim())) {
            CustomToast.showToast(context, "请再次输入密码");
            return;
        }
        // TextUtils.equals compares the two trimmed texts exactly, including case.
        if (!TextUtils.equals(etPasswd.getText().toString().trim(), etConfirPasswd.getText().toString().trim())) {
            CustomToast.showToast(context, "两次密码不一致");
            return;
        }
        // The arguments go in the order phone, password, code, which matches the presenter's
        // (account, password, vcode).
        presenter.resetPassword(etLoginPhone.getText().toString().trim(), etPasswd.getText().toString().trim(),
                etVerifyCode.getText().toString().trim());
    }

    /**
     * Applies the same phone-length rule as checkAndResetPassword. Nothing else has to be filled
     * in before asking for a code.
     */
    private void requestVerifyCode() {
        if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())
                || etLoginPhone.getText().toString().trim().length() < 11) {
            CustomToast.showToast(context, "请输入正确的手机号");
            return;
        }
        presenter.requestVerifyCode(etLoginPhone.getText().toString().trim());
    }
}
