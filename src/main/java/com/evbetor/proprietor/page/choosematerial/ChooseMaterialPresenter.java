/*
 * Starts goods page requests for the choose-material screen: it shows the loading dialog, then
 * subscribes a GoodsCallback to the model's observable, and that callback reports back to
 * goodsView.
 */
package com.evbetor.proprietor.page.choosematerial;

import com.evbetor.baselib.mvp.BasePresenter;

import java.util.List;

public class ChooseMaterialPresenter extends BasePresenter<ChooseMaterialActivity> implements GoodsContract.Presenter {
    GoodsContract.View2 goodsView;
    private GoodsContract.Model model;

    public ChooseMaterialPresenter(GoodsContract.View2 view) {
        this.goodsView = view;
        // The model is always a GoodsApiModel; only the view is passed in.
        this.model = new GoodsApiModel();
    }

    @Override
    public void fetchGoods(String transBillNo,int pageNo, int pageSize, List<Long> selectedIds) {
        goodsView.showLoadingDialog();
        model.requestGoods(transBillNo ,pageNo, pageSize,selectedIds).subscribe(new GoodsCallback(this));
    }
}
