/*
 * Handles replies to the filtered carrier search started by searchCarriersFiltered. It always
 * closes the loading dialog first. On code 0 the returned page is appended to the view's list
 * through appendCarrierPage. A nonzero code, onError or onFailure shows the accompanying message
 * instead.
 */
package com.evbetor.proprietor.page.selectcarrier;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.CarrierPageBean;

class CarrierPageAltCallback extends BaseSubscriber<BaseBean<CarrierPageBean>>
{
	final CarrierListPresenter presenter;
	
	CarrierPageAltCallback(CarrierListPresenter presenter)
	{
		this.presenter = presenter;
	}
	
	@Override
	public void onError(int status, String errorMsg, Object o)
	{
		presenter.view.dismissLoadingDialog();
		presenter.view.showError(errorMsg);
	}
	
	@Override
	public void onSuccess(BaseBean<CarrierPageBean> bean)
	{
		presenter.view.dismissLoadingDialog();
		if (bean.getCode() == 0)
		{
			presenter.view.appendCarrierPage(bean.getData());
		}
		else
		{
			presenter.view.showError(bean.getMsg());
		}
	}
	
	@Override
	public void onFailure(String msg)
	{
		presenter.view.dismissLoadingDialog();
		presenter.view.showError(msg);
	}
}
