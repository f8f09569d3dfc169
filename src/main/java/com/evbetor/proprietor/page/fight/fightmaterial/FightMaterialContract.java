/*
 * Declares the model, view and presenter roles of the material screen. The presenter takes calls
 * from the view, asks the model for an Rx Observable, and reports results back through the view's
 * callbacks.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.FightMaterialBean;
import com.evbetor.proprietor.bean.OssEntity;
import com.evbetor.proprietor.bean.PoundDataBean;

import java.util.List;

import rx.Observable;

public interface FightMaterialContract {

    interface FightMaterialModel {
        /**
         * Returns the server envelope; the observers treat code 0 as success and read its data,
         * and otherwise show its message.
         */
        Observable<BaseBean<PoundDataBean>> fetchPoundData(String transBillNo, int n);

        Observable<BaseBean<Boolean>> saveMaterials(String transBillNo, String type, Long goodsSupplyId, String goodsSupplyNo, String masterMineName, float usedProportion, String userName, String masterImg, List<FightMaterialBean> poundList);

        Observable<BaseBean<OssEntity>> fetchOssConfig();
    }

    /**
     * LoadingView supplies the loading dialog and the error display that are used alongside these
     * result callbacks.
     */
    interface FightMaterialView extends LoadingView {
        void showPoundData(PoundDataBean poundDataBean);

        void showOssConfig(OssEntity ossEntity);

        void onSubmitSuccess();
    }

    interface FightMaterialPresenter {

        void loadPoundData(String transBillNo, int n);

        void submitMaterials(String transBillNo, String type, Long goodsSupplyId, String goodsSupplyNo, String masterMineName, float usedProportion, String userName, String masterImg, List<FightMaterialBean> materials);

        void requestOssConfig();
    }
}
