/*
 * Declares the three roles of the screen. The model returns requests as Observable<BaseBean>, the
 * presenter starts them from plain strings, and View2 adds two success callbacks to LoadingView.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;

import rx.Observable;

public interface ForgetPasswdContract {

    interface Model {
        Observable<BaseBean> resetPassword(String account, String password, String vcode);
        Observable<BaseBean> requestVerifyCode(String account);
    }

    interface View2 extends LoadingView {
        void onVerifyCodeSent();
        void onResetSuccess();
    }

    interface Presenter {
        void resetPassword(String account, String password, String vcode);
        void requestVerifyCode(String account);
    }
}
