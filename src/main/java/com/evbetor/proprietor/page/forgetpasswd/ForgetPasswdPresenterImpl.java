/*
 * Starts each request after showing the loading dialog and subscribes a callback object. That
 * callback dismisses the dialog and reports the outcome to the view.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import com.evbetor.baselib.mvp.BasePresenter;

public class ForgetPasswdPresenterImpl extends BasePresenter<ForgetPasswdActivity> implements ForgetPasswdContract.Presenter {
    /**
     * Package-private so that ResetPasswordCallback and SendCodeCallback can reach the view
     * through the presenter they hold.
     */
    ForgetPasswdContract.View2 view;
    private ForgetPasswdContract.Model model;

    public ForgetPasswdPresenterImpl(ForgetPasswdContract.View2 view) {
        this.view = view;
        this.model = new ForgetPasswdModelImpl();
    }

    @Override
    public void resetPassword(String account, String password, String vcode) {
        // The dialog opens before subscribing, and every path in ResetPasswordCallback dismisses
        // it again.
        view.showLoadingDialog();
        this.model.resetPassword(account, password, vcode)
                .subscribe(new ResetPasswordCallback(this));
    }

    @Override
    public void requestVerifyCode(String account) {
        view.showLoadingDialog();
        this.model.requestVerifyCode(account)
                .subscribe(new SendCodeCallback(this));
    }
}
