/*
 * Model for the choose-material screen that passes the bill number, page, page size and selected
 * ids straight to ProprietorApiClient.fetchGoodsByIds and returns that observable as it is.
 */
package com.evbetor.proprietor.page.choosematerial;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;

import java.util.List;

import rx.Observable;

public class GoodsApiModel implements GoodsContract.Model {
    @Override
    public Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> requestGoods(String transBillNo, int pageNo, int pageSize, List<Long> selectedIds) {
        return ProprietorApiClient.getInstance().fetchGoodsByIds(transBillNo, pageNo, pageSize, selectedIds);
    }
}
