/*
 * Keeps rows in an ArrayList and binds each row through onBindItemView with its data. Click and
 * long-click listeners are wired onto each holder's itemView when the holder is created.
 */
package com.cydanor.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRVAdapter<DATA, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected ArrayList<DATA> items = new ArrayList<>();

    public List<DATA> getItems() {
        // Returns a copy, so changes to it do not touch the adapter.
        return new ArrayList<>(items);
    }

    protected AdapterView.OnItemClickListener itemClickListener;
    protected AdapterView.OnItemLongClickListener itemLongClickListener;

    public void refreshData(Collection<DATA> items) {
        replaceItems(items);
        this.notifyDataSetChanged();
    }

    protected void bindItemClick(VH holder) {
        // Only holders created while a listener is set get one; setting itemClickListener later
        // leaves existing holders without clicks.
        if (itemClickListener != null)
            holder.itemView.setOnClickListener(new AdapterClickListener(this, holder));
    }

    protected void bindItemLongClick(VH holder) {
        if (itemLongClickListener != null)
            holder.itemView.setOnLongClickListener(new AdapterLongClickListener(this, holder));
    }

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemView(VH holder, DATA data, int position);

    public DATA getItem(int position) {
        // A position at or past the end gives null; a negative position throws from ArrayList.get.
        if (getItemCount() > position)
            return items.get(position);
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Drops the row at position and redraws the rows after it. */
    public void removeItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        items.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindItemView(holder, getItem(position), position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateItemViewHolder(parent, viewType);
        bindItemClick(holder);
        bindItemLongClick(holder);
        return holder;
    }

    public void addItems(Collection<DATA> data) {
        // Appends without notifying; callers must call a notify method themselves, as refreshData
        // does.
        if (data != null)
            items.addAll(data);
    }

    protected void dispatchItemClick(VH holder) {
        if (itemClickListener != null) {
            int position = holder.getAdapterPosition();
            // The AdapterView callback gets a null parent and the position as its id; the position
            // may be RecyclerView.NO_POSITION (-1) while changes are pending.
            itemClickListener.onItemClick(null, holder.itemView, position, position);
        }
    }

    protected void dispatchItemLongClick(VH holder) {
        if (itemLongClickListener != null) {
            int position = holder.getAdapterPosition();
            itemLongClickListener.onItemLongClick(null, holder.itemView, position, position);
        }
    }

    public void replaceItems(Collection<DATA> items) {
        // A null collection leaves the list empty.
        this.items.clear();
        addItems(items);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, so payloads are
        // ignored.
        super.onBindViewHolder(holder, position, payloads);
    }
}
