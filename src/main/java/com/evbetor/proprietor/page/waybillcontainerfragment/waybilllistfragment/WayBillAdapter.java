/*
 * Fills each waybill row from a WayBliiBean in the adapter's items list and wires the row's
 * buttons to small click listeners that report an action id to the adapter's item listener.
 * Binding sets text, status, source icon and the visibility of optional parts. Every branch sets
 * both outcomes, so a reused holder shows nothing left over from its previous row. Views are found
 * once per holder by ButterKnife.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.support.MaterialInfoUtils;
import com.evbetor.proprietor.support.WayBillStatusFormatter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WayBillAdapter extends SimpleRecyclerAdapter<WayBliiBean, WayBillAdapter.WaybillViewHolder> {

    public WayBillAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(WaybillViewHolder holder, int position) {
        // A null holder means there is nothing to fill.
        if (holder == null) {
            return;
        }
        MaterialInfoUtils.buildMaterialInfo(items.get(position).getConsignerCorpSocialCreditCode(),
                items.get(position).getRecipientCorpSocialCreditCode(),
                items.get(position).getConsignerMaterialLabel(),
                items.get(position).getRecipientMaterialLabel(),
                items.get(position).getConsignerMaterialCode(),
                items.get(position).getRecipientMaterialCode());
        holder.tvMaterialName.setText(items.get(position).getMaterialLabel());
        holder.tvMaterialModel.setText(items.get(position).getMaterialCode());
        holder.tvDeliveryAddress.setText(items.get(position).getConsignerName());
        holder.tvReceiverAddress.setText(items.get(position).getRecipientName());
        holder.tvCarNumber.setText(items.get(position).getCarNo());
        String statisticStr = "";
        // Example: a mainAmount of 12.5 formats as 12.50 between the fixed prefix and the tonne
        // suffix, and 0.456 becomes 0.46. A null amount leaves the field empty.
        if (items.get(position).getMainAmount() != null) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String format = decimalFormat.format(items.get(position).getMainAmount());
            statisticStr = "预计" + format + "吨";
        } else {
            statisticStr = "";
        }

        holder.tvStatistics.setText(statisticStr);
        holder.tvDriverName.setText(items.get(position).getDriverName());
        // When a getter returns a null object, String.valueOf hands the formatter the text "null",
        // so it always receives three strings plus an empty fourth.
        String cancel = String.valueOf(items.get(position).getCancel());
        String settleStatus = String.valueOf(items.get(position).getSettleStatus());
        String status = String.valueOf(items.get(position).getStatus());
        holder.tvStatus.setText(WayBillStatusFormatter.formatStatus(cancel, settleStatus, status, ""));

        // The bill source picks the type icon: DRIVER, COMPANY or CARRIER, and THIRD each load
        // their own drawable. Any other value, including null, clears the image so a reused view
        // drops its old icon.
        if (TextUtils.equals(items.get(position).getBillResource(), "DRIVER")) {
            Glide.with(context).load(R.drawable.grab).into(holder.imgVewType);//自揽运单
        } else if (TextUtils.equals(items.get(position).getBillResource(), "COMPANY") || TextUtils.equals(items.get(position).getBillResource(), "CARRIER")) {
            Glide.with(context).load(R.drawable.assign).into(holder.imgVewType);//系统指派运单
        } else if (TextUtils.equals(items.get(position).getBillResource(), "THIRD")) {
            Glide.with(context).load(R.drawable.three).into(holder.imgVewType);//第三方上传运单
        } else {
            Glide.with(context).clear(holder.imgVewType);
        }

        // A null Boolean counts as false here and in the two flags below, and false always hides
        // the view.
        if (items.get(position).getMainBill() != null && items.get(position).getMainBill()) {
            holder.imgVewIsFight.setVisibility(View.VISIBLE);
        } else {
            holder.imgVewIsFight.setVisibility(View.GONE);
        }

        if(items.get(position).getChangeDriver() != null&& items.get(position).getChangeDriver()){
            holder.tvChangeDriver.setVisibility(View.VISIBLE);
        } else {
            holder.tvChangeDriver.setVisibility(View.GONE);
        }
        if (items.get(position).getDownStream()!=null && items.get(position).getDownStream()){
            holder.tvDownSteam.setVisibility(View.VISIBLE);
        }  else {
            holder.tvDownSteam.setVisibility(View.GONE);
        }
        // New listeners are made on every bind, so each captures this row's position; the bean
        // itself is looked up in items only when tapped.
        holder.tvChangeDriver.setOnClickListener(new ChangeDriverClickListener(this,position,holder));
        holder.tvDownSteam.setOnClickListener(new DownStreamClickListener(this,position,holder));
        holder.tvSeePound.setOnClickListener(new SeePoundClickListener(this,position,holder));
        holder.root.setOnClickListener(new ItemClickListener(this,holder,position));
        holder.tvEndWayBill.setOnClickListener(new EndWayBillClickListener(this,position,holder));
        holder.tvWayBillNo.setText(items.get(position).getTransBillNo());
        // gmtCreate must match "yyyy-MM-dd HH:mm:ss". It is shown with dots and without seconds.
        // If it is null or fails to parse, tvDate is left empty.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Cleared first so a reused row never keeps the previous row's date when the new value is
        // missing or unparsable.
        holder.tvDate.setText("");
        if (items.get(position).getGmtCreate() != null) {
            Date date = null;
            try {
                date = formatter.parse(items.get(position).getGmtCreate());
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                holder.tvDate.setText(formatter1.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_waybill;
    }

    @Override
    public WaybillViewHolder createViewHolder(View inflate) {
        return new WaybillViewHolder(inflate);
    }

    /**
     * Row view holder; its fields are package-visible so the click listeners and the action
     * listener can read the displayed material text.
     */
    public static class WaybillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;
        @BindView(R.id.tv_material_model)
        TextView tvMaterialModel;
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.imgVew_waybill_type)
        ImageView imgVewWaybillType;
        @BindView(R.id.tv_delivery_address)
        TextView tvDeliveryAddress;
        @BindView(R.id.tv_receiver_address)
        TextView tvReceiverAddress;
        @BindView(R.id.tv_see_pound)
        TextView tvSeePound;
        @BindView(R.id.tv_statistics)
        TextView tvStatistics;
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.tv_change_driver)
        TextView tvChangeDriver;
        @BindView(R.id.tv_driver_name)
        TextView tvDriverName;
        @BindView(R.id.tv_down_steam)
        TextView tvDownSteam;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_waybill_no)
        TextView tvWayBillNo;
        @BindView(R.id.tv_end_waybill)
        TextView tvEndWayBill;
        @BindView(R.id.imgVew_type)
        ImageView imgVewType;
        @BindView(R.id.imgVew_is_fight)
        ImageView imgVewIsFight;

        public WaybillViewHolder(@NonNull View itemView) {
            super(itemView);
            // After this call every @BindView field is set, or binding throws if a view is missing
            // or of the wrong class.
            ButterKnife.bind(this, itemView);
        }
    }

}
