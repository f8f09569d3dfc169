/*
 * Fills each row of the company list from the adapter's items with the company name and a click
 * listener. The company whose credit code matches the stored user info also gets a tick and the
 * primary colour. Row views come from the item layout and are bound through the inner holder.
 * Clicks go to ItemClickListener, which forwards them to the adapter's listener.
 */
package com.evbetor.proprietor.page.changecompany;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CompanyListBean;
import com.evbetor.proprietor.bean.UserInfoVo;

public class CompanyAdapter extends SimpleRecyclerAdapter<CompanyListBean, CompanyAdapter.ViewHolder> {
    public CompanyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCompany.setText(items.get(position).getName());

        // A new listener is made on every bind, so the position it captures matches the row now
        // shown and a recycled row loses its old one.
        holder.llRoot.setOnClickListener(new ItemClickListener(this, position, holder));

        // Highlight the company the user is currently logged in with
        if (TextUtils.equals(UserInfoVo.getUserInfo().getCorpSocialCreditCode(),items.get(position).getCorpSocialCreditCode())) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.tvCompany.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            // Both branches set the visibility and the colour, because a recycled holder may still
            // carry the tick and colour from another company.
            holder.ivSelected.setVisibility(View.GONE);
            holder.tvCompany.setTextColor(context.getResources().getColor(android.R.color.black));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_company;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selected)
        ImageView ivSelected;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_current_company)
        TextView tvCompany;

        /**
         * ButterKnife.bind fills the three annotated fields from the row view, so they can be used
         * once the constructor returns.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
