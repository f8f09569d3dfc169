/*
 * Handles a tap on a driver row, which ItemClickListener reports with subPosition 0. For
 * "sendDriver" it posts a SendCarEventBean whose bundle holds the car and the chosen driver, then
 * a FinishEventBean, and closes the activity. For "selectDriver" it asks the presenter to change
 * the waybill's driver to this one, and the result arrives in ChangeDriverCallback.
 */
package com.evbetor.proprietor.page.driverinfo;

import android.os.Bundle;
import android.text.TextUtils;

import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.bean.BaseEventBean;
import com.evbetor.proprietor.bean.DriverInfo;
import com.evbetor.proprietor.bean.FinishEventBean;
import com.evbetor.proprietor.bean.SendCarEventBean;

import org.greenrobot.eventbus.EventBus;

class DriverSelectListener extends ItemEventListener<DriverInfo,DrirverInfoAdapter.ViewHolder> {

    final DriverInfoActivity activity;

    DriverSelectListener(DriverInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, DriverInfo bean, int subPosition, DrirverInfoAdapter.ViewHolder vh) {
        super.onItemClick(position, bean, subPosition, vh);
        if(subPosition==0){
            if(TextUtils.equals(activity.type,"sendDriver")){
                // Without car data nothing is posted and the screen stays open.
                if(activity.carInfo==null)return;
                Bundle bundle = new Bundle();
                bundle.putParcelable("carNo",activity.carInfo);
                bundle.putParcelable("driverInfo",bean);
                BaseEventBean baseEventBean = new SendCarEventBean();
                baseEventBean.setData(bundle);
                EventBus.getDefault().post(baseEventBean);
                EventBus.getDefault().post(new FinishEventBean());
                activity.finish();
            }
            if(TextUtils.equals(activity.type,"selectDriver")){
                // The screen stays open here; onChangeSuccess finishes it once the server confirms
                // the change.
                activity.presenter.changeDriver(activity.wayBill.getId(),bean.getDriverName(),bean.getDriverIdCard(),bean.getDriverMobile(),bean.getDriverQualificationCertificateNumber());
            }
        }
    }
}
