/*
 * Presenter for the address screen. searchPoi shows the loading dialog, asks the model for POIs
 * matching the keyword and subscribes a PoiSearchCallback. That callback dismisses the dialog and
 * delivers either the POI list or an error.
 */
package com.evbetor.proprietor.page.address;

import com.evbetor.baselib.mvp.BasePresenter;

/**
 * Keeps the view in addressView so PoiSearchCallback can reach it.
 */
public class AddressPresenterImpl extends BasePresenter<AddressPageActivity> implements AddressContract.AddressPresenter {

    AddressContract.AddressView addressView;
    private AddressContract.AddressModel model;

    public AddressPresenterImpl(AddressContract.AddressView view) {
        this.addressView = view;
        model = new AddressModelImpl();
    }

    @Override
    public void searchPoi(String keyword) {
        addressView.showLoadingDialog();
        model.queryPois(keyword).subscribe(new PoiSearchCallback(this));
    }
}
