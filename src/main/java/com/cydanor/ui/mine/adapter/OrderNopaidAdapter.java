/*
 * Feeds orders to OneOrderHolder rows built from item_order_nopaid. Each holder is given the
 * context once at creation and the status value on every bind.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydanor.R;
import com.cydanor.entity.OrderListBean;
import com.cydanor.ui.mine.holder.OneOrderHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderNopaidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<OrderListBean.DataBean> items;
    private final int status;


    public OrderNopaidAdapter(Context context, int status) {
        this.context = context;
        items = new ArrayList<>();
        this.status = status;
    }


    /**
     * Appending keeps existing rows, and notifyDataSetChanged rebinds all of them.
     */
    public void addItems(List<OrderListBean.DataBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears then appends, so the whole list is replaced with a single full refresh.
     */
    public void replaceItems(List<OrderListBean.DataBean> items) {
        this.items.clear();
        addItems(items);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        OneOrderHolder viewHolder = (OneOrderHolder) holder;

        // The holder is given the full list with the position, plus the status fixed at
        // construction, and selects its order itself.
        viewHolder.bindOrder(viewHolder, position, items, status);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new OneOrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_nopaid, parent, false), context);
    }

}
