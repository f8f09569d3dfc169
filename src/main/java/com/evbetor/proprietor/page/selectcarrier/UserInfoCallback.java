/*
 * Handles the reply to loadUserInfo. It always closes the loading dialog before anything else. On
 * code 0 the user info data goes to showUserInfo. Otherwise the reply message, the onError message
 * or the onFailure message is shown through the view's showError.
 */
package com.evbetor.proprietor.page.selectcarrier;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.UserInfoVo;

class UserInfoCallback extends BaseSubscriber<BaseBean<UserInfoVo>>
{
	final CarrierListPresenter presenter;
	
	UserInfoCallback(CarrierListPresenter presenter)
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
	public void onSuccess(BaseBean<UserInfoVo> bean)
	{
		presenter.view.dismissLoadingDialog();
		if (bean.getCode() == 0)
		{
			presenter.view.showUserInfo(bean.getData());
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
