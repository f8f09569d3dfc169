/*
 * Declares the view, presenter and model roles for the driver list screen. Each role extends the
 * matching change-driver role, so one screen both loads drivers and changes a waybill's driver.
 * Paging is passed as car number, page number and page size.
 */
package com.evbetor.proprietor.page.driverinfo;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.DriverInfo;
import com.evbetor.proprietor.page.repeatChangeDriver.ChangeDriverContract;

import rx.Observable;

public interface DriverInfoContract {

    interface ViewContract extends ChangeDriverContract.ChangeDriverView {

        void showDriverList(BaseRecordBean<DriverInfo> data);

    }

    interface PresenterContract extends ChangeDriverContract.ChangeDriverPresenterActions {

        void loadDrivers(String carNo,int pageNum, int pageSzie);

    }

    interface ModelContract extends ChangeDriverContract.ChangeDriverModel {

        Observable<BaseBean<BaseRecordBean<DriverInfo>>> requestDriverList(String carNo,int pageNum, int pageSize);
    }

}
