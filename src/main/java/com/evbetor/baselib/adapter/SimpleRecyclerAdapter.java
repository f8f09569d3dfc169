/*
 * Splits view-holder creation into a layout id and a holder factory: onCreateViewHolder inflates
 * getLayoutRes() and hands the view to createViewHolder, so subclasses provide only the layout,
 * holder and binding.
 */
package com.evbetor.baselib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class SimpleRecyclerAdapter<T, F extends RecyclerView.ViewHolder> extends
        BaseRecyclerAdapter<T, F> {


    public SimpleRecyclerAdapter(Context context) {
        super(context);
    }

    public abstract int getLayoutRes();

    public abstract F createViewHolder(View itemView);


    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return createViewHolder(view);
    }

}
