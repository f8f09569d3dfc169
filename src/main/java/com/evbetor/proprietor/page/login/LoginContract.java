/*
 * Groups the login screen's view, model and presenter interfaces.
 */
package com.evbetor.proprietor.page.login;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UserInfoVo;

import rx.Observable;

public interface LoginContract {

    /**
     * Its three methods are called back after login, after the user info load, and with an
     * environment code.
     */
    interface View2 extends LoadingView {

        void onLoginSuccess(CurrentUser user);

        void onUserInfoLoaded(UserInfoVo user);

        void changeEnv(int envCode);

    }


    interface Model {
        Observable<BaseBean<UserInfoVo>> fetchUserInfo();

        /**
         * Unlike the others, the login result is the user itself, not wrapped in BaseBean.
         */
        Observable<CurrentUser> loginRequest(String phone, String password);

        /**
         * Returns a raw BaseBean with no typed payload.
         */
        Observable<BaseBean> sendVerifyCodeRequest(String phone);

        Observable<BaseBean<Integer>> resetPasswordRequest(String password);
    }

    interface Presenter {
        void login(String phpne, String password);

        void getUserInfo();

        void sendVerifyCode(String phone);
        void resetPassword(String phone);
    }
}
