/*
 * Network side of the waybill contract. Each method passes its arguments unchanged to the
 * ProprietorApiClient singleton and returns that Observable as it is. The presenter is what
 * subscribes a callback to it.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.WayBliiBean;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class WayBillApiImpl implements WayBillContract.WayBillApi {
    @Override
    public Observable<BaseBean<GssBaseBean<WayBliiBean>>> fetchWayBills(int pageNo, int pageSize, String proCorpCode, String carrierCode, HashMap<String, String> searchMap) {
        // Field-map search, as built in WayBillListActivity.onViewClicked. Each key names the
        // fields and the match mode, and each value is the user's text.
        return ProprietorApiClient.getInstance().searchWayBills(pageNo, pageSize, proCorpCode, carrierCode, searchMap);
    }

    @Override
    public Observable<BaseBean<WayBliiBean>> fetchWayBillDetail(Long orderId) {
        return ProprietorApiClient.getInstance().getWayBillDetail(orderId);
    }

    @Override
    public Observable<BaseBean<ExtendsWordBean>> fetchSearchWords(HashMap<String, String> search) {
        return ProprietorApiClient.getInstance().getExtendsWords(search);
    }

    @Override
    public Observable<BaseBean> updateWayBills(List<Long> orderIds, String status) {
        return ProprietorApiClient.getInstance().updateWayBillStatus(orderIds, status);
    }

    @Override
    public Observable<BaseBean<GssBaseBean<WayBliiBean>>> fetchWayBillsByKey(
            int pageNo, int pageSize,
            String proTransOrg, String carTransOrg,
            String keyWord) {
        // Keyword lookup behind the presenter's loadWayBills, which both refresh and load-more use
        // instead of fetchWayBills.
        return ProprietorApiClient.getInstance().getWayBills(pageNo, pageSize, proTransOrg, carTransOrg, keyWord);
    }

    @Override
    public Observable<BaseBean> cancelWayBillApi(Long id) {
        // The cancel action is served by the client's finishWayBill request. Its result reaches
        // the view as onFinishSuccess through WayBillFinishCallback.
        return ProprietorApiClient.getInstance().finishWayBill(id);
    }

    @Override
    public  Observable<BaseBean<Boolean>> transmitWayBillApi(String transBillNo) {
        // Takes the transport bill number rather than the numeric id that cancelWayBillApi and
        // fetchWayBillDetail take.
        return ProprietorApiClient.getInstance().transmitWayBill(transBillNo);
    }
}
