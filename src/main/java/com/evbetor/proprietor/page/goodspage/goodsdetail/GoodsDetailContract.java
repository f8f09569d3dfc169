/*
 * Declares the three roles of the goods-detail screen. The view is driven with results by the
 * callbacks in this package, the presenter is called by the screen to start requests, and the
 * model returns each request as an rx Observable of a BaseBean response. The callbacks that
 * consume these responses treat code 0 as success and any other code as an error whose message is
 * shown.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.Record;

import java.util.HashMap;

import rx.Observable;

public interface GoodsDetailContract {

    interface GoodsDetailView extends LoadingView {
        void onDataRefreshed();

        void showOrderRecord(String orderCode, Record record);

        void showExtendsWords(String orderCode, ExtendsWordBean extendsWordBean);

        void showAddDialog(int position, GoodsDetailBean goodsDetailBean);

        void onGoodsAdded(GoodsDetailBean goodsDetailBean, int position);

        void onGoodsDeleted();

        void onEnableChanged(int position);
    }

    /**
     * The callbacks in this package carry a list position back to the view unchanged, so position
     * arguments passed here identify the row a result belongs to.
     */
    interface GoodsDetailPresenter {
        void loadGoodsDetail(String orderCode, String id);

        void deleteGoods(Long goodsId);

        void loadExtendsWords(String orderCode, HashMap<String, String> map);

        void loadOrderRecord(String type, Long bidId);

        void updateGoodsStatus(Long goodsId, int status, int state);

        void addGoods(int adapterPosition, Long id, String addAmount, String addPrice, String addCarAmount);

        void toggleGoodsEnable(int adapterPosition, Long id);
    }

    /**
     * Each method only builds an Observable. The callers in this package consume the results
     * through BaseSubscriber subclasses that check the response code.
     */
    interface GoodsDetailModel {
        Observable<BaseBean<GoodsDetailBean>> getGoodsDetail(Long goodsId);

        /**
         * The Boolean payload from this check is inspected by StockCheckFunc before the chain
         * switches to a follow-up request.
         */
        Observable<BaseBean<Boolean>> checkStock(String orderCode);

        Observable<BaseBean> deleteGoods(Long goodsId);

        Observable<BaseBean<ExtendsWordBean>> getExtendsWords(HashMap<String, String> map);

        Observable<BaseBean<Record>> getOrderRecord(String orderCode);

        Observable<BaseBean<GoodsDetailBean>> addGoods(Long id, String addAmount, String addPrice, String addCarAmount);

        Observable<BaseBean> setGoodsEnable(Long goodsId, int state);
    }
}
