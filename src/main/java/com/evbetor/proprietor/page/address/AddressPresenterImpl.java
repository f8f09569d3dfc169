package com.evbetor.proprietor.page.address;

import com.evbetor.baselib.mvp.BasePresenter;

/**
 * Keeps the view in view3 so PoiSearchCallback can reach it.
 */
public class AddressPresenterImpl extends BasePresenter<AddressPageActivity> implements AddressContract.AddressPresenter {

    AddressContract.AddressView view3;
    private AddressContract.AddressModel model;

    public AddressPresenterImpl(AddressContract.AddressView view) {
        this.view3 = view;
        model = new AddressModelImpl();
    }

    @Override
    public void searchPoi(String keyword) {
        // Shown here; PoiSearchCallback dismisses it on every outcome.
        view3.showLoadingDialog();
        model.queryPois(keyword).subscribe(new PoiSearchCallback(this));
    }
}
