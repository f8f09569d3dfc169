/*
 * Supplies the two network requests by forwarding to the shared ProprietorApiClient instance. A
 * reset passes account, password and code to registerAccount, and a code request passes the
 * account to fetchByName.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;

import rx.Observable;

public class ForgetPasswdModelImpl implements ForgetPasswdContract.Model {
    @Override
    public Observable<BaseBean> resetPassword(String account, String password, String vcode) {
        return ProprietorApiClient.getInstance().registerAccount(account, password, vcode);
    }

    @Override
    public Observable<BaseBean> requestVerifyCode(String account) {
        return ProprietorApiClient.getInstance().fetchByName(account);
    }
}
