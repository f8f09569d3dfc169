/*
 * Implements the goods-detail model by delegating each request to the ProprietorApiClient
 * singleton and mapping the contract's method names onto the client's calls; for example,
 * deleteGoods goes to cancelBill and setGoodsEnable goes to updateBillStatus. Only addGoods builds
 * its own request, packing its arguments into a parameter map.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.Record;

import java.util.HashMap;

import rx.Observable;

public class GoodsDetailModelImpl implements GoodsDetailContract.GoodsDetailModel {
    @Override
    public Observable<BaseBean<GoodsDetailBean>> getGoodsDetail(Long id) {
        return ProprietorApiClient.getInstance().fetchGoodsDetailById(id);
    }

    @Override
    public Observable<BaseBean<Boolean>> checkStock(String orderCode) {
        return ProprietorApiClient.getInstance().checkStatus(orderCode);
    }

    @Override
    public Observable<BaseBean> deleteGoods(Long id) {
        return ProprietorApiClient.getInstance().cancelBill(id);
    }

    @Override
    public Observable<BaseBean<ExtendsWordBean>> getExtendsWords(HashMap<String, String> params) {
        return ProprietorApiClient.getInstance().fetchExtendsWords(params);
    }

    @Override
    public Observable<BaseBean<Record>> getOrderRecord(String type) {
        return ProprietorApiClient.getInstance().fetchRecord(type);
    }

    @Override
    public Observable<BaseBean<GoodsDetailBean>> addGoods(Long id, String addAmount, String addPrice, String addCarAmount) {
        // The map gets four keys: the id plus the three increase amounts. The amounts stay strings
        // exactly as the caller passed them, and no parsing or validation happens here.
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("id", id);
        params.put("mainIncrease", addAmount);
        params.put("subIncrease", addPrice);
        params.put("carIncrease", addCarAmount);
        return ProprietorApiClient.getInstance().fetchGoodsDetail(params);
    }

    @Override
    public Observable<BaseBean> setGoodsEnable(Long id, int status) {
        // The second argument goes to the client as the new status value.
        return ProprietorApiClient.getInstance().updateBillStatus(id, status);
    }
}
