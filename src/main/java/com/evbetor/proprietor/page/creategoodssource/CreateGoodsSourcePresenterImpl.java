/*
 * Drives the create-goods-source screen. Each request method asks the model for an Observable and
 * subscribes a matching callback, which reports back to the view held here. loadRecord and submit
 * open a loading dialog that their callbacks close on every outcome, while the two lookups run
 * without one.
 */
package com.evbetor.proprietor.page.creategoodssource;

import com.evbetor.baselib.mvp.BasePresenter;

import java.util.HashMap;

public class CreateGoodsSourcePresenterImpl extends BasePresenter<CreateGoodsSourceActivity> implements CreateGoodsSourceContract.CreateGoodsSourcePresenter {
    private CreateGoodsSourceContract.CreateGoodsSourceModel model;
    /**
     * Package-visible so the callback classes can reach it as presenter.view.
     */
    CreateGoodsSourceContract.CreateGoodsSourceView view;

    public CreateGoodsSourcePresenterImpl(CreateGoodsSourceContract.CreateGoodsSourceView view) {
        this.view = view;
        model = new CreateGoodsSourceModelImpl();
    }

    @Override
    public void loadRecord(String id) {
        view.showLoadingDialog();
        model.fetchRecord(id).subscribe(new LoadRecordCallback(this));
    }

    @Override
    public void loadBulkCompany(String keyword, String companyName) {
        model.fetchBulkCompany(companyName).subscribe(new BulkCompanyCallback(this, keyword));
    }

    @Override
    public void loadExtendsWords(String keyword, HashMap<String, String> filterMap) {
        model.fetchExtendsWords(filterMap).subscribe(new ExtendsWordsCallback(this, keyword));
    }

    @Override
    public void submit(HashMap<String, Object> recordMap) {
        view.showLoadingDialog();
        model.submitGoodsSource(recordMap).subscribe(new SubmitCallback(this));
    }
}
