package com.evbetor.proprietor.page.usercenter;

import com.evbetor.baselib.mvp.BasePresenter;

/**
 * A new LogoutModel is made per presenter. view23 receives every result.
 */
public class UserCenterPresenter extends BasePresenter<UserCenterFragment> implements UserCenterContract.Presenter {
    UserCenterContract.View2 view23;
    private UserCenterContract.Model model;

    public UserCenterPresenter(UserCenterContract.View2 view23) {
        this.view23 = view23;
        model = new LogoutModel();
    }

    @Override
    public void logout(String accessToken) {
        // Shown before subscribing. LogoutSubscriber dismisses it on success, error and failure
        // alike.
        view23.showLoadingDialog();
        model.requestLogout(accessToken).subscribe(new LogoutSubscriber(this));
    }
}
