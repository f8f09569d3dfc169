/*
 * Dispatches the buttons on a waybill row by action code. Code 0 opens a web view of pound data, 1
 * opens the driver screen in select mode, 2 asks the presenter to transmit the waybill, and 4
 * shows a confirm dialog whose callback cancels it. Other codes reach only the base listener.
 * Results of the presenter calls come back to the activity's view methods.
 */
package com.evbetor.proprietor.page.waybillsearch;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.driverinfo.DriverInfoActivity;
import com.evbetor.proprietor.page.poundatawebview.PoundDataWebViewActivity;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;
import com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment.WayBillAdapter;

class WayBillItemClickListener extends ItemEventListener<WayBliiBean, WayBillAdapter.WaybillViewHolder> {
    final WayBillSearchActivity activity;

    WayBillItemClickListener(WayBillSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, WayBliiBean bean, int action, WayBillAdapter.WaybillViewHolder holder) {
        super.onItemClick(position, bean, action, holder);
        //查看过磅数据
        if (action == 0) {
            //跳转到web-view
            Intent webIntent = new Intent(activity, PoundDataWebViewActivity.class);
            // The target page is told to hide its top bar.
            webIntent.putExtra("showTopbar", false);
            // The url is the pound_data string resource filled in with the stored h5 base url, the
            // saved access token and the waybill's transport bill number, in that order.
            webIntent.putExtra("url", activity.getString(R.string.pound_data,
                    SPUtils.getInstance().getString("h5_base_url"), SPStaticUtils.getString("access_token"),
                    bean.getTransBillNo()));
            activity.startActivity(webIntent);
        }
        //从运单列表的操作按钮点击
        if (action == 1) {
            Intent intent = new Intent(activity, DriverInfoActivity.class);
            intent.putExtra("type", "selectDriver");
            intent.putExtra("carNo", bean.getCarNo());
            intent.putExtra("wayBillBean", bean);
            activity.startActivity(intent);
        } else if (action == 2) {
            //传输
            ((WayBillPresenterImpl) activity.presenter).transmitWayBill(bean.getTransBillNo());
        } else if (action == 4) {
            //结束运单
            activity.showDialog("提示", "是否结束运单", "取消", "确定", new EndWayBillCallback(this, bean));
        }
    }
}
