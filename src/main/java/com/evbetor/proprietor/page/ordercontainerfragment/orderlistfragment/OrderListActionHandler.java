/*
 * Turns an action code from an order row into navigation: 0 starts goods-source creation after
 * checking both parties' licence numbers, 1 opens the goods-source list, 2 asks the presenter for
 * the record's amounts, 3 opens the waybill list, and any other code does nothing. Cases that
 * build an Intent break to one shared startActivity call; the rest return early.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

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
import com.evbetor.proprietor.page.waybillactivity.WayBillListActivity;

class OrderListActionHandler extends ItemEventListener<Record, OrderListAdapter.OrderListViewHolder> {
    final OrderListFragment fragment;

    OrderListActionHandler(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, Record item, int action, OrderListAdapter.OrderListViewHolder viewHolder) {
        super.onItemClick(position, item, action, viewHolder);
        Intent i;
        switch (action) {
            case 0:
                 // Consigner is checked before recipient, so an order missing both shows only the
                 // consigner prompt; either prompt ends the click with no screen opened.
                 if (TextUtils.isEmpty(item.getConsignerCorpSocialCreditCode())) {
                    String tip = item.getConsignerName() + "在大宗中没有维护营业执照号，请到大宗中维护并重新审核订单！";
                    fragment.showConfirmDialog(tip, new CreditMissingConsignerCallback(this));
                    return;
                }

                if (TextUtils.isEmpty(item.getRecipientCorpSocialCreditCode())) {
                    String tip = item.getRecipientName() + "在大宗中没有维护营业执照号，请到大宗中维护并重新审核订单！";
                    fragment.showConfirmDialog(tip, new CreditMissingRecipientCallback(this));
                    return;
                }

                // Orders flagged for the web flow open the H5 page; the create_goods_h5 format
                // receives the stored base URL, the access token and the order id in that order,
                // and the top bar is hidden.
                if (item.getToSupplyH5()) {
                    Intent intent = new Intent(fragment.getActivity(), CreateSourceH5WebActivity.class);
                    String url = fragment.getString(R.string.create_goods_h5,
                            SPUtils.getInstance().getString("h5_base_url"),
                            SPStaticUtils.getString("access_token"),
                            item.getId());
                    intent.putExtra("showTopbar", false);
                    intent.putExtra("url", url);
                    fragment.startActivity(intent);
                    return;
                }

                // Otherwise the native create screen gets the whole record as the "record" extra.
                i = new Intent(fragment.getActivity(), CreateGoodsSourceActivity.class);
                i.putExtra("record", item);
                break;

            case 1:
                i = new Intent(fragment.getActivity(), GoosdSourceListActivity.class);
                i.putExtra("orderModel", item);
                break;

            // Returns without starting a screen; the amount dialog opens later when the record
            // arrives.
            case 2:
                ((OrderListPresenterImpl)fragment.presenter).loadRecord(String.valueOf(item.getId()));
                return;

            case 3:
                i = new Intent(fragment.getActivity(), WayBillListActivity.class);
                i.putExtra("orderDependNum", item.getDependNum());
                // An empty goodsSupplyNo is sent alongside the order's dependNum.
                i.putExtra("goodsSupplyNo", "");
                break;

            default:
                return;
        }
        fragment.startActivity(i);
    }
}
