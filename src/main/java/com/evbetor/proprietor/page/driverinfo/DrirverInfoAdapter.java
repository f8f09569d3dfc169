/*
 * Shows DriverInfo items as item_driver_info rows, one per list entry, each with the driver's
 * name, mobile and ID card text. createViewHolder makes a holder that binds its views through
 * ButterKnife. onBindViewHolder fills the row and attaches an ItemClickListener that carries the
 * bound position, so a tap on the row root reaches the adapter's listener.
 */
package com.evbetor.proprietor.page.driverinfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.DriverInfo;

public class DrirverInfoAdapter extends SimpleRecyclerAdapter<DriverInfo,DrirverInfoAdapter.ViewHolder> {

    public DrirverInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvDriverName.setText(items.get(position).getDriverName());
        holder.tvDriverPhone.setText(items.get(position).getDriverMobile());
        holder.tvPhoneIdcard.setText(items.get(position).getDriverIdCard());
        // A new listener is set on each bind and replaces the one left from the row's previous
        // position, so a recycled row reports its current position.
        holder.clRoot.setOnClickListener(new ItemClickListener(this, position, holder));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_driver_info;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_driver_name)
        TextView tvDriverName;
        @BindView(R.id.tv_driver_phone)
        TextView tvDriverPhone;
        @BindView(R.id.tv_phone_idcard)
        TextView tvPhoneIdcard;
        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through DrirverInfoAdapter$ViewHolder_ViewBinding; the
            // fields stay null until this runs.
            ButterKnife.bind(this, view);
        }
    }
}
