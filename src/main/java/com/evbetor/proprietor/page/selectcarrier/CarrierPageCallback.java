/*
 * Handles replies to the keyword carrier search started by searchCarriers. It always closes the
 * loading dialog first. On code 0 the page goes to showCarrierPage, unlike the filtered-search
 * callback, which appends. A nonzero code, onError or onFailure shows the message through
 * showError.
 */
package com.evbetor.proprietor.page.selectcarrier;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.CarrierPageBean;

class CarrierPageCallback extends BaseSubscriber<BaseBean<CarrierPageBean>>
{
	final CarrierListPresenter presenter;
	
	CarrierPageCallback(CarrierListPresenter presenter)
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
			presenter.view.showCarrierPage(bean.getData());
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
