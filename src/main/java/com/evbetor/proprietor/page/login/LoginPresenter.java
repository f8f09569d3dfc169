/*
 * Connects the login screen's view to a LoginModel it creates itself. Each request method hands
 * its model Observable a callback that holds this presenter and reports back through the
 * presenter's view field. getUserInfo, login and sendVerifyCode show the loading dialog first;
 * resetPassword subscribes an IntegerCallback without showing it.
 */
package com.evbetor.proprietor.page.login;

import com.evbetor.baselib.mvp.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginActivity> implements LoginContract.Presenter {

    private LoginContract.Model model;

    /**
     * Package-visible so that callbacks in this package, such as LoginCallback2, can dismiss the
     * loading dialog.
     */
    LoginContract.View2 view;

    public LoginPresenter(LoginContract.View2 view) {
        this.view = view;
        model = new LoginModel();
    }

    @Override
    public void getUserInfo() {
        view.showLoadingDialog();
        model.fetchUserInfo().subscribe(new UserInfoCallback(this));
    }


    @Override
    public void login(String account, String password) {
        view.showLoadingDialog();
        model.loginRequest(account, password).subscribe(new LoginCallback(this));
    }


    @Override
    public void sendVerifyCode(String phoneNumber) {
        view.showLoadingDialog();
        model.sendVerifyCodeRequest(phoneNumber).subscribe(new LoginCallback2(this));
    }

    @Override
    public void resetPassword(String params) {
        model.resetPasswordRequest(params).subscribe(new IntegerCallback(this));
    }

}
