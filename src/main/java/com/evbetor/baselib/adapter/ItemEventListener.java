package com.evbetor.baselib.adapter;

/**
 * Click callbacks with empty default bodies, so subclasses override only the events they need.
 */
public abstract class ItemEventListener<T, F> {
    public void onItemLongClick(int position, T model, int tag, F viewHolder) {

    }

    public void onItemClick(int position, T model, int tag, F viewHolder) {
    }
}
