/*
 * Lists plate-number search results in a RecyclerView, with one item_car_number row per
 * CarNumberBean. Each bind writes the plate text and a label for the dump method. It then wires
 * the whole row so that a click reaches the adapter's listener with type 0 and the bound item.
 */
package com.evbetor.proprietor.page.carnumber;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CarNumberBean;
import com.evbetor.proprietor.bean.UploadType;

public class CarNumAdapter extends SimpleRecyclerAdapter<CarNumberBean, CarNumAdapter.ViewHolder> {

    public CarNumAdapter(Context context) {
        super(context);
    }

    @Override
    public CarNumAdapter.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_car_number;
    }


    @Override
    public void onBindViewHolder(CarNumAdapter.ViewHolder holder, final int position) {
        holder.tvCarNumber.setText(items.get(position).getCarNo());
        // A null dump method blanks the label. Any other value outside the two known methods
        // blanks it, including the empty string on the placeholder row.
        if (items.get(position).getDumpMethod() != null) {
            // The label comes from the UploadType constant whose method string equals the bean's
            // value, and TextUtils.equals compares the two by content.
            if (TextUtils.equals(items.get(position).getDumpMethod(), UploadType.NO_SELF_DUMP.getMethod())) {
                holder.tvUnloladType.setText(UploadType.NO_SELF_DUMP.getDesc());
            } else if (TextUtils.equals(items.get(position).getDumpMethod(), UploadType.SELF_DUMP.getMethod())) {
                holder.tvUnloladType.setText(UploadType.SELF_DUMP.getDesc());
            } else {
                holder.tvUnloladType.setText("");
            }
        } else {
            holder.tvUnloladType.setText("");
        }
        // The listener is looked up at click time, so a listener set after binding is still
        // called, and with no listener a click does nothing.
        holder.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener() != null) {
                    getListener().onItemClick(position, items.get(position), 0, holder);
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so they are ready by the time
     * onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_number)
        TextView tvCarNumber;
        @BindView(R.id.tv_unlolad_type)
        TextView tvUnloladType;
        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
