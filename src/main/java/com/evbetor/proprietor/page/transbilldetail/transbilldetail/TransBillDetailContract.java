/*
 * Declares the three roles of the waybill detail screen. A view displays results, a presenter is
 * called to load, finish or abandon waybills, and a service returns rx Observables of BaseBean for
 * the matching requests. Presenter methods all return void, so their results have to reach the
 * screen another way, such as the view's show methods.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.bean.WayBliiBean;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface TransBillDetailContract {

    interface TransBillDetailView extends LoadingView {

        /**
         * 展示运单详情
         */
        void showWaybillDetail(WayBliiBean wayBliiBean);

        /**
         * 展示预定义词管理
         */
        void showExtendsWords(String consignerWtf, String name, ExtendsWordBean extendsWordBean);

        void onCountdownEnd();

        /**
         * 展示运单作废的结果
         */
        void showAbandonResult(int checkNumber);
    }


    /**
     * abandonWaybills here takes a type code that the service method lacks, and loadExtendsWords
     * takes two strings besides the property map, which the service's getExtendsWords does not
     * receive; showExtendsWords takes those same two strings back with the bean.
     */
    interface TransBillDetailPresenter{
        /**
         * 获取运单详情
         */
        void loadWayBill(Long transBillId);

        /**
         * 查询预定义词数据
         */
        void loadExtendsWords(String consignerWtf, String name,HashMap<String, String> peoperty);

        /**
         *完结运单
         */
        void finishWaybill(Long transBillId);

        /**
         * 运单作废的数据进行网络请求
         */
        void abandonWaybills(int type,List<Long> confirmWaybillIds,String abandonedReason);
    }

    /**
     * Each call returns an Observable of BaseBean. Abandon and finish use the raw BaseBean, which carries
     * no typed payload.
     */
    interface TransBillDetailService{
        /**
         * 获取订单详情
         */
        Observable<BaseBean<WayBliiBean>> getWaybillInfo(Long waybillId);

        /**
         * 查询预定义词数据
         */
        Observable<BaseBean<ExtendsWordBean>> getExtendsWords(HashMap<String, String> properties);

        /**
         * 运单作废
         */
        Observable<BaseBean> abandonWaybills(List<Long> confirmWaybillIds,String abandonedReason);

        /**
         * 完结运单
         */
        Observable<BaseBean> finishWaybill(Long transBillId);
    }
}
