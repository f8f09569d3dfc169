/*
 * Declares the three roles of the plate-number search. The view receives a page of records, or an
 * error through LoadingView; the presenter starts a lookup; and the model returns the lookup as an
 * rx Observable.
 */
package com.evbetor.proprietor.page.carnumber;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.CarNumberBean;

import rx.Observable;

public class CarNumberContract {

    interface CarNumberView extends LoadingView {
        void showRecords(BaseRecordBean<CarNumberBean> carNumberRecord);
    }

    interface CarNumberPresenter{
        void loadCarNumbers(String words, int page, int pageSize);
    }

    interface CarNumberModel{
        Observable<BaseBean<BaseRecordBean<CarNumberBean>>> fetchCarNumbers(String words, int page, int pageSize);
    }
}
