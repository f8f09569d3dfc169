/*
 * Item listener for the address list. A tap wraps the chosen PoiItem in a Bundle under the key
 * poiBean and puts that Bundle in an AddressEventBean tagged with the type of the intent that
 * opened this screen. It then posts the bean on the default EventBus and finishes the activity.
 */
package com.evbetor.proprietor.page.address;

import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.bean.AddressEventBean;

import org.greenrobot.eventbus.EventBus;

class PoiSelectListener extends ItemEventListener<PoiItem, PoiAdapter.CompanyViewHolder> {

    final AddressPageActivity activity;

    PoiSelectListener(AddressPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int itemIndex, PoiItem item, int viewId, PoiAdapter.CompanyViewHolder holder) {
        super.onItemClick(itemIndex, item, viewId, holder);
        AddressEventBean bean = new AddressEventBean();
        Bundle bundle = new Bundle();
        bundle.putParcelable("poiBean", item);
        bean.setData(bundle);
        // The type comes from the intent that started this screen, and it is null if that intent
        // had none.
        bean.setType(activity.getIntent().getType());
        EventBus.getDefault().post(bean);
        // Finishing right after posting returns to the previous screen with the event already
        // sent.
        activity.finish();
    }
}
