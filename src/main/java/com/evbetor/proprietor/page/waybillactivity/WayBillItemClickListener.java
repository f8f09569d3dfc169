/*
 * Routes taps on a waybill row by the type the adapter reports. Type 0 opens
 * PoundDataWebViewActivity, 1 opens DriverInfoActivity for driver selection, 2 transmits the
 * waybill, 4 asks to end it, and 3 does nothing. The presenter is reached by a cast, which holds
 * because createPresenter returns a WayBillPresenterImpl.
 */
package com.evbetor.proprietor.page.waybillactivity;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.driverinfo.DriverInfoActivity;
import com.evbetor.proprietor.page.poundatawebview.PoundDataWebViewActivity;
import com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment.WayBillAdapter;

class WayBillItemClickListener extends ItemEventListener<WayBliiBean, WayBillAdapter.WaybillViewHolder> {
   final  WayBillListActivity activity;

    WayBillItemClickListener(WayBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, WayBliiBean bean, int type, WayBillAdapter.WaybillViewHolder holder) {
        super.onItemClick(position, bean, type, holder);
        Intent intent;
        // This check stands apart from the else-if chain below, so type 0 also runs through that
        // chain. No branch there matches 0, so only the web page opens.
        if (type == 0) {
            intent = new Intent(activity, PoundDataWebViewActivity.class);
            intent.putExtra("showTopbar", false);
            // The address is formatted from the pound_data string resource with the value stored
            // under h5_base_url, the stored access token and the bill number, in that order.
            intent.putExtra("url", this.activity.getString(R.string.pound_data,
                    SPUtils.getInstance().getString("h5_base_url"), SPStaticUtils.getString("access_token"),
                    bean.getTransBillNo()));
            this.activity.startActivity(intent);
        }

        if (type == 1) {
            intent = new Intent(this.activity, DriverInfoActivity.class);
            intent.putExtra("type", "selectDriver");
            intent.putExtra("carNo", bean.getCarNo());
            intent.putExtra("wayBillBean", bean);
            this.activity.startActivity(intent);
        } else if (type == 2) {
            ((WayBillPresenterImpl) this.activity.presenter).transmitWayBill(bean.getTransBillNo());
        } else if (type == 3) {
            // nothing to do for this type
        } else if (type == 4) {
            // Confirming goes through CancelWayBillListener to cancelWayBill. No position is
            // passed, so success reloads the whole list instead of removing one row.
            this.activity.showDialog("提示", "是否结束运单", "取消",
                    "确定", new CancelWayBillListener(this, bean));
        }

    }
}
