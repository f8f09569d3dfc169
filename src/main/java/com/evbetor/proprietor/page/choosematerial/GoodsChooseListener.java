/*
 * Handles the choose action on a goods row. It puts the chosen GoodsDetailBean into a Bundle under
 * "goods", posts that as a ChooseGoodsEventBean on the default EventBus, and closes the list.
 */
package com.evbetor.proprietor.page.choosematerial;

import android.os.Bundle;

import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.bean.BaseEventBean;
import com.evbetor.proprietor.bean.ChooseGoodsEventBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;

import org.greenrobot.eventbus.EventBus;

class GoodsChooseListener extends ItemEventListener<GoodsDetailBean, ChooseMaterialAdapter.ViewHolder> {
    final ChooseMaterialActivity activity;

    GoodsChooseListener(ChooseMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, GoodsDetailBean data, int eventType, ChooseMaterialAdapter.ViewHolder holder) {
        super.onItemClick(position, data, eventType, holder);
        // Only event type 0, the type AdapterClickListener sends, makes a choice; other types do
        // nothing beyond the base call.
        if (eventType == 0) {//选择
            BaseEventBean eventBean = new ChooseGoodsEventBean();
            Bundle bundle = new Bundle();
            bundle.putParcelable("goods", data);
            eventBean.setData(bundle);
            // A plain post, not sticky, so only subscribers registered at this moment receive the
            // choice.
            EventBus.getDefault().post(eventBean);
            activity.finish();
        }
    }
}
