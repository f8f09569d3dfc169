/*
 * Renders Record items as order rows in a RecyclerView. Each bind fills the row with the order
 * number, validity range, material name and a code/norms/model line, the counterpart company name,
 * a unit price, totals, goods-source and waybill counts, a remaining-amount progress bar, an
 * optional business-type label and extension text. Click listeners are created again on every bind
 * with the current position and holder. Most conditional views are set on both branches, because
 * recycled holders would otherwise keep another row's state. The user info is read once, in the
 * constructor.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.support.AmountFormatter;

import java.text.DecimalFormat;

public class OrderListAdapter extends SimpleRecyclerAdapter<Record, OrderListAdapter.OrderListViewHolder> {

    /**
     * When true, each row shows a label chosen by the record's business type; when false, the
     * label is hidden.
     */
    private boolean showStatus;

    /**
     * Snapshot taken at construction; when it is null, the counterpart name text is not touched
     * during bind.
     */
    UserInfoVo userInfo;

    public OrderListAdapter(Context context, boolean showStatus) {
        super(context);
        this.showStatus = showStatus;
        this.userInfo = UserInfoVo.getUserInfo();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_order;
    }

    @Override
    public OrderListViewHolder createViewHolder(View view) {
        return new OrderListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {

        if (holder == null) {
            return;
        }
        // items is the list held by the base adapter, indexed by the bound position.
        holder.tvOrderNo.setText(items.get(position).getDependNum());
        // The effective date has dashes replaced by dots, or is empty when missing. Then comes a
        // dash, then the expiration date with dots, or a fixed long-term label when the expiration
        // date is null or contains "9999".
        holder.tvDate.setText((TextUtils.isEmpty(items.get(position).getEffectiveDate()) ? "" : items.get(position).getEffectiveDate().replace("-", ".")) + "-" + ((items.get(position).getExpirationDate() == null || items.get(position).getExpirationDate().contains("9999")) ? "长期" : items.get(position).getExpirationDate().replace("-", ".")));
        holder.tvMaterialName.setText(items.get(position).getMaterialName());

        // Only non-empty parts are appended, with a space before norms and before model; code
        // "A1", empty norms and model "M2" give "A1 M2".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(items.get(position).getCode())) {
            stringBuffer.append(items.get(position).getCode());
        }
        if (!TextUtils.isEmpty(items.get(position).getNorms())) {
            stringBuffer.append(" ");
            stringBuffer.append(items.get(position).getNorms());
        }
        if (!TextUtils.isEmpty(items.get(position).getModel())) {
            stringBuffer.append(" ");
            stringBuffer.append(items.get(position).getModel());
        }
        holder.tvMaterialModel.setText(stringBuffer.toString());
        if (userInfo != null) {
            // When the user's company credit code equals the consigner's, the recipient is shown;
            // otherwise the consigner is shown, so the row names the other party.
            if (TextUtils.equals(userInfo.getCorpSocialCreditCode(), items.get(position).getConsignerCorpSocialCreditCode())) {
                holder.tvOrderAddress.setText(items.get(position).getRecipientName());
            } else {
                holder.tvOrderAddress.setText(items.get(position).getConsignerName());
            }
        }
        // An explicit price is shown with two decimals after the yen sign, so "12.5" becomes
        // "¥12.50".
        if (!TextUtils.isEmpty(items.get(position).getPrice())) {
            holder.tvPrice.setText("\u00a5" + new DecimalFormat("0.00").format(Double.valueOf(items.get(position).getPrice())));
        } else {
            // Without an explicit price, the unit price is totalMoney divided by mainTotalNumber
            // when both are present and neither is the text "0": 100 / 8 shows "¥12.50". Otherwise
            // the price is blank.
            if (items.get(position).getMainTotalNumber() != null && items.get(position).getTotalMoney() != null && !TextUtils.equals("0", items.get(position).getMainTotalNumber()) && !TextUtils.equals("0", items.get(position).getTotalMoney().toString())) {
                holder.tvPrice.setText("\u00a5" + new DecimalFormat("0.00").format(Double.valueOf(items.get(position).getTotalMoney().toString()) / Double.valueOf(items.get(position).getMainTotalNumber())));
            } else {
                holder.tvPrice.setText("");
            }
        }
        holder.tvSeeGoodsSource.setText("查看货源单" + "(" + items.get(position).getGoodsSupplyNum() + ")");

        // The sub quantity is added only when it is non-empty and nonzero. The main total goes
        // through AmountFormatter, followed by the sub quantity with two decimals and the subunit
        // in parentheses: sub "3" with subunit "t" adds "(3.00t)".
        if (!TextUtils.isEmpty(items.get(position).getSubTotalNumber()) && Double.valueOf(items.get(position).getSubTotalNumber()) != 0) {
            holder.tvTotal.setText(AmountFormatter.format(items.get(position).getMainTotalNumber()) + "(" + new DecimalFormat("0.00").format(Double.valueOf(items.get(position).getSubTotalNumber())) + (TextUtils.isEmpty(items.get(position).getSubunit()) ? "" : items.get(position).getSubunit()) + ")");
        } else {
            holder.tvTotal.setText(AmountFormatter.format(items.get(position).getMainTotalNumber()));
        }
        holder.tvSeeWayBill.setText("已生成运单" + "(" + items.get(position).getTransBillNum() + ")");
        // Both values are parsed as floats, so each record must carry numeric text for the
        // remaining amount and the main total.
        float restMainAmount = Float.valueOf(items.get(position).getRestMainAmount());
        float mainTotalNumber = Float.valueOf(items.get(position).getMainTotalNumber());
        if (mainTotalNumber != 0) {
            // The percentage remaining, truncated: rest 25 of 100 gives 25, and rest 0.5 of 100
            // gives 0.
            int progress = (int) ((restMainAmount / mainTotalNumber) * 100);
            // At 1% or more the bar uses progress_hor_1. Below that it gets back the layout's own
            // drawable, which a recycled holder may have lost.
            if (progress >= 1) {
                holder.progressHorizontal.setProgressDrawable(getDrawable2(R.drawable.progress_hor_1));
            } else {
                holder.progressHorizontal.setProgressDrawable(holder.defaultProgressDrawable);
            }
            holder.progressHorizontal.setProgress(progress);
            // The create-goods-source action is wired only when the total is nonzero; the other
            // branch clears the listener so that a recycled holder cannot keep one.
            holder.tvCreateGoodsSource.setOnClickListener(new OrderItemPrimaryClickListener(this, position, holder));
        } else {
            holder.progressHorizontal.setProgressDrawable(holder.defaultProgressDrawable);
            holder.progressHorizontal.setProgress(0);
            holder.tvCreateGoodsSource.setOnClickListener(null);
        }
        // 查看货源
        holder.tvSeeGoodsSource.setOnClickListener(new OrderItemSecondaryClickListener(this, position, holder));
        // A new listener carrying the current position is built on each bind, because the holder
        // may now show a different record.
        holder.tvSeeWayBill.setOnClickListener(new OrderItemQuaternaryClickListener(this, position, holder));
        holder.tvMore.setOnClickListener(new OrderItemTertiaryClickListener(this, position, holder));

        // The whole row gets its own listener, separate from the action texts.
        holder.root.setOnClickListener(new OrderItemPrimaryAltClickListener(this, position, holder));


        if (showStatus) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            // Business type 0 selects the purchase label; any other value selects the sales label.
            if (items.get(position).getBusinessType() == 0) {
                holder.tvStatus.setText("采购");
            } else {
                holder.tvStatus.setText("销售");
            }
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }

        //显示商品扩展属性
        if (TextUtils.isEmpty(items.get(position).getExtendData())) {
            // The extension container is hidden when there is no text and shown again on recycled
            // holders that have text.
            holder.ll5.setVisibility(View.GONE);
        } else {
            holder.ll5.setVisibility(View.VISIBLE);
            holder.tvOrderExtends.setText(items.get(position).getExtendData());
        }
    }



    public class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;
        @BindView(R.id.tv_order_address)
        TextView tvOrderAddress;
        @BindView(R.id.progress_horizontal)
        ProgressBar progressHorizontal;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_material_model)
        TextView tvMaterialModel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_create_goods_source)
        TextView tvCreateGoodsSource;
        @BindView(R.id.tv_see_goods_source)
        TextView tvSeeGoodsSource;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_see_way_bill)
        TextView tvSeeWayBill;
        @BindView(R.id.ll_5)
        LinearLayout ll5;
        @BindView(R.id.tv_order_extends)
        TextView tvOrderExtends;
        /**
         * The progress drawable from the layout, kept so that the adapter can restore it after it
         * swaps in progress_hor_1.
         */
        Drawable defaultProgressDrawable;

        public OrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must come after ButterKnife.bind, because progressHorizontal is null until
            // binding has run.
            defaultProgressDrawable = progressHorizontal.getProgressDrawable();
        }
    }
}
