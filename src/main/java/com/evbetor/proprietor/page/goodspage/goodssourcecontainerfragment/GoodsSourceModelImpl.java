/*
 * Implements the goods source Model by passing each call to the ProprietorApiClient singleton and
 * returning its Observable unchanged. No request starts until a caller subscribes.
 * updateGoodsIncrease is the only method that builds its own request map from its arguments; the
 * others forward ids, page values and maps as given.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GoodsSourceModelImpl implements GoodsSourceContract.Model {

    @Override
    public Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> queryGoodsList(int pageNum, int pageSize, String keyWord, String type) {
        return ProprietorApiClient.getInstance().fetchWayBillPage(pageNum, pageSize, keyWord, type);
    }

    @Override
    public Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> queryGoodsListByFilter(int pageNum, int pageSize, String keyWord, Map<String, String> map) {
        // The filter map is passed through as is; this method adds no keys of its own.
        return ProprietorApiClient.getInstance().fetchGoodsDetails(pageNum, pageSize, keyWord, map);
    }

    @Override
    public Observable<BaseBean> changeGoodsStatus(Long id, int status) {
        // The status value is forwarded unchecked.
        return ProprietorApiClient.getInstance().updateBillStatus(id, status);
    }

    @Override
    public Observable<BaseBean<GoodsDetailBean>> updateGoodsIncrease(Long id,
                                                                     String remainCount,
                                                                     String remainWeight,String carNum) {
        // remainCount goes under mainIncrease, remainWeight under subIncrease and carNum under
        // carIncrease, alongside the goods id. The request is sent through the client's
        // fetchGoodsDetail and answers with a GoodsDetailBean.
        HashMap<String, Object> changeMap = new HashMap<>(4);
        changeMap.put("id", id);
        changeMap.put("mainIncrease", remainCount);
        changeMap.put("subIncrease", remainWeight);
        changeMap.put("carIncrease", carNum);
        return ProprietorApiClient.getInstance().fetchGoodsDetail(changeMap);
    }

    @Override
    public Observable<BaseBean> deleteGoods(Long id) {
        // Deleting a goods source is sent as the client's cancelBill request for that id.
        return ProprietorApiClient.getInstance().cancelBill(id);
    }

    @Override
    public Observable<BaseBean<GoodsDetailBean>> fetchGoodsDetail(Long goodsId) {
        return ProprietorApiClient.getInstance().fetchGoodsDetailById(goodsId);
    }

    @Override
    public Observable<BaseBean<Boolean>> validateGoods(HashMap<String, Object> params) {
        // The caller's params map is sent unchanged to checkMapStatus.
        return ProprietorApiClient.getInstance().checkMapStatus(params);
    }
}
