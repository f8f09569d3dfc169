/*
 * Adapter that draws each WayBillStatusBean as one row of a vertical timeline: time, status text,
 * a point and connector lines above and below. The newest entry is taken to be the last in the
 * list; its status decides whether the whole timeline is red or blue, and it alone gets the large
 * 24dp icon while the other rows get 12dp dots.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillstatus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.WayBillStatusBean;

public class TransBillStatusAdapter extends SimpleRecyclerAdapter<WayBillStatusBean, TransBillStatusAdapter.ViewHolder> {

    public TransBillStatusAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Time and status are shown as the bean returns them, without formatting.
        holder.tvTime.setText(items.get(position).getHappenDate());
        holder.tvStatus.setText(items.get(position).getStatus());

        // The first row hides its top line and the last hides its bottom line, so the timeline
        // starts and ends at a point; for three items, row 0 hides the top, row 2 the bottom and
        // row 1 shows both.
        if (position == 0) {
            holder.vewTop.setVisibility(View.INVISIBLE);
        } else {
            holder.vewTop.setVisibility(View.VISIBLE);
        }
        if (position == items.size() - 1) {
            holder.vewBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.vewBottom.setVisibility(View.VISIBLE);
        }


        // When the latest status is a voided one the whole timeline is drawn in red
        if (items.get(items.size() - 1).getStatus().contains("作废")) {
            holder.vewTop.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.vewBottom.setBackgroundColor(context.getResources().getColor(R.color.red));

            // The same LayoutParams object is edited and set back; every row resets margin and
            // size because holders are recycled and could still carry the large last-row settings.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.vewPoint.getLayoutParams();

            layoutParams.leftMargin = DensityUtil.dp2px(context,6);
            layoutParams.width =DensityUtil.dp2px(context,12);
            layoutParams.height = DensityUtil.dp2px(context,12);
            holder.vewPoint.setLayoutParams(layoutParams);

            Glide.with(context).load(R.drawable.shape_red_round_point).into(holder.vewPoint);
            // Rows other than the last stop here with the small red dot.
            if (position != items.size() - 1) {

                return;
            }
            // Only the last row reaches this point: its point grows from 12dp to 24dp with no left
            // margin.
            layoutParams = (ConstraintLayout.LayoutParams) holder.vewPoint.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(context,24);
            layoutParams.height = DensityUtil.dp2px(context,24);
            layoutParams.leftMargin = DensityUtil.dp2px(context,0);
            holder.vewPoint.setLayoutParams(layoutParams);

            Glide.with(context).load(R.drawable.red_state).into(holder.vewPoint);

        } else if (!items.get(items.size() - 1).getStatus().contains("作废")) {
            // Colours are reset on every bind in this branch too, so a recycled holder that was
            // drawn red turns blue.
            holder.vewTop.setBackgroundColor(context.getResources().getColor(R.color.statutsColor1));
            holder.vewBottom.setBackgroundColor(context.getResources().getColor(R.color.statutsColor1));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.vewPoint.getLayoutParams();

            layoutParams.leftMargin = DensityUtil.dp2px(context,6);
            layoutParams.width =DensityUtil.dp2px(context,12);
            layoutParams.height = DensityUtil.dp2px(context,12);
            holder.vewPoint.setLayoutParams(layoutParams);
            Glide.with(context).load(R.drawable.shape_blue_round_point).into(holder.vewPoint);
            // Non-last rows end with the small blue dot.
            if (position != items.size() - 1) {
                return;
            }
            layoutParams = (ConstraintLayout.LayoutParams) holder.vewPoint.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(context,24);
            layoutParams.height = DensityUtil.dp2px(context,24);
            // Unlike the red branch, this margin is a raw value of 1 pixel, not converted from dp.
            layoutParams.leftMargin = 1;
            holder.vewPoint.setLayoutParams(layoutParams);

            Glide.with(context).load(R.drawable.blue_state).into(holder.vewPoint);

        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_waybill_status;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Holder whose fields are filled by ButterKnife.bind in its constructor, through the generated
     * ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.vew_top)
        View vewTop;
        @BindView(R.id.vew_point)
        ImageView vewPoint;
        @BindView(R.id.vew_bottom)
        View vewBottom;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
