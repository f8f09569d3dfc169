/*
 * Handles the action buttons of an order row in the search list, switching on actionId to open
 * another screen or to ask the presenter for data, always through the hosting
 * OrderListSearchActivity. Action 0 creates a goods source, in either a web form or a native form.
 * Action 1 lists goods sources, action 2 loads the record, and action 3 lists waybills. Action 2
 * casts the activity's presenter to OrderListPresenterImpl, so that activity must use that
 * presenter type. Any other action id does nothing beyond the base-class call.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.page.creategoodssource.CreateGoodsSourceActivity;
import com.evbetor.proprietor.page.goodspage.goodslist.GoosdSourceListActivity;
import com.evbetor.proprietor.page.h5CreateGoodsSource.CreateSourceH5WebActivity;
import com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment.OrderListAdapter;
import com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment.OrderListPresenterImpl;
import com.evbetor.proprietor.page.waybillactivity.WayBillListActivity;

class OrderListSearchActionListener extends ItemEventListener<Record, OrderListAdapter.OrderListViewHolder> {

  /**
   * Serves as the Context for every Intent and dialog, and its presenter serves action 2.
   */
  final OrderListSearchActivity searchActivity;

  OrderListSearchActionListener(OrderListSearchActivity searchActivity) {
    this.searchActivity = searchActivity;
  }

  @Override
  public void onItemClick(int position, Record record, int actionId, OrderListAdapter.OrderListViewHolder holder) {
    super.onItemClick(position, record, actionId, holder);
    Intent intent;
    // Both companies must carry a social credit code before a goods source can be made. The
    // consigner is checked first, so when both codes are missing only the consigner dialog shows,
    // and the return stops any screen from opening.
    if (actionId == 0) {
      if (TextUtils.isEmpty(record.getConsignerCorpSocialCreditCode())) {
        searchActivity.showDialog("提示",
            record.getConsignerName() + "在大宗中没有维护营业执照号，请到大宗中维护并重新审核订单！",
            "确定", new NoOpDialogCallback(this));
        return;
      }
      if (TextUtils.isEmpty(record.getRecipientCorpSocialCreditCode())) {
        searchActivity.showDialog("提示",
            record.getRecipientName() + "在大宗中没有维护营业执照号，请到大宗中维护并重新审核订单！",
            "确定", new EmptyDialogCallback(this));
        return;
      }
      // The record's flag picks the web form over the native form.
      if (record.getToSupplyH5()) {
        Intent h5Intent = new Intent(searchActivity, CreateSourceH5WebActivity.class);
        SPUtils instance = SPUtils.getInstance();
        String h5BaseUrl = instance.getString("h5_base_url");
        String token = SPStaticUtils.getString("access_token");
        // The URL comes from a string resource filled with the stored base URL, the stored access
        // token and the record id, in that order.
        String url = searchActivity.getString(R.string.create_goods_h5, h5BaseUrl, token, record.getId());
        h5Intent.putExtra("showTopbar", false);
        h5Intent.putExtra("url", url);
        searchActivity.startActivity(h5Intent);
      } else {
        intent = new Intent(searchActivity, CreateGoodsSourceActivity.class);
        // The native form receives the whole record under "record", while action 1 sends it under
        // "orderModel".
        intent.putExtra("record", record);
        searchActivity.startActivity(intent);
      }
    } else if (actionId == 1) {
      intent = new Intent(searchActivity, GoosdSourceListActivity.class);
      intent.putExtra("orderModel", record);
      searchActivity.startActivity(intent);

    } else if (actionId == 2) {
      ((OrderListPresenterImpl) searchActivity.presenter).loadRecord(String.valueOf(record.getId()));
    } else if (actionId == 3) {
      // 运单
      intent = new Intent(searchActivity, WayBillListActivity.class);
      // The waybill list is keyed by the order's depend number.
      intent.putExtra("orderDependNum", record.getDependNum());
      intent.putExtra("goodsSupplyNo", "");
      searchActivity.startActivity(intent);
    }
  }
}
