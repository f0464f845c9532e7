/*
 * Feeds a list of orders to OrderMineHolder rows, which do all the binding. The adapter keeps its
 * own list of the items and hands each holder the type string when it is created.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydanor.R;
import com.cydanor.entity.LaOrderListBean;
import com.cydanor.ui.mine.holder.OrderMineHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderMineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<LaOrderListBean.DataBean> items;
    private final String type;

    public OrderMineAdapter(Context context, String type) {
        this.context = context;
        items = new ArrayList<>();
        this.type = type;
    }

    /**
     * Copies the elements into the internal list and rebinds every row; a null list makes addAll
     * throw.
     */
    public void addItems(List<LaOrderListBean.DataBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void replaceItems(List<LaOrderListBean.DataBean> items) {
        this.items.clear();
        addItems(items);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderMineHolder viewHolder = (OrderMineHolder) holder;
        // The holder receives the adapter itself plus the full list and position, and picks its
        // own item from them.
        viewHolder.bindOrder(this, viewHolder, position, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderMineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lala_order, parent, false), context, type);
    }
}
