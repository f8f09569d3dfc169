/*
 * Connects the driver list screen to DriverInfoModel. Each action opens a loading dialog on the
 * view and subscribes a callback that closes the dialog and reports back through driverInfoView.
 * The callbacks read driverInfoView directly, so it must be set before any request, as the
 * constructor does.
 */
package com.evbetor.proprietor.page.driverinfo;

import com.evbetor.baselib.mvp.BasePresenter;

/**
 * Starts requests on behalf of driverInfoView. The model is a new DriverInfoModel created for each
 * presenter.
 */
public class DriverInfoPresenter extends BasePresenter<DriverInfoActivity> implements DriverInfoContract.PresenterContract {

    /**
     * Package-visible so that DriverListCallback and ChangeDriverCallback can reach the view.
     */
    DriverInfoContract.ViewContract driverInfoView;
    private DriverInfoContract.ModelContract model;

    public DriverInfoPresenter(DriverInfoContract.ViewContract driverInfoView) {
        this.driverInfoView = driverInfoView;
        model = new DriverInfoModel();
    }

    @Override
    public void loadDrivers(String carNo,int pageNum, int pageSize) {
        driverInfoView.showLoadingDialog();
        model.requestDriverList(carNo,pageNum,pageSize).subscribe(new DriverListCallback(this));
    }

    @Override
    public void changeDriver(Long transBillId, String driverName, String driverIdCard, String driverMobile, String qualificationCertificateNumber) {
        driverInfoView.showLoadingDialog();
        model.requestChangeDriver(transBillId,driverName,driverIdCard,driverMobile,qualificationCertificateNumber).subscribe(new ChangeDriverCallback(this));
    }
}
