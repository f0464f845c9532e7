/*
 * Feeds lala orders to OrderLalaHolder rows and runs a countdown on each row to one week after
 * that order's start time. The countdown is started each time a row is attached to the window,
 * using the current clock. It is stopped when the row is detached, so each countdown runs only
 * between attach and detach.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydanor.R;
import com.cydanor.entity.LaOrderListBean;
import com.cydanor.ui.mine.holder.OrderLalaHolder;
import com.cydanor.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class OrderlalaAdapter extends RecyclerView.Adapter<OrderLalaHolder> {

    private final Context context;
    private final List<LaOrderListBean.DataBean> items;
    private final String type;
    private final int status;

    public OrderlalaAdapter(Context context, String type, int status) {
        this.context = context;
        items = new ArrayList<>();
        this.type = type;
        this.status = status;
    }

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

    @NonNull
    @Override
    public OrderLalaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderLalaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lala_order, parent, false), context, type);
    }

    @Override
    public void onBindViewHolder(OrderLalaHolder holder, int position) {
        OrderLalaHolder viewHolder = holder;

        viewHolder.bindOrder(viewHolder, position, items);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull OrderLalaHolder holder) {
        int position = holder.getAdapterPosition();
        try {
            // one week after the start time
            long time = 60 * 60 * 24 * 7 * 1000 + DateUtils.toMillis(DateUtils.parseDate(items.get(position).getStart_time(), "yyyy-MM-dd HH:mm:ss")) - System.currentTimeMillis();
            // Seven days is 604,800,000 ms, which fits in an int before it is added to the long.
            // With a start two days ago the remaining time is 432,000,000 ms, and once the week
            // has passed the value is negative.
            holder.startCountdown(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull OrderLalaHolder holder) {
        // Stopping here pairs with the start on attach, so a recycled row does not keep its old
        // countdown running.
        holder.getCountDownView().stop();

    }
}
