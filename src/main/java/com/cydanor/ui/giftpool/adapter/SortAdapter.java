/*
 * Shows goods categories as rows with a cover image and a title, from a list of
 * GoodsSortEntity.DataBean that replaceData and appendData fill. Each bind gives the row's layout
 * a click listener built with this adapter and that row's bean. The cover is loaded through Glide
 * with shared options.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.GoodsSortEntity;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    final Context context;
    /**
     * High priority and centre crop for every cover, with R.mipmap.merchandise shown on a failed
     * load.
     */
    private final RequestOptions requestOptions;
    private final ArrayList<GoodsSortEntity.DataBean> items;

    public SortAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        new RequestOptions().centerCrop();
        requestOptions = RequestOptions.priorityOf(Priority.HIGH)
                .error(R.mipmap.merchandise)
                .centerCrop();
    }

    public void replaceData(List<GoodsSortEntity.DataBean> items) {
        // Clears first so the list holds only the new beans; appendData then redraws all rows
        // once.
        this.items.clear();
        appendData(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsSortEntity.DataBean datas = items.get(position);
        // Replaced on every bind so a reused row's listener holds the bean it now shows.
        holder.rlBody.setOnClickListener(new SortItemClickListener(this, datas));
        RequestBuilder<Drawable> transition = Glide.with(context)
                .load(datas.getCover());
        transition.apply(requestOptions);
        // into clears any earlier request on this ImageView, so a late image for a previous item
        // does not land here.
        transition.into(holder.ivOrder);
        holder.tvType.setText(datas.getTitle());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort, parent, false));
    }

    public void appendData(List<GoodsSortEntity.DataBean> data) {
        items.addAll(data);
        // A full redraw is used, since no range of changed positions is reported.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order)
        ImageView ivOrder;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rlBody)
        LinearLayout rlBody;
        public ViewHolder(View layout) {
            super(layout);
            ButterKnife.bind(this, layout);
        }
    }
}
