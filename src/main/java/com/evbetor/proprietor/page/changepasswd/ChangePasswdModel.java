/*
 * Builds the password-change request by passing the parameter map unchanged to
 * ProprietorApiClient.postStringMap and returning its Observable without subscribing.
 */
package com.evbetor.proprietor.page.changepasswd;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;

import java.util.HashMap;

import rx.Observable;

public class ChangePasswdModel implements ChangePasswdContract.Model {
    /**
     * 修改密码
     */
    @Override
    public Observable<BaseBean> changePassword(HashMap<String, String> param) {
        return ProprietorApiClient.getInstance().postStringMap(param);
    }
}
