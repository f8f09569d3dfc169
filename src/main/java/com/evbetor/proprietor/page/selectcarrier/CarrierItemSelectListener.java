/*
 * Handles a chosen carrier. It wraps the CarrierBean in a Bundle under the key "carrierBean",
 * posts it as a CarrierEventBean on EventBus and closes the list screen.
 */
package com.evbetor.proprietor.page.selectcarrier;

import android.os.Bundle;

import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.bean.BaseEventBean;
import com.evbetor.proprietor.bean.CarrierBean;
import com.evbetor.proprietor.bean.CarrierEventBean;

import org.greenrobot.eventbus.EventBus;

class CarrierItemSelectListener extends ItemEventListener<CarrierBean, CarrierAdapter.CarrierViewHolder> {
  final CarrierListActivity activity;

  CarrierItemSelectListener(CarrierListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position, CarrierBean carrierBean, int whichClicked,
      CarrierAdapter.CarrierViewHolder extra) {
    // Keeps the base ItemEventListener behaviour before publishing the choice.
    super.onItemClick(position, carrierBean, whichClicked, extra);
    BaseEventBean baseEventBean = new CarrierEventBean();
    Bundle bundle = new Bundle();
    bundle.putParcelable("carrierBean", carrierBean);
    baseEventBean.setData(bundle);
    // A plain post, not sticky, so only subscribers already registered receive the choice. The
    // activity is finished right after.
    EventBus.getDefault().post(baseEventBean);
    activity.finish();
  }
}
