/*
 * Presenter that shows the loading dialog, asks the model to change the driver and hands the reply
 * to ChangeDriverSubscriber.
 */
package com.evbetor.proprietor.page.repeatChangeDriver;

import com.evbetor.baselib.mvp.BasePresenter;

/**
 * Description 更换司机presenter
 */

public class ChangeDriverPresenter extends BasePresenter<RepeatChangeDriverActivity> implements ChangeDriverContract.ChangeDriverPresenterActions {

    /**
     * Package-visible so that ChangeDriverSubscriber can report results to the screen. It is set
     * once, in the constructor.
     */
    ChangeDriverContract.ChangeDriverView view;
    private ChangeDriverContract.ChangeDriverModel model;

    public ChangeDriverPresenter(ChangeDriverContract.ChangeDriverView view) {
        this.view = view;
        model = new ChangeDriverModelImpl();
    }

    @Override
    public void changeDriver(Long transBillId, String driverName, String driverIdNumber, String driverPhone, String roadTransportCertificateNumber) {
        // The dialog is shown before subscribing; every callback in ChangeDriverSubscriber
        // dismisses it again.
        view.showLoadingDialog();
        model.requestChangeDriver(transBillId, driverName, driverIdNumber, driverPhone, roadTransportCertificateNumber).subscribe(new ChangeDriverSubscriber(this));
    }
}
