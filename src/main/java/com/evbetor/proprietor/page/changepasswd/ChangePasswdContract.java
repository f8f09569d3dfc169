/*
 * Declares the three roles of the password-change page. The view shows loading, errors and
 * success, the presenter starts the change, and the model returns the request as an Observable.
 */
package com.evbetor.proprietor.page.changepasswd;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;

import java.util.HashMap;

import rx.Observable;

public interface ChangePasswdContract {
    interface View extends LoadingView {
        /**
         * 修改成功
         */
        void onPasswordChanged();
    }

    interface Presenter {
        /**
         * 修改密码
         */
        void changePassword(HashMap<String, String> param);
    }

    interface Model {
        /**
         * 修改密码
         */
        Observable<BaseBean> changePassword(HashMap<String, String> param);
    }
}
