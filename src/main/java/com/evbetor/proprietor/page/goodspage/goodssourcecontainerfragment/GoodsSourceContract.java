/*
 * Contract for the goods source list screen in MVP form. Model returns rx Observables wrapping
 * BaseBean responses. Presenter takes the caller's arguments, often with a list row position.
 * View2 receives the results and errors. The list subscribers in this package connect Model
 * results to View2 through the presenter.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public interface GoodsSourceContract {

    /**
     * Each method returns an Observable that callers subscribe to, for example with
     * GoodsSourceListSubscriber for the list queries.
     */
    interface Model {

        /**
         * 查询货源列表
         */
        Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> queryGoodsList(int pageNum, int pageSize,
                                                                          String keyWord, String type);

        /**
         * 按条件查询货源列表
         */
        Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> queryGoodsListByFilter(int pageNum, int pageSize,
                                                                                  String keyWord, Map<String, String> map);

        /**
         * 修改货源状态
         */
        Observable<BaseBean> changeGoodsStatus(Long id, int status);

        /**
         * 追加货源量
         */
        Observable<BaseBean<GoodsDetailBean>> updateGoodsIncrease(Long id,
                                                                  String remainCount,
                                                                  String remainWeight,String carNum);

        /**
         * 删除货源
         */
        Observable<BaseBean> deleteGoods(Long id);

        /**
         * 获取货源详情
         */
        Observable<BaseBean<GoodsDetailBean>> fetchGoodsDetail(Long goodsId);

        /**
         * Unlike the others, the request body is a map built by the caller, and the response
         * carries a Boolean.
         */
        Observable<BaseBean<Boolean>> validateGoods(HashMap<String, Object> params);
    }

    /**
     * Most methods pair an id with the row position, which lets a result be sent back to that row
     * through View2.
     */
    interface Presenter {

        /**
         * 查询货源列表
         */
        void loadGoodsList(int pageNum, int pageSize, String keyWord, String type);

        /**
         * 按条件查询货源列表
         */
        void loadGoodsListByFilter(int pageNum, int pageSize, String keyWord, Map<String, String> map);

        /**
         * 修改货源状态
         */
        void changeGoodsStatus(int position, Long id);

        /**
         * 追加货源量
         */
        void updateGoodsIncrease(int position, Long id, String change, String remainCount,String remainWeight);

        void setGoodsFlag(int position, String key, boolean flag);

        /**
         * remainCount is an int here, while updateGoodsIncrease passes its counts as strings.
         */
        void updateGoodsCount(Long id, int remainCount, int position);

        /**
         * 删除货源
         */
        void deleteGoods(Long goodsId);

    }

    /**
     * Extends LoadingView; the list subscribers report every failure through showError on the
     * presenter's view.
     */
    interface View2 extends LoadingView {

        /**
         * 加载列表数据
         */
        void showGoodsList(GssBaseBean<GoodsDetailBean> goodsList);

        /**
         * 删除货源
         */
        void removeGoodsItem(int position);

        /**
         * 显示货源详情
         */
        void showGoodsDetail(int position, GoodsDetailBean shipper);

        /**
         * Status is a boxed Boolean, so implementations may receive null.
         */
        void showStatusResult(int position, Boolean status);

        /**
         * Takes the same two values as showGoodsDetail, in reverse order.
         */
        void showGoodsDetailAt(GoodsDetailBean shipper, int position);

        void refreshList();
    }
}
