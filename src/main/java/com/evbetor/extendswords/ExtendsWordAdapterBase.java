/*
 * Provides an abstract RecyclerView adapter base: onCreateViewHolder inflates the subclass's
 * getLayoutId() into the parent without attaching it and hands the view to createViewHolder.
 */
package com.evbetor.extendswords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evbetor.baselib.adapter.BaseRecyclerAdapter;

public abstract class ExtendsWordAdapterBase<T, F extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, F> {
    public ExtendsWordAdapterBase(Context context) {
        super(context);
    }
    public abstract int getLayoutId();

    public abstract F createViewHolder(View view);
    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return this.createViewHolder(view);
    }
}
