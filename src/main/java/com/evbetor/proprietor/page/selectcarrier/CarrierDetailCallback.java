/*
 * Delivers the result of the selected-carrier request to the presenter's view. Every path first
 * closes the loading dialog that loadSelectedCarrier opened. A reply with code 0 then passes its
 * data to showSelectedCarrier. A nonzero code, onError or onFailure instead shows the message that
 * came with it through showError.
 */
package com.evbetor.proprietor.page.selectcarrier;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.CarrierBean;

class CarrierDetailCallback extends BaseSubscriber<BaseBean<CarrierBean>>
{
	final CarrierListPresenter presenter;
	
	CarrierDetailCallback(CarrierListPresenter presenter)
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
	public void onSuccess(BaseBean<CarrierBean> bean)
	{
		presenter.view.dismissLoadingDialog();
		if (bean.getCode() == 0)
		{
			presenter.view.showSelectedCarrier(bean.getData());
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
