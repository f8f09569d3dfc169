/*
 * Declares the MVP roles for carrier selection. The model makes API calls that return Rx
 * Observables of BaseBean. The view has callbacks to show, append or refresh carrier pages, and to
 * show the selected carrier and user info. The presenter actions start those loads.
 */
package com.evbetor.proprietor.page.selectcarrier;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.CarrierBean;
import com.evbetor.proprietor.bean.CarrierPageBean;
import com.evbetor.proprietor.bean.UserInfoVo;

import rx.Observable;

public interface CarrierListContract {
    interface CarrierModel {
        Observable<BaseBean<UserInfoVo>> fetchUserInfo();
        Observable<BaseBean<CarrierPageBean>> fetchCarrierPage(int pageNum, int pageSize);

        Observable<BaseBean<CarrierPageBean>> fetchSearchCarriers(int pageNum, int pageSize, String carrierName);

        /**
         * In CarrierModelImpl, the fourth argument is passed on as the filter for
         * filterCarrierPage.
         */
        Observable<BaseBean<CarrierPageBean>> fetchFilteredCarriers(int pageNum, int pageSize, String carrierName, String carrierFilter);

        Observable<BaseBean<CarrierBean>> fetchSelectedCarrier();
    }

    interface CarrierView extends LoadingView {
        void showSelectedCarrier(CarrierBean carrierBean);
        void showCarrierPage(CarrierPageBean carrierPageBean);

        void showUserInfo(UserInfoVo userInfoVo);

        /**
         * appendCarrierPage adds records and falls back to the selected carrier only when a page
         * is empty.
         */
        void appendCarrierPage(CarrierPageBean carrierPageBean);
        /**
         * refreshCarrierPage puts the selected carrier ahead of the page's records.
         */
        void refreshCarrierPage(CarrierPageBean carrierPageBean);
    }

    interface CarrierPresenterActions {
        void loadUserInfo();

        void loadCarriers(int pageNum, int pageSize);

        void searchCarriers(int pageNum, int pageSize, String carrierName);

        void searchCarriersFiltered(int pageNum, int pageSize, String carrierName, String carrierSource);

        void loadSelectedCarrier();
    }
}
