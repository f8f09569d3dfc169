/*
 * Presenter for the consigner change screen. Each load or submit call gets an Observable from
 * ReceiptChangeModel and subscribes a callback object that carries this presenter plus any extra
 * value the result handler needs.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import com.evbetor.baselib.mvp.BasePresenter;

import java.util.HashMap;

public class ConsignerChangeController extends BasePresenter<ReceiptChangeContract.View2> implements ReceiptChangeContract.Presenter {

    ReceiptChangeContract.View2 changeView;

    private ReceiptChangeContract.Model model;

    public ConsignerChangeController(ReceiptChangeContract.View2 view) {
        this.changeView = view;
        model = new ReceiptChangeModel();
    }

    @Override
    public void loadCompanyInfo(String companyName, String companyId) {
        // Only companyId goes into the request; companyName is handed to the callback together
        // with the result.
        model.fetchCompanyInfo(companyId).subscribe(new CompanyInfoCallback(this, companyName));
    }

    @Override
    public void loadExtendsWords(String modelCode, HashMap<String, String> params) {
        // Only params go to the model; modelCode stays local and travels with the callback.
        model.fetchExtendsWords(params).subscribe(new ExtendsWordsCallback(this, modelCode));
    }

    @Override
    public void submitChange(HashMap<String, Object> params) {
        // The loading dialog is shown before subscribing, so it is already visible when the
        // request starts.
        changeView.showLoadingDialog();
        model.submitChange(params).subscribe(new ChangeResultCallback(this));
    }
}
