/*
 * Contract for the address screen: the presenter asks the model for POIs matching a keyword and
 * hands the resulting list to the view.
 */
package com.evbetor.proprietor.page.address;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.proprietor.bean.PoiBean;

import java.util.List;

import rx.Observable;

public interface AddressContract {
    interface AddressModel {
        /**
         * Emits one PoiBean, whose infocode PoiSearchCallback checks before the list is used.
         */
        Observable<PoiBean> queryPois(String keyword);
    }

    interface AddressView extends LoadingView {
        void showPois(List<PoiBean.PoiChild> pois);

    }

    interface AddressPresenter {
        void searchPoi(String keyword);

    }
}
