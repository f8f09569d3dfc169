/*
 * Login screen: it validates phone and password and asks LoginPresenter to log in. On success it
 * stores the user, fetches user info, stores that too and opens MainActivity. At start it may show
 * the agreement dialog and restores the show-password state. It then either sends a verify-code
 * request for an already saved user or calls resetPassword with device info. Five taps on a hidden
 * icon open an environment switcher, and changeEnv writes the chosen service base URLs into
 * preferences.
 */
package com.evbetor.proprietor.page.login;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.taobao.sophix.SophixManager;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.brower.CustomWebActivity;
import com.evbetor.baselib.utils.HtmlTextUtil;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.EvnChangeActivity;
import com.evbetor.proprietor.page.forgetpasswd.ForgetPasswdActivity;
import com.evbetor.proprietor.page.main.MainActivity;
import com.evbetor.proprietor.support.DeviceInfoHelper;

/**
 * Acts as View2 for LoginPresenter; LoginCallback, UserInfoCallback and IntegerCallback reach it
 * through presenter.view.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_passwd)
    EditText etLoginPasswd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.imgVew_show_passwd)
    ImageView imgVewShowPasswd;
    @BindView(R.id.imgVew_change_env)
    ImageView imgVewChangeEnv;
    /**
     * Static, so the show-password choice outlives this activity. initViews restores both the icon
     * and the input type from it.
     */
    private static   boolean passwdVisible;
    /**
     * Counts taps on the environment icon since the last reset. It is per instance, so a new
     * activity starts again at 0.
     */
    private int envTapCount = 0;
    /**
     * Set by changeEnv to the code it receives, in every branch.
     */
    int envType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Runs the start-up steps in order. With a saved user it only sends the verify-code request
     * with the access token and returns, skipping the password icon restore and the resetPassword
     * call.
     */
    @Override
    protected void initViews() {
        super.initViews();
        setToolbarVisible(false);
        showUserAgreement();
        SophixManager.getInstance().queryAndLoadNewPatch();
        CurrentUser user = CurrentUser.getCurrentUser();
        if (user!=null){
            presenter.sendVerifyCode(user.getAccess_token());
            return;
        }
        // Only the visible case sets the input type here; the hidden case keeps the type from the
        // layout.
        if (passwdVisible)
        {
            Glide.with(context).load(R.drawable.passwd_show).into(imgVewShowPasswd);
            etLoginPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        else
        {
            Glide.with(context).load(R.drawable.passwd_dismiss).into(imgVewShowPasswd);
        }

        presenter.resetPassword(DeviceInfoHelper.getDeviceInfo(context));
    }

    private void showUserAgreement() {
        // Skipped when SPStaticUtils.getBoolean reports the isShowUserAgreement key. AgreementListener.confirm passes
        // true under the same key.
        if (SPStaticUtils.getBoolean("isShowUserAgreement"))
            return;
        // Cancel finishes this screen through AgreementListener; confirm only stores the flag and
        // leaves the screen open.
        showDialog("提示", "", "不同意", "同意并继续",new AgreementListener(this));
        // The message goes in as HTML with two links, into tvMessage, a view the base class
        // provides.
        HtmlTextUtil.setHtmlText(this,"欢迎使用示例应用！我们非常重视您的隐私和个人信息保护。在您使用示例应用前，请认真阅读<a style='text-decoration:none' href='http://dl.app.example/d/user-agreement.html'><font color='#2861B9'>《用户协议》</font></a>及<font color='#2861B9'>" +
                        "<a href='http://dl.app.example/d/privacy-policy.html'>《隐私政策》</a></font>，您同意并接受全部条款后方可开始使用示例应用。",tvMessage);
    }

    /**
     * One handler serves five ids; the environment icon has its own no-argument overload below.
     * intent stays null in the login and toggle branches.
     */
    @OnClick({R.id.tv_user_agreement,R.id.tv_privacy_policy,R.id.tv_login, R.id.tv_forget,R.id.imgVew_show_passwd})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget:
                intent = new Intent(context, ForgetPasswdActivity.class);
                startActivity(intent);
                break;
            case R.id.imgVew_show_passwd:
                // Both branches set the icon and the input type, so the view stays in step with
                // the flag whichever state was restored.
                passwdVisible=!passwdVisible;
                if (passwdVisible)
                {
                    Glide.with(context).load(R.drawable.passwd_show).into(imgVewShowPasswd);

                    etLoginPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                else
                {

                    Glide.with(context).load(R.drawable.passwd_dismiss).into(imgVewShowPasswd);
                    etLoginPasswd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                break;
            // Both link branches open CustomWebActivity with the page in the url extra and a
            // heading in the title extra.
            case R.id.tv_user_agreement:
                intent=new Intent(this, CustomWebActivity.class);
                intent.putExtra("url","http://dl.app.example/d/user-agreement.html");
                intent.putExtra("title","用户协议");
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                intent=new Intent(this,CustomWebActivity.class);
                intent.putExtra("url","http://dl.app.example/d/privacy-policy.html");
                intent.putExtra("title","隐私权政策");
                startActivity(intent);
                break;
        }

    }




    /**
     * Checks, in order: the trimmed phone is empty, the trimmed phone is shorter than 11, the
     * trimmed password is empty. The first failure shows a toast and stops. For example, " 1380 "
     * trims to length 4 and gets the second toast. Only a minimum length is checked, so 12 digits
     * pass.
     */
    private void login() {
        if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
            CustomToast.showToast(context, "手机号不能为空");
            return;
        } else if (etLoginPhone.getText().toString().trim().length() < 11) {
            CustomToast.showToast(context, "请输入正确的手机号");
            return;
        } else if (TextUtils.isEmpty(etLoginPasswd.getText().toString().trim())) {
            CustomToast.showToast(context, "请输入密码");
            return;
        }
        // Sends the untrimmed text, so spaces around an otherwise valid value reach the presenter.
        presenter.login(etLoginPhone.getText().toString(), etLoginPasswd.getText().toString());
    }

    /**
     * Saves the user, then requests user info; onUserInfoLoaded continues the chain.
     */
    @Override
    public void onLoginSuccess(CurrentUser user) {
        CurrentUser.saveCurrentUser(user);
        presenter.getUserInfo();
    }

    @Override
    public void onUserInfoLoaded(UserInfoVo userInfoVo) {
        UserInfoVo.saveUserInfo(userInfoVo);
        startActivity(new Intent(context, MainActivity.class));
        // finish removes login from the back stack, so going back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void showError(String message) {
        CustomToast.showToastWithFlag(context, message, false);
    }

    /**
     * Writes the login, business, version and h5_base_url keys into the default SPUtils store.
     * Code 1 picks the test hosts, code 2 picks other hosts for login, business and version but
     * reuses case 1's h5_base_url, and any other code, 0 included, picks the hosts without the
     * test label.
     */
    @Override
    public void changeEnv(int envCode) {
        switch (envCode)
        {
            case 1:
                envType = 1;
                SPUtils.getInstance().put("login","https://apassport.test.app.example");
                SPUtils.getInstance().put("business","https://appoms.test.app.example");
                SPUtils.getInstance().put("version","https://appoms.test.app.example");
                SPUtils.getInstance().put("h5_base_url","https://hybrid.test.app.example/");
                break;
            case 2:
                envType = 2;
                SPUtils.getInstance().put("login","http://10.10.1.8:8000");
                SPUtils.getInstance().put("business","http://10.10.1.60:8899");
                SPUtils.getInstance().put("version","http://10.10.1.60:8899");
                SPUtils.getInstance().put("h5_base_url","https://hybrid.test.app.example/");
                break;
            default :
                envType = envCode;
                SPUtils.getInstance().put("login","https://apassport.app.example");
                SPUtils.getInstance().put("business","https://appoms.app.example");
                SPUtils.getInstance().put("version","https://appoms.app.example");
                SPUtils.getInstance().put("h5_base_url","https://hybrid.app.example/");
                break;
        }
    }
    // Five taps on the environment icon open the environment switcher
    @OnClick(R.id.imgVew_change_env)
    public void onViewClicked() {
       envTapCount ++;

       if (envTapCount==5){
           // Reset before starting the switcher, so five more taps are needed to open it again.
           // The taps need not be quick, since no time is checked.
           envTapCount = 0;
           startActivity(new Intent(context,EvnChangeActivity.class));
       }
    }
}
