/*
 * Maps action codes from goods rows on the search screen to navigation, presenter calls or toasts.
 * Navigation branches leave an Intent for the single startActivity at the end, and the other
 * branches return early. Presenter calls that change a row pass its position, which the search
 * activity's callbacks later use to patch that row.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.baselib.brower.CustomWebActivity;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.goodspage.goodsdetail.GoodsDetailActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment.GoodsSourceAdapter;
import com.evbetor.proprietor.page.qrcodepage.QRCodePageActivity;
import com.evbetor.proprietor.page.sendcar.SendCarActivity;
import com.evbetor.proprietor.page.waybillactivity.WayBillListActivity;

class SearchGoodsItemClickListener extends ItemEventListener<GoodsDetailBean, GoodsSourceAdapter.GoodsSourceViewHolder>{


    final GoodsSearchActivity activity;

    SearchGoodsItemClickListener(GoodsSearchActivity  activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, GoodsDetailBean o, int type, GoodsSourceAdapter.GoodsSourceViewHolder viewHolder) {
        super.onItemClick(position, o, type, viewHolder);
        Intent intent;
        if (type == 257) {//运单列表
            intent = new Intent(activity, WayBillListActivity.class);
            intent.putExtra("orderDependNum", "");
            intent.putExtra("goodsSupplyNo", o.getDependNum());
        } else if (type == 258) {//追加
            ((GoodsSourcePresenter) activity.presenter).changeGoodsStatus(position, o.getId());
            return;
        } else if (type == 259) {//切换启用状态
            // A disabled row asks for 1 and an enabled row asks for 0.
            if (!o.getEnable()) {
                ((GoodsSourcePresenter) activity.presenter).updateGoodsCount(o.getId(), 1, position);
            } else {
                ((GoodsSourcePresenter) activity.presenter).updateGoodsCount(o.getId(), 0, position);
            }
            return;
        } else if (type == 256) {//派单
            // A disabled row gets a toast instead of the dispatch screen.
            if (!o.getEnable()) {
                CustomToast.showToast(activity.context, "该货源单已经停用,请启用后再派单");
                return;
            }
            intent = new Intent(activity, SendCarActivity.class);
            intent.putExtra("restAmount", o.getRestMainAmount());
            intent.putExtra("goodApplyId", o.getId());
        } else if (type == 261) {//终止
            activity.showDialog("提示", "确定要终止该货源单吗?", "取消", "确定",
                    new TerminateConfirmListener(this, o ));
            return;
        } else if (type == 262) {//查看货源单详情
            intent = new Intent(activity, GoodsDetailActivity.class);
            // Only the goods id is sent to the detail screen.
            intent.putExtra("goodsId", o.getId());
        } else if (type == 263) {//调整运费

            // intValue truncates, so a bill amount of 0.5 also counts as having no bill.
            if (o.getBillAmount().intValue() == 0) {
                CustomToast.showToast(activity.context ,"未生成运单，不能调运价。");
                return;
            }
            // The price change is allowed only when the row's vendor id equals the logged-in
            // user's vendor id.
            if(!o.getVenderId().equals(UserInfoVo.getUserInfo().getVenderId())){
                CustomToast.showToast(activity.context, "您无权调运价，请联系制单方调整。");
                return;
            }
            intent = new Intent(activity, CustomWebActivity.class);
            // The URL is filled with the stored H5 base URL, the access token and the row's
            // dependNum, in that order, and then opened in the generic web activity without its
            // top bar.
            String url = activity.getString(R.string.change_trans_bill_price, SPUtils.getInstance().getString("h5_base_url"),
                    CurrentUser.getCurrentUser().getAccess_token()
                    , o.getDependNum());
            intent.putExtra("url", url);
            intent.putExtra("showTopbar", false);
        } else if (type == 264) {//二维码
            intent = new Intent(activity.context, QRCodePageActivity.class);
            intent.putExtra("goodsDetailBean", o);
        } else if (type == 265) {
            //切换抢单状态
            ((GoodsSourcePresenter) activity.presenter).setGoodsFlag(position, o.getDependNum(), !o.getGrabSheet());
            // Sends the inverse of the current grabSheet; showStatusResult later flips the local
            // row to match.
            return;
        } else {
            // Codes without a branch, 260 among them, do nothing.
            return;
        }
        // Only codes 257, 256, 262, 263 and 264 reach this line with an Intent.
        activity.startActivity(intent);
    }
}
