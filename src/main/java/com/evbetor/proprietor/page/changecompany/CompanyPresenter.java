/*
 * Starts each request of the company screen by subscribing a callback object that reports back
 * through the view field. loadCompanies and switchCompany show the loading dialog first. The two
 * user info loads do not show it, though their callbacks still dismiss it.
 */
package com.evbetor.proprietor.page.changecompany;

import com.evbetor.baselib.mvp.BasePresenter;

public class CompanyPresenter extends BasePresenter<CompanyListActivity> implements CompanyContract.Presenter {
    private CompanyContract.Model model;
    /**
     * Package visible so that the callback classes in this package can reach the view.
     */
    CompanyContract.View view;

    public CompanyPresenter(CompanyContract.View view) {
        this.view = view;
        this.model = new CompanyModel();
    }

    @Override
    public void loadUserInfo() {
        model.fetchUserInfo()
                .subscribe(new UserInfoCallback(this));
    }

    @Override
    public void loadCompanies() {
        view.showLoadingDialog();
        model.fetchCompanies()
                .subscribe(new CompanyListCallback(this));
    }

    @Override
    public void switchCompany(Long id) {
        view.showLoadingDialog();
        model.switchCompany(id)
                .subscribe(new SwitchCompanyCallback(this));
    }

    @Override
    public void refreshUserInfoAndFinish() {
        model.fetchUserInfo()
                .subscribe(new SwitchFinishCallback(this));
    }
}
