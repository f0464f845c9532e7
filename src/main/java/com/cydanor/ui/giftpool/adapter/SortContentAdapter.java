/*
 * Shows a list of goods in a RecyclerView. Each row inflates item_store, loads the cover into
 * ivOrder with Glide, and shows the price and title. setData replaces the list and addData appends
 * to it; both end in notifyDataSetChanged, so every visible row is rebound. The Glide options are
 * built once in the constructor and reused for every row.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.GoodsListEntity;

import java.util.ArrayList;
import java.util.List;

public class SortContentAdapter extends RecyclerView.Adapter<SortContentAdapter.ViewHolder> {

    private final ArrayList<GoodsListEntity.DataBean> items;
    final Context context;
    /**
     * Center-crop, high-priority image loading that shows R.mipmap.merchandise when a cover fails
     * to load.
     */
    private final RequestOptions placeholderOptions;


    public SortContentAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        RequestOptions baseOptions = new RequestOptions();
        baseOptions = baseOptions.centerCrop();
        placeholderOptions = baseOptions
                .priority(Priority.HIGH)
                .error(R.mipmap.merchandise);
    }

    public void setData(List<GoodsListEntity.DataBean> data) {
        // Clearing first makes this a replacement, e.g. 5 held items plus a 3-item list leave
        // getItemCount at 3; a null list throws from addAll after the clear has run.
        items.clear();
        addData(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsListEntity.DataBean item = items.get(position);
        // A new listener is set on every bind, so a recycled row's click is tied to the item now
        // bound to it.
        holder.rlBody.setOnClickListener(new GoodsItemClickListener(this, item));
        RequestBuilder<Drawable> thumbnail = Glide.with(context)
                .load(item.getCover());
        thumbnail.apply(placeholderOptions);
        thumbnail.into(holder.ivOrder);
        // Puts U+FFE5, the fullwidth yen sign, in front of the amount, e.g. 12.5 is shown as
        // ￥12.5.
        holder.tvPrice.setText("\uffe5" + item.getMinAmount());
        holder.tvTitle.setText(item.getTitle());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store, parent, false);
        return new ViewHolder(rootView);
    }

    public void addData(List<GoodsListEntity.DataBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order)
        ImageView ivOrder;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_body)
        CardView rlBody;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
