/*
 * Shows a list of reason strings, one text row each. Every row's layout gets a click listener
 * built with this adapter and the row's position. A caller registers an OnReasonSelectedListener
 * through setListener; its single method takes a reason as a String. replaceData and appendData
 * change the list and redraw all rows.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;

import java.util.ArrayList;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ViewHolder> {
    private final Context context;
    final ArrayList<String> items;
    /**
     * Null until setListener is called.
     */
    OnReasonSelectedListener listener;

    public ReasonAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The given strings are copied into the existing list rather than kept, so later changes to
     * the caller's list do not reach the adapter.
     */
    public void replaceData(ArrayList<String> items) {
        this.items.clear();
        appendData(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv.setText(items.get(position));
        // Set on every bind so a recycled row's listener carries its current position.
        holder.rlBody.setOnClickListener(new ReasonClickListener(this, position));
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reason, parent, false));
    }

    public void appendData(ArrayList<String> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(String reason);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.rl_body)
        RelativeLayout rlBody;

        public ViewHolder(View layout) {
            super(layout);
            ButterKnife.bind(this, layout);
        }
    }
}
