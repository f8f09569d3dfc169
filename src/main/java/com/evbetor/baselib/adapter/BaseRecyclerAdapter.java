/*
 * Generic RecyclerView adapter base that keeps its rows in a public list and pairs each list edit
 * with the matching RecyclerView notification, so subclasses only supply view-holder creation and
 * binding. Callers add, replace, remove or swap the whole data set through the methods here; each
 * edit changes items first and then notifies, the order RecyclerView needs to stay in step with
 * its data. It also offers visibility, enabled-state and resource helpers that go through the
 * stored Context, and holds an optional ItemEventListener for subclasses.
 */
package com.evbetor.baselib.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, F extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<F> {

    /**
     * Public and mutable, so outside code can change it directly, but the RecyclerView only learns
     * of such changes when one of the notify calls here runs.
     */
    public List<T> items = new ArrayList<>();
    /**
     * Only stored here; nothing in this class invokes it, so subclasses read it through
     * getListener when wiring clicks.
     */
    private ItemEventListener<T, F> listener; //监听
    public Context context;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * All resource helpers go through the Context given to the constructor, so that context must
     * be non-null.
     */
    protected String getString2(int resId) {
        return context.getResources().getString(resId);
    }

    protected int getColor2(int resId) {
        return context.getResources().getColor(resId);
    }

    protected Drawable getDrawable2(int resId) {
        return context.getResources().getDrawable(resId);
    }

    protected void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    protected void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    protected void invisibleView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    protected void enableView(View view) {
        view.setEnabled(true);
    }

    protected void disableView(View view) {
        view.setEnabled(false);
    }

    public List<T> getItems() {
        return items;
    }

    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 添加一个item
     */
    public void add(T model) {
        if (model != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(model);
            // The new item sits at the last index, e.g. size 4 after adding gives position 3, so
            // only that row is animated in.
            notifyItemInserted(items.size() - 1); //插入动画，即刻更新
        }
    }

    /**
     * 在指定位置添加一个item
     */
    public void add(int position, T model) {
        if (model != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            // List.add(int, E) accepts 0 through size; any other position throws
            // IndexOutOfBoundsException before the notification is sent.
            items.add(position, model);
            notifyItemInserted(position);
        }
    }

    /**
     * 替换指定位置的item
     */
    public void replace(T model, int position) {
        // Out-of-range positions, including negatives, are ignored; remove then add keeps the size
        // unchanged, so a change notification is enough.
        if (position >= 0 && items.size() > position) {
            items.remove(position);
            items.add(position, model);
            notifyItemChanged(position);
        }
    }

    /**
     * 移除一个item
     */
    public void remove(T model) {
        if (items.contains(model)) {
            // The index is read before removal because the model cannot be found afterwards; with
            // duplicates, indexOf and remove(Object) both act on the first match.
            int position = items.indexOf(model);
            items.remove(model);
            notifyItemRemoved(position);
            notifyItemChanged(position);
        }
    }

    /**
     * 移除一些item
     */
    public void removeAll(List<T> models) {
        // Nothing happens when models is null, empty or longer than the current list, e.g. 3
        // models against 2 items; otherwise the first occurrence of each model is removed and the
        // whole list rebinds, since removed positions are not tracked.
        if (items != null && models != null && models.size() > 0
                && items.size() >= models.size()) {
            for (T model : models) {
                if (items.contains(model)) {
                    items.remove(model);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 移除一些item
     */
    public void removeAll(T[] models) {
        if (models == null || models.length <= 0) {
            return;
        }

        removeAll(Arrays.asList(models));
    }

    /**
     * 设置新的数据源
     */
    public void setItems(List<T> items) {
        //拷贝数据，防止外部将this.items 清空了，而后面的语句会报错
        this.items.clear();
        // Contents are copied into the existing list, so later edits to the caller's list do not
        // reach the adapter; a null argument just leaves the adapter empty.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();  //全部绑定
    }

    /**
     * 设置新的数据源
     */
    public void setItems(T[] items) {
        // A null or empty array returns early, so unlike setItems(List) it leaves the current
        // items in place.
        if (items == null || items.length <= 0) {
            return;
        }

        setItems(Arrays.asList(items));
    }

    //移除指定位置的一个item
    public void removeAt(int position) {
        // Only the upper bound is checked; the removal notification is followed by a change
        // notification for the row that moves into this position.
        if (items != null && items.size() > position) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyItemChanged(position);
        }
    }

    //添加所有的item到适配器
    public void addAll(List<T> datas) {
        // The old size is read first so the inserted range starts where the new items begin, e.g.
        // 5 existing plus 3 new gives start 5, count 3.
        int len = items.size();
        if (datas != null && datas.size() > 0) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.addAll(datas);
            notifyItemRangeInserted(len, datas.size());
        }
        // A full rebind follows in every case, including when datas is null or empty.
        notifyDataSetChanged();
    }

    //添加所有的item到适配器
    public void addAll(T[] datas) {
        addAll(Arrays.asList(datas));
    }

    @Override
    public abstract F onCreateViewHolder(ViewGroup parent, int viewType); //创建viewHolder

    @Override
    public abstract void onBindViewHolder(F holder, final int position);//绑定数据和holder

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    public ItemEventListener<T, F> getListener() {
        return listener;
    }

    public void setListener(ItemEventListener<T, F> listener) {
        this.listener = listener;
    }
}
