/*
 * Routes each action code raised from a goods-source list row either to a screen launch or to a
 * presenter call. onItemClick builds one empty Intent. Each branch then does one of two things: it
 * fills in a target activity and extras, or it returns early after showing a toast, opening a
 * confirm dialog or calling GoodsSourcePresenter through the fragment's presenter. Only branches
 * that fall through reach the single startActivity at the end, so any branch that should not open
 * a screen must return.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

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
import com.evbetor.proprietor.page.qrcodepage.QRCodePageActivity;
import com.evbetor.proprietor.page.sendcar.SendCarActivity;
import com.evbetor.proprietor.page.waybillactivity.WayBillListActivity;

class GoodsSourceItemClickListener extends ItemEventListener<GoodsDetailBean, GoodsSourceAdapter.GoodsSourceViewHolder> {
    final GoodsSourceListFragment fragment;

    GoodsSourceItemClickListener(GoodsSourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, GoodsDetailBean bean, int action, GoodsSourceAdapter.GoodsSourceViewHolder holder) {
        super.onItemClick(position, bean, action, holder);
        Intent intent = new Intent();
        if (action == 257) {//显示运单
            intent.setClass(fragment.getActivity(), WayBillListActivity.class);
            // The order number is sent empty, so only the goods supply number carries the row's
            // depend number to the waybill list.
            intent.putExtra("orderDependNum","");
            intent.putExtra("goodsSupplyNo", bean.getDependNum());
        }else if (action == 258){
            ((GoodsSourcePresenter)fragment.presenter).changeGoodsStatus(position,bean.getId());
            // Code 258 only hands the row position and id to changeGoodsStatus; no screen opens.
            return;
        }else if (action == 259){
            // Code 259 passes 1 to updateGoodsCount for a disabled row and 0 for an enabled one,
            // the inverse of getEnable(); for example, an enabled row sends 0.
            if(!bean.getEnable()){
                ((GoodsSourcePresenter)fragment.presenter).updateGoodsCount(bean.getId(),1,position);
                return;
            }
            ((GoodsSourcePresenter)fragment.presenter).updateGoodsCount(bean.getId(),0,position);

            return;
        }else if (action == 256){//派单
            // Dispatching a disabled row is refused with a toast asking to enable it first.
            if(!bean.getEnable()) {
                CustomToast.showToast(fragment.activity,"该货源单已经停用,请启用后再派单");
                return;
            }
            intent.setClass(fragment.getActivity(), SendCarActivity.class);
            // SendCarActivity receives the remaining main amount and the row id under the key
            // goodApplyId.
            intent.putExtra("restAmount",bean.getRestMainAmount());
            intent.putExtra("goodApplyId",bean.getId());
        }else if (action == 261){//终止
            // Termination waits on the confirm dialog; the follow-up work is left to
            // GrabConfirmCallback, which gets this listener and the bean.
            fragment.showConfirmDialog("确定要终止该货源单吗?",new GrabConfirmCallback(this,bean));
            return;
        }else if (action == 262){//查看详情
            intent.setClass(fragment.getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodsId",bean.getId());
            intent.putExtra("isEnable",bean.getEnable());
        }else if(action == 263){//修改运费
            // intValue truncates, so a bill amount with a fraction below 1, such as 0.6, counts as
            // no waybill and the freight change is refused.
            if(bean.getBillAmount().intValue()==0){
                CustomToast.showToast(fragment.activity,"未生成运单，不能调运价。");
                return;
            };
            // Only the vender that created the row may change its freight; any other logged-in
            // vender gets a toast and nothing opens.
            if(!bean.getVenderId().equals(UserInfoVo.getUserInfo().getVenderId())){
                CustomToast.showToast(fragment.activity,"您无权调运价，请联系制单方调整。");
                return;
            };
            intent.setClass(fragment.getActivity(), CustomWebActivity.class);
            // The page URL is formatted from change_trans_bill_price with, in order, the stored
            // h5_base_url, the current access token and the row's depend number; the web screen's
            // top bar is hidden.
            intent.putExtra("url", fragment.getString(R.string.change_trans_bill_price,SPUtils.getInstance().getString("h5_base_url"),CurrentUser.getCurrentUser().getAccess_token(),bean.getDependNum()));
            intent.putExtra("showTopbar", false);
        }else if (action == 265){//抢单
            ((GoodsSourcePresenter)fragment.presenter).setGoodsFlag(position,bean.getDependNum(),!bean.getGrabSheet());
            // Code 265 passes the negation of the current grab-sheet flag, so true is sent as
            // false and false as true.
            return;
        } else if(action == 264){//二维码
            intent.setClass(fragment.activity,QRCodePageActivity.class);
            // The whole bean travels as an extra, which putExtra accepts only because
            // GoodsDetailBean is Serializable or Parcelable.
            intent.putExtra("goodsDetailBean",bean);
        } else {
            // Any other code, including 260, ends here without starting an activity.
            return;
        }
        // Reached only by codes 257, 256, 262, 263 and 264 once their checks pass.
        fragment.startActivity(intent);

    }



    }
