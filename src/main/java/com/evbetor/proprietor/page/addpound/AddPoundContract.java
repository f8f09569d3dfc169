/*
 * Model-view-presenter contract for the add-pound screen. The presenter turns submit and OSS-info
 * requests into model Observables and reports each outcome back through the view. The view also
 * inherits loading-dialog and error display from LoadingView.
 */
package com.evbetor.proprietor.page.addpound;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.OssEntity;
import com.evbetor.proprietor.bean.TransBillPoundDto;

import rx.Observable;

public interface AddPoundContract {

    interface AddPoundView extends LoadingView {
        /**
         * Reached only when the submit response carries code 0.
         */
        void showSubmitSuccess();

        /**
         * Receives the data of an OSS-info response whose code was 0.
         */
        void showOssInfo(OssEntity ossEntity);
    }

    interface AddPoundPresenter {
        void submitPound(TransBillPoundDto dto);

        void requestOssInfo();
    }

    /**
     * Each call returns an Observable value that the presenter subscribes to.
     */
    interface AddPoundModel {
        Observable<BaseBean> postPound(TransBillPoundDto dto);

        Observable<BaseBean<OssEntity>> fetchOssInfo();
    }
}
