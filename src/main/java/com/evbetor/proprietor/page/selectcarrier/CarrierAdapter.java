/*
 * Adapter that lists carriers, one row per carrier, each row built from the base_text layout and
 * showing the carrier's name. Every bind installs a new click listener. That listener reports the
 * row's position and item to the ItemEventListener set on the adapter.
 */
package com.evbetor.proprietor.page.selectcarrier;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CarrierBean;

public class CarrierAdapter extends SimpleRecyclerAdapter<CarrierBean, CarrierAdapter.CarrierViewHolder> {
    public CarrierAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CarrierViewHolder holder, int position) {
        // A null holder is skipped without error.
        if (holder == null) {
            return;
        }
        holder.tv.setText(items.get(position).getCarrierName());
        // The position and holder are captured at bind time, and each rebind replaces the
        // listener. Clicks therefore report the position from the most recent bind.
        holder.tv.getRootView().setOnClickListener(new CarrierItemClickListener(this, position, holder));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_text;
    }

    @Override
    public CarrierViewHolder createViewHolder(View view) {
        return new CarrierViewHolder(view);
    }

    static class CarrierViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        CarrierViewHolder(View view) {
            super(view);
            // Fills tv through CarrierAdapter$CarrierViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
