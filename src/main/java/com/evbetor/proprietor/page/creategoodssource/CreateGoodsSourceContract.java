/*
 * Defines the three roles of the create-goods-source screen. The model returns RxJava Observables
 * of server replies and the presenter subscribes to them. The view then receives the results, or
 * loading state and errors through the LoadingView methods it inherits.
 */
package com.evbetor.proprietor.page.creategoodssource;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.bean.BulkCompanyBean;
import com.evbetor.proprietor.bean.Record;

import java.util.HashMap;

import rx.Observable;

public interface CreateGoodsSourceContract {

    interface CreateGoodsSourceModel {
        Observable<BaseBean<Record>> fetchRecord(String id);

        Observable<BaseBean<ExtendsWordBean>> fetchExtendsWords(HashMap<String, String> filterMap);

        Observable<BaseBean<BulkCompanyBean>> fetchBulkCompany(String companyName);

        Observable<BaseBean> submitGoodsSource(HashMap<String, Object> recordMap);
    }

    interface CreateGoodsSourceView extends LoadingView {
        void showRecord(Record record);

        /**
         * The keyword is never sent to the server; the presenter hands it back unchanged so the
         * view can tell which request a result answers.
         */
        void showExtendsWords(String keyword, ExtendsWordBean extendsWordBean);

        void showBulkCompany(String keyword, BulkCompanyBean bulkCompanyBean);

        void onSubmitSuccess();
    }

    interface CreateGoodsSourcePresenter {
        void loadRecord(String id);

        /**
         * Only companyName is queried; keyword travels through the callback and comes back in
         * showBulkCompany.
         */
        void loadBulkCompany(String keyword, String companyName);

        void loadExtendsWords(String keyword, HashMap<String, String> filterMap);

        void submit(HashMap<String, Object> recordMap);
    }

}
