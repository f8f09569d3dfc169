/*
 * Takes the checked map from the activity, shows the loading dialog, and subscribes
 * ChangePasswdObserver to the model's request. The view field is package-private because the
 * observer reads it to report the outcome.
 */
package com.evbetor.proprietor.page.changepasswd;

import com.evbetor.baselib.mvp.BasePresenter;

import java.util.HashMap;

public class ChangePasswdPresenter extends BasePresenter<ChangePasswdActivity> implements ChangePasswdContract.Presenter {
    private ChangePasswdContract.Model model;

    ChangePasswdContract.View view;

    public ChangePasswdPresenter(ChangePasswdContract.View view) {
        this.view = view;
        this.model = new ChangePasswdModel();
    }

    /**
     * 修改密码
     */
    @Override
    public void changePassword(HashMap<String, String> param) {
        view.showLoadingDialog();
        model.changePassword(param).subscribe(new ChangePasswdObserver(this));
    }
}
