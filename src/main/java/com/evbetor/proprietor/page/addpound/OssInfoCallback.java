/*
 * Subscriber for the OSS-info request that routes the result to the add-pound view. A response
 * with code 0 delivers its data to showOssInfo, and a nonzero code shows the response's msg.
 * onError and onFail show their error text instead.
 */
package com.evbetor.proprietor.page.addpound;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.OssEntity;

/**
 * The field named activity holds the presenter, which gives access to addPoundView.
 */
class OssInfoCallback extends BaseSubscriber<BaseBean<OssEntity>> {

    final AddPoundPresenterImpl activity;

    OssInfoCallback(AddPoundPresenterImpl activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        activity.addPoundView.showError(error);
    }

    @Override
    public void onSuccess(BaseBean<OssEntity> entity) {
        // The dialog is dismissed before the code is checked, so it closes for both a code 0 and a
        // nonzero response.
        activity.addPoundView.dismissLoadingDialog();
        if(entity.getCode() == 0) {
            activity.addPoundView.showOssInfo(entity.getData());
        } else {
            activity.addPoundView.showError(entity.getMsg());
        }
    }

    @Override
    public void onFail(int code, String message, Object data) {
        activity.addPoundView.showError(message);
    }
}
