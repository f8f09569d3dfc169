package com.evbetor.proprietor.page.driverinfo;

import com.evbetor.baselib.mvp.BasePresenter;

/**
 * Starts requests on behalf of view9. The model is a new DriverInfoModel created for each
 * presenter.
 */
public class DriverInfoPresenter extends BasePresenter<DriverInfoActivity> implements DriverInfoContract.PresenterContract {

    DriverInfoContract.ViewContract view9;
    private DriverInfoContract.ModelContract model;

    public DriverInfoPresenter(DriverInfoContract.ViewContract view9) {
        this.view9 = view9;
        model = new DriverInfoModel();
    }

    @Override
    public void loadDrivers(String carNo,int pageNum, int pageSize) {
        // Every callback path dismisses this dialog, so each request that opens it also closes it.
        view9.showLoadingDialog();
        model.requestDriverList(carNo,pageNum,pageSize).subscribe(new DriverListCallback(this));
    }

    @Override
    public void changeDriver(Long transBillId, String driverName, String driverIdCard, String driverMobile, String qualificationCertificateNumber) {
        view9.showLoadingDialog();
        model.requestChangeDriver(transBillId,driverName,driverIdCard,driverMobile,qualificationCertificateNumber).subscribe(new ChangeDriverCallback(this));
    }
}
