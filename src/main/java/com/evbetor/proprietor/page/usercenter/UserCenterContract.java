package com.evbetor.proprietor.page.usercenter;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;

import rx.Observable;

/**
 * 注销合同
 * 1 P 与 V 定义业务接口
 * 2 M 内部做网络请求操作
 */
public interface UserCenterContract {

    /**
     * Presenter entry point. The caller supplies the access token.
     */
    interface Presenter {

        /**
         * 注销登录
         *
         * @param accessToken
         */
        void logout(String accessToken);

    }

    /**
     * Returns an Observable, and the caller must subscribe for the request to run.
     */
    interface Model {

        /**
         * 注销登录
         *
         * @param accessToken
         */
        Observable<BaseBean> requestLogout(String accessToken);

    }

    /**
     * Extends LoadingView so the presenter can show and dismiss the loading dialog.
     */
    public interface View2 extends LoadingView {

        /**
         * 注销登录
         * 成功
         */
        void onLogoutSuccess();

        /**
         * 注销登录
         * 失败
         */
        void onLogoutFailed();

    }

}
