/*
 * Declares the three roles of the company switching screen. The view shows lists, errors and
 * results, the presenter starts requests, and the model returns RxJava observables of server
 * replies wrapped in BaseBean. A switch runs switchCompany first; on success it runs
 * refreshUserInfoAndFinish, whose result reaches onSwitchFinished.
 */
package com.evbetor.proprietor.page.changecompany;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.CompanyListBean;
import com.evbetor.proprietor.bean.UserInfoVo;

import java.util.List;

import rx.Observable;

public class CompanyContract {
    interface View extends LoadingView {
        void showCompanies(List<CompanyListBean> data);

        void onUserInfoLoaded(UserInfoVo data);

        void onSwitchFinished(UserInfoVo data);

        void onSwitchSuccess();
    }

    interface Presenter {
        void loadCompanies();

        void loadUserInfo();

        void switchCompany(Long id);

        void refreshUserInfoAndFinish();
    }

    interface Model {
        Observable<BaseBean<UserInfoVo>> fetchUserInfo();

        Observable<BaseBean<List<CompanyListBean>>> fetchCompanies();

        Observable<BaseBean> switchCompany(Long id);
    }
}
