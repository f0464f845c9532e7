/*
 * Adapts the shared base adapter to this package's hooks. The base's create and bind calls are
 * forwarded to createHolder and onBindHolder, and payload binds first try
 * onBindViewHolderWithPayloads. Click and long-click wiring attaches package listener objects,
 * which call back into handleItemClick and fireItemLongClick.
 */
package com.cydanor.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.Collection;
import java.util.List;

/**
 * The shared list adapter (com.cydanor.base.BaseRVAdapter) with the hooks the adapters of this
 * package implement: createHolder, onBindHolder and, for partial updates,
 * onBindViewHolderWithPayloads.
 */
public abstract class BaseRVAdapter<DATA, VH extends RecyclerView.ViewHolder> extends com.cydanor.base.BaseRVAdapter<DATA, VH> {

    protected abstract VH createHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHolder(VH holder, DATA data, int position);

    /**
     * Binds a partial update; returning false falls back to a full bind.
     */
    protected boolean onBindViewHolderWithPayloads(VH holder, DATA data, @NonNull List<Object> payloads, int position) {
        return false;
    }

    @Override
    protected VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void onBindItemView(VH holder, DATA data, int position) {
        onBindHolder(holder, data, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // Null or empty payloads go straight to a full bind without calling getItem; otherwise the
        // subclass hook decides, and false from it (the default) also ends in a full bind through
        // onBindViewHolder(holder, position).
        if (payloads == null || payloads.isEmpty()
                || !onBindViewHolderWithPayloads(holder, getItem(position), payloads, position)) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void bindItemClick(VH holder) {
        // No row click listener is attached unless a listener was set before the holder is bound.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        }
    }

    @Override
    protected void bindItemLongClick(VH holder) {
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
    }

    /**
     * The holder arrives as a plain ViewHolder and is cast back to VH, the type bindItemClick
     * attached it with.
     */
    @SuppressWarnings("unchecked")
    void handleItemClick(RecyclerView.ViewHolder holder) {
        dispatchItemClick((VH) holder);
    }

    @SuppressWarnings("unchecked")
    void fireItemLongClick(RecyclerView.ViewHolder holder) {
        dispatchItemLongClick((VH) holder);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /** Replaces the items and redraws the list. */
    public void setItems(Collection<DATA> items) {
        refreshData(items);
    }
}
