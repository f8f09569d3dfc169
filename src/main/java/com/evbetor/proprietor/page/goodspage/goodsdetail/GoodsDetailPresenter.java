/*
 * Presenter for the goods detail screen. Each public method starts a request on a
 * GoodsDetailModelImpl that the presenter creates itself, then subscribes a dedicated callback
 * object built with this presenter plus any tag or list position needed to route the result back.
 * All methods except loadExtendsWords show the view's loading dialog before the request starts.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.mvp.BasePresenter;
import com.evbetor.baselib.net.BaseBean;

import java.util.HashMap;

import rx.Observable;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailActivity> implements GoodsDetailContract.GoodsDetailPresenter {
    /**
     * Set from the constructor and used here only to show the loading dialog; the callbacks
     * receive this presenter, not the view, as their link back.
     */
    GoodsDetailContract.GoodsDetailView view;

    /**
     * Created once in the constructor and shared by every request this presenter makes.
     */
    private GoodsDetailContract.GoodsDetailModel model;

    public GoodsDetailPresenter(GoodsDetailContract.GoodsDetailView view) {
        this.view = view;
        model = new GoodsDetailModelImpl();
    }

    /**
     * o is not used for the request; it is passed only to RecordQueryCallback, while id selects
     * the record to fetch.
     */
    @Override
    public void loadGoodsDetail(final String o, String id) {
        view.showLoadingDialog();

        model.getOrderRecord(id).subscribe(new RecordQueryCallback(this, o));
    }

    /**
     * o feeds the stock check and id the goods detail request, so one call chains both requests
     * into a single subscription that ends in GoodsDetailLoadCallback.
     */
    @Override
    public void loadOrderRecord(String o, Long id) {
        Observable<BaseBean<Boolean>> stockObservable = model.checkStock(o);
        Observable goodsDetail = model.getGoodsDetail(id);

        view.showLoadingDialog();

        // The goods detail request only runs after the stock check has answered
        stockObservable.flatMap(new StockCheckFunc(this, goodsDetail)).subscribe(new GoodsDetailLoadCallback(this));
    }

    /**
     * Shows no loading dialog, unlike the other methods; o goes only to ExtendsWordsCallback.
     */
    @Override
    public void loadExtendsWords(final String o, HashMap<String, String> map) {
        model.getExtendsWords(map).subscribe(new ExtendsWordsCallback(this, o));
    }

    @Override
    public void deleteGoods(Long id) {
        view.showLoadingDialog();

        model.deleteGoods(id).subscribe(new DeleteCallback(this));
    }

    /**
     * enable is sent as given; EnableToggleListener passes 0 or 1. position goes only to
     * EnableChangeCallback, never to the model.
     */
    @Override
    public void updateGoodsStatus(Long id, int enable, int position) {
        view.showLoadingDialog();

        model.setGoodsEnable(id, enable).subscribe(new EnableChangeCallback(this, position));
    }

    /**
     * Weight, derate and number are forwarded as strings without change; position is kept for
     * GoodsAddedCallback.
     */
    @Override
    public void addGoods(int position, Long id, String weight, String derate, String number) {
        view.showLoadingDialog();

        model.addGoods(id, weight, derate, number).subscribe(new GoodsAddedCallback(this, position));
    }

    /**
     * Fetches the goods detail for id and hands the response, along with position, to
     * AddDialogCallback.
     */
    @Override
    public void toggleGoodsEnable(int position, Long id) {
        view.showLoadingDialog();

        model.getGoodsDetail(id).subscribe(new AddDialogCallback(this, position));
    }
}
