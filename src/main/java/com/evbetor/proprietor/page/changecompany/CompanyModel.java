/*
 * Maps each model call onto the shared API client singleton and returns that observable unchanged,
 * so subscribing is left to the presenter.
 */
package com.evbetor.proprietor.page.changecompany;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.CompanyListBean;
import com.evbetor.proprietor.bean.UserInfoVo;

import java.util.List;

import rx.Observable;

public class CompanyModel implements CompanyContract.Model {
    @Override
    public Observable<BaseBean<UserInfoVo>> fetchUserInfo() {
        return ProprietorApiClient.getInstance().fetchUserInfo();
    }

    @Override
    public Observable<BaseBean<List<CompanyListBean>>> fetchCompanies() {
        return ProprietorApiClient.getInstance().fetchCompanyList();
    }

    @Override
    public Observable<BaseBean> switchCompany(Long id) {
        // The switch is sent by passing the company id to the client's confirmBill call.
        return ProprietorApiClient.getInstance().confirmBill(id);
    }
}
