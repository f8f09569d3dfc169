/*
 * Implements the login model by forwarding each request to the ProprietorApiClient singleton and
 * returning the client's Observable as is.
 */
package com.evbetor.proprietor.page.login;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UserInfoVo;

import java.util.HashMap;

import rx.Observable;

public class LoginModel implements LoginContract.Model {


    @Override
    public Observable<BaseBean<UserInfoVo>> fetchUserInfo() {
        return ProprietorApiClient.getInstance().fetchUserInfo();
    }

    @Override
    public Observable<CurrentUser> loginRequest(String phone, String password) {
        HashMap<String, String> map = new HashMap<>(3);
        map.put("username", phone);
        map.put("password", password);
        map.put("grant_type", "password");
        // The client's login call takes phone and password directly.
        return ProprietorApiClient.getInstance().login(phone, password);
    }

    @Override
    public Observable<BaseBean> sendVerifyCodeRequest(String phone) {
        // The phone argument goes to fetchByCode unchanged.
        return ProprietorApiClient.getInstance().fetchByCode(phone);
    }

    @Override
    public Observable<BaseBean<Integer>> resetPasswordRequest(String password) {
        // The argument is handed to fetchEnvironmentType. The BaseBean<Integer> result has the
        // shape IntegerCallback reads.
        return ProprietorApiClient.getInstance().fetchEnvironmentType(password);
    }
}
