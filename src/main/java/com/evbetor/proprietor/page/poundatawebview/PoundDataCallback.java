/*
 * Handles the reply to the pound-data request that PoundJsInterface.pound starts. Every callback
 * first dismisses the loading dialog that pound showed. When the reply code is 0 and data is
 * present, it opens AddPoundActivity with that data, the notice type and the transport bill number
 * as extras. A nonzero code shows the reply message as a toast. onFailure and onError only close
 * the dialog.
 */
package com.evbetor.proprietor.page.poundatawebview;

import android.content.Intent;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.bean.PoundDataBean;
import com.evbetor.proprietor.page.addpound.AddPoundActivity;

class PoundDataCallback extends BaseSubscriber<BaseBean<PoundDataBean>> {

    /**
     * The notice type and bill number are kept from the JavaScript call so they reach
     * AddPoundActivity exactly as the page passed them.
     */
    final int noticeType;
    final String transBillNo;

    /**
     * Supplies both the activity whose dialog is dismissed and the context used for the toast and
     * startActivity.
     */
    final PoundJsInterface bridge;

    PoundDataCallback(PoundJsInterface bridge, int noticeType, String transBillNo) {
        this.bridge = bridge;
        this.noticeType = noticeType;
        this.transBillNo = transBillNo;
    }

    @Override
    public void onSuccess(BaseBean<PoundDataBean> poundDataBeanBaseBean) {
        bridge.activity.dismissLoadingDialog();
        if (poundDataBeanBaseBean.getCode() == 0) {
            // A null data body opens nothing.
            if (poundDataBeanBaseBean.getData() != null) {
                //1.跳至添加磅单页
                Intent intent = new Intent(bridge.context, AddPoundActivity.class);
                intent.putExtra("poundDataBean", poundDataBeanBaseBean.getData());
                intent.putExtra("noticeType", noticeType);
                intent.putExtra("transBillNo", transBillNo);

                bridge.context.startActivity(intent);
            }
        } else {
            CustomToast.showToast(bridge.context, poundDataBeanBaseBean.getMsg());
        }
    }

    @Override
    public void onFailure(int code, String s, Object data) {
        bridge.activity.dismissLoadingDialog();
    }

    @Override
    public void onError(String s) {
        bridge.activity.dismissLoadingDialog();
    }
}
