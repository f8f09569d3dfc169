/*
 * Shows a list of CarrierMessageBean items as rows. getLayoutRes names the row layout, and
 * createViewHolder wraps a row view in a holder whose annotated fields ButterKnife fills.
 * onBindViewHolder then copies the company, statistics and note of the item at the given position
 * into that row's text views. The edit and delete icons are bound but receive nothing here.
 */
package com.evbetor.proprietor.page.creategoodssource;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CarrierMessageBean;

public class CarrierMessageAdapter extends SimpleRecyclerAdapter<CarrierMessageBean, CarrierMessageAdapter.CarrierMessageViewHolder> {


    public CarrierMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CarrierMessageViewHolder holder, int position) {


        // A null holder is skipped instead of causing a NullPointerException on the field reads
        // below.
        if (holder == null) {
            return;
        }

        // items is the list inherited from the base adapter. position must be a valid index into
        // it, or get throws.
        holder.tvCompanyName.setText(items.get(position).getCompany());
        holder.tvStatistics.setText(items.get(position).getStatistics());
        holder.tvNote.setText(items.get(position).getNote());


    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_carrier;
    }

    @Override
    public CarrierMessageViewHolder createViewHolder(View view) {
        return new CarrierMessageViewHolder(view);
    }


    /**
     * A static nested class, so a holder keeps no reference to the adapter.
     */
    static class CarrierMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgVew_carrier_edit)
        ImageView imgVewCarrierEdit;
        @BindView(R.id.imgVew_carrier_del)
        ImageView imgVewCarrierDel;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;  // 名称
        @BindView(R.id.tv_statistics)
        TextView tvStatistics;  //统计
        @BindView(R.id.tv_note)
        TextView tvNote;  // 备注

        CarrierMessageViewHolder(View view) {

            super(view);
            // ButterKnife.bind finds CarrierMessageAdapter$CarrierMessageViewHolder_ViewBinding by
            // name and fills the five fields. They are therefore set before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, view);

        }
    }

}
