/*
 * A queue-backed adapter for BarrageView. Callers add items; the attached view is notified on each
 * addition, then polls items one by one and asks createItem to inflate and bind a row for each.
 * Subclasses choose the layout per item and build the ViewHolder, and the layout id doubles as the
 * view type passed to createViewHolder.
 */
package com.cydanor.view.barrage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydanor.view.barragephoto.ui.BarrageView;

import java.util.LinkedList;
import java.util.List;

/**
 * Feeds a BarrageView: items added here wait in order until the barrage shows them, each in a row
 * inflated from getItemLayoutId and bound by the ViewHolder from createViewHolder.
 */
public abstract class BaseRecyclerAdapter<T> {
    protected final Context context;
    protected final DanmuAdapterContext adapterContext;
    /**
     * First in, first out. Items leave only through pollItem or clear.
     */
    private final LinkedList<T> pending = new LinkedList<>();
    /**
     * Set by BarrageView.setAdapter and cleared by it or by destroy. While it is null, additions
     * are only queued.
     */
    private BarrageView barrageView;

    public BaseRecyclerAdapter(DanmuAdapterContext adapterContext, Context context) {
        this.adapterContext = adapterContext;
        this.context = context;
    }

    public abstract ViewHolder<T> createViewHolder(View itemView, int viewType);

    public abstract int getItemLayoutId(T item);

    /** Queues one item for the barrage. */
    public void addItem(T item) {
        // Null items are dropped, so a null from pollItem always means the queue is empty.
        if (item == null) {
            return;
        }
        pending.add(item);
        // Notifies after queuing, so the item is there when the view's scheduled run fires.
        if (barrageView != null) {
            barrageView.onItemAdded();
        }
    }

    public void addItems(List<T> items) {
        if (items == null) {
            return;
        }
        for (T item : items) {
            addItem(item);
        }
    }

    /** Items not yet shown, oldest first. */
    public int getPendingCount() {
        return pending.size();
    }

    /**
     * Returns null when nothing is pending.
     */
    public T pollItem() {
        return pending.poll();
    }

    public void clear() {
        pending.clear();
    }

    public DanmuAdapterContext adapterContextOf() {
        return adapterContext;
    }

    public void attachTo(BarrageView view) {
        this.barrageView = view;
    }

    /** Inflates and binds the row of one item. */
    public ViewHolder<T> createItem(ViewGroup parent, T item) {
        int layoutId = getItemLayoutId(item);
        // Falls back to the parent's context when none was given. Inflating with attachToRoot
        // false applies the parent's layout params without adding the row; the caller adds it.
        View itemView = LayoutInflater.from(context != null ? context : parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder<T> holder = createViewHolder(itemView, layoutId);
        // bind stores the item before calling bindData, so getData works during and after binding.
        holder.bind(item);
        return holder;
    }

    public abstract static class ViewHolder<T> {
        public final View itemView;
        protected T data;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Package-private, so only createItem binds a holder.
         */
        void bind(T value) {
            this.data = value;
            bindData(value);
        }

        public T getData() {
            return data;
        }

        protected abstract void bindData(T value);
    }
}
