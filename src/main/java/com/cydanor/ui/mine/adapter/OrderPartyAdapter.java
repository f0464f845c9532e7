/*
 * Feeds party orders to OrderPartyHolder rows inflated from item_party_order. The adapter only
 * stores the list and passes it whole, with the position, to each holder's bindData.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydanor.R;
import com.cydanor.entity.PartyOrderListBean;
import com.cydanor.ui.mine.holder.OrderPartyHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderPartyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<PartyOrderListBean.DataBean> items;

    public OrderPartyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Elements are copied into the adapter's list, so the caller may reuse its own list; every row
     * is then rebound.
     */
    public void addItems(List<PartyOrderListBean.DataBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void replaceItems(List<PartyOrderListBean.DataBean> items) {
        this.items.clear();
        addItems(items);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderPartyHolder viewHolder = (OrderPartyHolder) holder;
        viewHolder.bindData(viewHolder, position, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row gets an OrderPartyHolder and the cast in
        // onBindViewHolder holds.
        return new OrderPartyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_order, parent, false), context);
    }
}
