/*
 * Connects the fragment to the model: each load call subscribes a fresh callback to the model's
 * Observable, and that callback reports back through the view field. Only loadRecord shows a
 * loading dialog, and OrderRecordCallback dismisses it on every outcome.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import com.evbetor.baselib.mvp.BasePresenter;

public class OrderListPresenterImpl extends BasePresenter<OrderListFragment> implements OrderListContract.Presenter {
    OrderListContract.View2 view;
    private OrderListContract.Model model;

    public OrderListPresenterImpl(OrderListContract.View2 view) {
        this.view = view;
        model = new OrderListModelImpl();
    }


    @Override
    public void loadOrderList(int businessType, int pageNo, int pageSize, int page,String no) {
        model.requestOrderList(businessType, pageNo, pageSize,no).subscribe(new OrderListCallback(this, page));
    }

    @Override
    public void loadRecord(String id) {
        view.showLoadingDialog();
        model.requestRecord(id).subscribe(new OrderRecordCallback(this));
    }
}
