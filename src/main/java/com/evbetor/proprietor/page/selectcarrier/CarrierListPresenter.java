/*
 * Links the carrier-selection screen to its model. Each public method opens the loading dialog and
 * subscribes a dedicated callback to one model request, and that callback later closes the dialog
 * and routes the outcome to the view. Plain carrier loading goes to CarrierPageSubscriber. Keyword
 * search goes to CarrierPageCallback, which replaces the shown page. Filtered search goes to
 * CarrierPageAltCallback, which appends to it.
 */
package com.evbetor.proprietor.page.selectcarrier;

import com.evbetor.baselib.mvp.BasePresenter;

public class CarrierListPresenter extends BasePresenter<CarrierListActivity> implements CarrierListContract.CarrierPresenterActions
{
	private CarrierListContract.CarrierModel model;
	/**
	 * Package-private so that the callback classes can reach the view as presenter.view.
	 */
	CarrierListContract.CarrierView view;
	
	public CarrierListPresenter(CarrierListContract.CarrierView view)
	{
		this.view = view;
		model = new CarrierModelImpl();
	}
	
	@Override
	public void loadUserInfo()
	{
		view.showLoadingDialog();
		model.fetchUserInfo().subscribe(new UserInfoCallback(this));
	}
	
	@Override
	public void loadCarriers(int pageIndex, int pageSize)
	{
		view.showLoadingDialog();
		model.fetchCarrierPage(pageIndex, pageSize).subscribe(new CarrierPageSubscriber(this));
	}
	
	@Override
	public void searchCarriers(int pageIndex, int pageSize, String keyword)
	{
		view.showLoadingDialog();
		model.fetchSearchCarriers(pageIndex, pageSize, keyword).subscribe(new CarrierPageCallback(this));
	}
	
	@Override
	public void searchCarriersFiltered(int pageIndex, int pageSize, String keyword, String filter)
	{
		view.showLoadingDialog();
		model.fetchFilteredCarriers(pageIndex, pageSize, keyword, filter).subscribe(new CarrierPageAltCallback(this));
	}
	
	@Override
	public void loadSelectedCarrier()
	{
		view.showLoadingDialog();
		model.fetchSelectedCarrier().subscribe(new CarrierDetailCallback(this));
	}
}
