/*
 * Presenter for the add-pound screen. Each request is started on the model, and its outcome goes
 * to a dedicated subscriber: SubmitCallback for pound submissions and OssInfoCallback for OSS
 * info.
 */
package com.evbetor.proprietor.page.addpound;

import com.evbetor.baselib.mvp.BasePresenter;
import com.evbetor.proprietor.bean.TransBillPoundDto;

/**
 * Presenter for adding a pound record; addPoundView is package-visible so the callbacks can reach the
 * view.
 */
public class AddPoundPresenterImpl extends BasePresenter<AddPoundActivity> implements AddPoundContract.AddPoundPresenter {

    AddPoundContract.AddPoundView addPoundView;
    private AddPoundContract.AddPoundModel model;

    public AddPoundPresenterImpl(AddPoundContract.AddPoundView view) {
        addPoundView = view;
        model = new AddPoundModelImpl();
    }
    @Override
    public void submitPound(TransBillPoundDto dto) {
        // The loading dialog opened here is dismissed by SubmitCallback on every outcome: error,
        // fail or success.
        addPoundView.showLoadingDialog();
        model.postPound(dto).subscribe(new SubmitCallback(this));
    }

    @Override
    public void requestOssInfo() {
        model.fetchOssInfo().subscribe(new OssInfoCallback(this));
    }
}
