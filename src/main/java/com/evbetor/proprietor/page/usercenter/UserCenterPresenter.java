/*
 * Runs logout for the user center. logout shows the loading dialog, then subscribes a
 * LogoutSubscriber to the model's request; the subscriber hides the dialog and reports the outcome
 * through userCenterView.
 */
package com.evbetor.proprietor.page.usercenter;

import com.evbetor.baselib.mvp.BasePresenter;

/**
 * A new LogoutModel is made per presenter. userCenterView receives every result.
 */
public class UserCenterPresenter extends BasePresenter<UserCenterFragment> implements UserCenterContract.Presenter {
    UserCenterContract.View2 userCenterView;
    private UserCenterContract.Model model;

    public UserCenterPresenter(UserCenterContract.View2 userCenterView) {
        this.userCenterView = userCenterView;
        model = new LogoutModel();
    }

    @Override
    public void logout(String accessToken) {
        userCenterView.showLoadingDialog();
        model.requestLogout(accessToken).subscribe(new LogoutSubscriber(this));
    }
}
