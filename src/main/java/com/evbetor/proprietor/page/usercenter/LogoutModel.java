/*
 * Supplies the logout request as an Observable by passing the access token to the shared
 * ProprietorApiClient's fetchByCode method.
 */
package com.evbetor.proprietor.page.usercenter;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;

import rx.Observable;

/**
 * 登出 数据请求 逻辑类
 */
public class LogoutModel implements UserCenterContract.Model {

    @Override
    public Observable<BaseBean> requestLogout(String accessToken) {
        return ProprietorApiClient.getInstance().fetchByCode(accessToken);
    }

}
