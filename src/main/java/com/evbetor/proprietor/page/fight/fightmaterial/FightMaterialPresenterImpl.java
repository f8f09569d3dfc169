/*
 * Bridges the material view and FightMaterialModelImpl. Each request is started on the model and
 * subscribed with its own observer, which holds this presenter and reports back through mView.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.evbetor.baselib.mvp.BasePresenter;
import com.evbetor.proprietor.bean.FightMaterialBean;

import java.util.List;

public class FightMaterialPresenterImpl extends BasePresenter<FightMaterialActivity> implements FightMaterialContract.FightMaterialPresenter {
    /**
     * Package-private so the observers in this package can reach the view.
     */
    FightMaterialContract.FightMaterialView mView;
    private FightMaterialContract.FightMaterialModel model;

    public FightMaterialPresenterImpl(FightMaterialContract.FightMaterialView view) {
        mView = view;
        model = new FightMaterialModelImpl();
    }

    @Override
    public void loadPoundData(String transBillNo, int n) {
        // Only this request opens the loading dialog, and PoundDataObserver closes it on every
        // outcome.
        mView.showLoadingDialog();
        model.fetchPoundData(transBillNo, n).subscribe(new PoundDataObserver(this));
    }

    @Override
    public void submitMaterials(String transBillNo, String type, Long goodsSupplyId, String goodsSupplyNo, String masterMineName, float usedProportion, String userName, String masterImg, List<FightMaterialBean> materials) {
        // Submission shows no dialog here; SaveMaterialObserver reports success or the error
        // message.
        model.saveMaterials(transBillNo, type, goodsSupplyId, goodsSupplyNo, masterMineName, usedProportion, userName, masterImg, materials).subscribe(new SaveMaterialObserver(this));
    }

    @Override
    public void requestOssConfig() {
        model.fetchOssConfig().subscribe(new OssConfigObserver(this));
    }
}
