/*
 * Backs the material screen's model with the shared ProprietorApiClient instance. Each method
 * returns that client's Observable unchanged, so subscribing is left to the presenter.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.FightMaterialBean;
import com.evbetor.proprietor.bean.OssEntity;
import com.evbetor.proprietor.bean.PoundDataBean;

import java.util.List;

import rx.Observable;

public class FightMaterialModelImpl implements FightMaterialContract.FightMaterialModel {
    @Override
    public Observable<BaseBean<PoundDataBean>> fetchPoundData(String transBillNo, int n) {
        return ProprietorApiClient.getInstance().fetchPoundData(transBillNo, n);
    }

    @Override
    public Observable<BaseBean<Boolean>> saveMaterials(String transBillNo, String type, Long goodsSupplyId, String goodsSupplyNo, String masterMineName, float usedProportion, String userName, String masterImg, List<FightMaterialBean> poundList) {
        // Forwards the bill, supply and image fields together with the pound list to the client's
        // submit call.
        return ProprietorApiClient.getInstance().submitMaterials(transBillNo, type, goodsSupplyId, goodsSupplyNo, usedProportion, userName, masterImg, poundList);
    }

    @Override
    public Observable<BaseBean<OssEntity>> fetchOssConfig() {
        // The OSS configuration is fetched through the client's token request.
        return ProprietorApiClient.getInstance().fetchOssToken();
    }
}
