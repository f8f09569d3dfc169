package com.evbetor.proprietor.page.addpound;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.OssEntity;

/**
 * The field named activity holds the presenter, which gives access to view2.
 */
class OssInfoCallback extends BaseSubscriber<BaseBean<OssEntity>> {

    final AddPoundPresenterImpl activity;

    OssInfoCallback(AddPoundPresenterImpl activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        activity.view2.showError(error);
    }

    @Override
    public void onSuccess(BaseBean<OssEntity> entity) {
        // Dismissed before the code check, so both outcomes clear the dialog.
        activity.view2.dismissLoadingDialog();
        // Code 0 means success; any other code shows the server's message.
        if(entity.getCode() == 0) {
            activity.view2.showOssInfo(entity.getData());
        } else {
            activity.view2.showError(entity.getMsg());
        }
    }

    @Override
    public void onFail(int code, String message, Object data) {
        activity.view2.showError(message);
    }
}
