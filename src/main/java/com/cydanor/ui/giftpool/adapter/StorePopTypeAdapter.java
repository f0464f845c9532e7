/*
 * Lists goods categories in a RecyclerView, each row showing a category title, with the row at
 * selectedPosition drawn selected. The selected index comes from the constructor and is kept in a
 * package-visible field. Each row gets a StorePopTypeClickListener holding its position, and the
 * package-visible listener field is set through setOnTypeSelectListener.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.entity.GoodsSortEntity;

import java.util.ArrayList;
import java.util.List;

public class StorePopTypeAdapter extends RecyclerView.Adapter<StorePopTypeAdapter.ViewHolder> {
    final List<GoodsSortEntity.DataBean> items;
    private final Context context;
    /**
     * Index of the highlighted row; a value outside 0 to items.size() - 1 leaves no row
     * highlighted.
     */
    int selectedPosition;
    OnTypeSelectListener listener;


    public StorePopTypeAdapter(Context context, int selectedPosition) {
        this.context = context;
        items = new ArrayList<>();
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the contents; the elements are copied into items, so later changes to the caller's
     * list do not show here.
     */
    public void setData(List<GoodsSortEntity.DataBean> data) {
        items.clear();
        addData(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pop_type, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the state explicitly because recycled rows would otherwise keep their
        // last state, e.g. with selectedPosition 1 only row 1 is drawn selected.
        if (position == selectedPosition) {
            holder.ivIcon.setSelected(true);
            holder.tv.setSelected(true);
        } else {
            holder.ivIcon.setSelected(false);
            holder.tv.setSelected(false);
        }
        holder.tv.setText(items.get(position).getTitle());
        holder.rlBody.setOnClickListener(new StorePopTypeClickListener(this, position));
    }

    public void addData(List<GoodsSortEntity.DataBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnTypeSelectListener(OnTypeSelectListener l) {
        listener = l;
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.rl_body)
        RelativeLayout rlBody;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
