/*
 * Shows a vertical list of companies in the home screen's popup, one text row per CompanyBean. The
 * base adapter holds the items and inflates getLayoutRes for each row; createViewHolder wraps that
 * view, and the holder binds its tv field through ButterKnife.
 */
package com.evbetor.proprietor.page.homefragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CompanyBean;

public class CompanyAdapter extends SimpleRecyclerAdapter<CompanyBean, CompanyAdapter.CompanyViewHolder> {

    public CompanyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CompanyAdapter.CompanyViewHolder holder, int position) {
        // A null holder is skipped instead of bound.
        if (holder == null) return;
        // The position indexes straight into items, so it must lie within the list given through
        // setItems.
        holder.tv.setText(items.get(position).getCompanyName());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_text;
    }

    @Override
    public CompanyAdapter.CompanyViewHolder createViewHolder(View view) {
        return new CompanyAdapter.CompanyViewHolder(view);
    }

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        public CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means tv is set before the first onBindViewHolder reaches
            // it.
            ButterKnife.bind(this, itemView);
        }
    }


}
