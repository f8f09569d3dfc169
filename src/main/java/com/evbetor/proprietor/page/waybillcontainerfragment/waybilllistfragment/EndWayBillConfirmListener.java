/*
 * Answers the end-waybill confirmation dialog. Cancel does nothing. Confirm casts the fragment's
 * presenter to WayBillPresenterImpl and asks it to cancel the waybill by the bean's id, so the
 * presenter must be that type.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

class EndWayBillConfirmListener implements DialogCallback {
  final WayBillActionListener fragmentListener;
  final WayBliiBean bean;

  EndWayBillConfirmListener(WayBillActionListener actionListener, WayBliiBean bean) {
    this.fragmentListener = actionListener;
    this.bean = bean;
  }

  @Override
  public void cancel() {
  }

  @Override
  public void confirm() {
    ((WayBillPresenterImpl) fragmentListener.fragment.presenter).cancelWayBill(bean.getId());
  }
}
