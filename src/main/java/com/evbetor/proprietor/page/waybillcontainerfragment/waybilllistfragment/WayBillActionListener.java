/*
 * Handles the row actions that the adapter's click listeners report, choosing by actionId. 0 opens
 * the pound-data web view, 1 opens driver selection, 2 asks the presenter to transmit the waybill,
 * 3 opens the detail screen, and 4 shows a confirm dialog whose confirm cancels the waybill
 * through the presenter. Any other id does nothing beyond the base class call.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.driverinfo.DriverInfoActivity;
import com.evbetor.proprietor.page.poundatawebview.PoundDataWebViewActivity;
import com.evbetor.proprietor.page.transbilldetail.transbillcontainer.TransBillContainerActivity;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

class WayBillActionListener extends ItemEventListener<WayBliiBean, WayBillAdapter.WaybillViewHolder> {
  final WayBillListFragment fragment;

  WayBillActionListener(WayBillListFragment wayBillListFragment) {
    this.fragment = wayBillListFragment;
  }

  @Override
  public void onItemClick(int position, WayBliiBean bean, int actionId,
                           WayBillAdapter.WaybillViewHolder holder) {
    // The base handler runs first for every action id.
    super.onItemClick(position, bean, actionId, holder);
    if (actionId == 0) {//查看磅单
      Intent intent = new Intent(fragment.getActivity(), PoundDataWebViewActivity.class);
      // The web view is opened with its top bar hidden.
      intent.putExtra("showTopbar", false);
      // The URL is the pound_data string resource filled with the stored H5 base URL, the access
      // token and the waybill number.
      intent.putExtra("url", fragment.getString(R.string.pound_data, SPUtils.getInstance().getString("h5_base_url"), SPStaticUtils.getString("access_token"),
              bean.getTransBillNo()));
      // This branch has no return, but the later checks cannot match 0, so nothing else runs.
      fragment.startActivity(intent);
    }
    if (actionId == 1) {//更换司机
      Intent intent = new Intent(fragment.getActivity(), DriverInfoActivity.class);
      // The type extra "selectDriver" tells the driver screen how it was opened; the car number
      // and the whole bean travel with it.
      intent.putExtra("type", "selectDriver");
      intent.putExtra("carNo", bean.getCarNo());
      intent.putExtra("wayBillBean", bean);
      fragment.startActivity(intent);
      return;
    }
    if (actionId == 2) {
      ((WayBillPresenterImpl) fragment.presenter).transmitWayBill(bean.getTransBillNo());
      return;
    }
    // No click listener in this package passes 3; the row tap starts the same detail activity
    // through ItemClickListener.
    if (actionId == 3) {
      Intent intent = new Intent(fragment.getActivity(), TransBillContainerActivity.class);
      intent.putExtra("transBillId", String.valueOf(bean.getId()));
      intent.putExtra("model", holder.tvMaterialModel.getText().toString());
      intent.putExtra("materialName", holder.tvMaterialName.getText().toString());
      fragment.startActivity(intent);
      return;
    }
    if (actionId == 4) {
      // Nothing changes until the user confirms, at which point EndWayBillConfirmListener calls
      // the presenter.
      fragment.showConfirmDialog("是否结束运单", new EndWayBillConfirmListener(this, bean));
    }

  }

}
