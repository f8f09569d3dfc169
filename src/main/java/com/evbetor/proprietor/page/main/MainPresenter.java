/*
 * Presenter for the main screen that creates its own MainModel and subscribes a callback to each
 * model call. RegisterCallback handles push registration and UpdateCallback handles the update
 * check; UpdateCallback reaches the activity through the package-visible view field.
 */
package com.evbetor.proprietor.page.main;

import com.evbetor.baselib.mvp.BasePresenter;

import java.util.HashMap;

public class MainPresenter extends BasePresenter<MainActivity> implements MainContract.Presenter {

    MainContract.View2 view;
    private MainContract.Model model;


    public MainPresenter(MainContract.View2 view) {
        this.view = view;
        model = new MainModel();
    }



    @Override
    public void registerPush(HashMap<String, Object> params) {
        model.registerPush(params).subscribe(new RegisterCallback(this));
    }

    @Override
    public void checkUpdate(String currentVerson) {
        model.checkUpdate(currentVerson).subscribe(new UpdateCallback(this));
    }
}
