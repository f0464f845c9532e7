/*
 * Shows a list of ShopEntity.DataBean items as item_confim_order rows, each with name, content,
 * color, number, price and a picture loaded through Glide. beans is the only list the adapter
 * reads. setData replaces it and appendData adds to it, and both redraw every row with a single
 * notifyDataSetChanged. One RequestOptions built in the constructor is applied to every image
 * load.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.ShopEntity;

import java.util.ArrayList;
import java.util.List;

public class ConfimOrderAdapter extends RecyclerView.Adapter<ConfimOrderAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ShopEntity.DataBean> beans;
    /**
     * Built once and shared by all rows: centre-crop, high priority, and pic2 shown when a load
     * fails.
     */
    RequestOptions requestOptions;

    public ConfimOrderAdapter(Context context) {
        this.context = context;
        beans = new ArrayList<>();
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        this.requestOptions = requestOptions.priority(Priority.HIGH).error(R.mipmap.pic2);
    }

    /**
     * Clears first and then delegates to appendData, so the one notify in appendData covers both
     * the removal and the new items.
     */
    public void setData(List<ShopEntity.DataBean> list) {
        beans.clear();
        appendData(list);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The divider v is hidden only on the last row. The else branch is needed because holders
        // are recycled: a holder once used for the last row would otherwise stay hidden. With 3
        // beans, position 2 hides it and positions 0 and 1 show it.
        if (position == beans.size() - 1) {
            holder.v.setVisibility(View.GONE);
        } else {
            holder.v.setVisibility(View.VISIBLE);
        }
        ShopEntity.DataBean dataBean = beans.get(position);
        holder.tvIntro.setText(dataBean.getName());
        holder.tvContent.setText(dataBean.getContent());
        // A recycled holder still carries the previous row's text, so the null case writes an
        // empty string explicitly instead of leaving it.
        if (dataBean.getColor() == null) {
            holder.tvSize.setText("");
        } else {
            holder.tvSize.setText(String.valueOf(dataBean.getColor()));
        }
        holder.tvNumber.setText(dataBean.getNum());
        holder.tvPrice.setText(dataBean.getMoney());
        // Each bind starts a new Glide request into the row's ImageView. Glide drops the earlier
        // request for that view, so a recycled row does not end up showing the old item's picture.
        RequestBuilder<Drawable> apply = Glide.with(context).load(dataBean.getPic());
        apply.apply(requestOptions);
        apply.into(holder.ivAdapterListPic);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confim_order,
                parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_adapter_list_pic)
        ImageView ivAdapterListPic;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.rl_body)
        RelativeLayout rlBody;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.v)
        View v;

        /**
         * ButterKnife.bind runs the matching _ViewBinding constructor, which fills the annotated
         * fields before the holder is used.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Adds to the end of the current list. A null list makes addAll throw before anything is
     * notified.
     */
    public void appendData(List<ShopEntity.DataBean> list) {
        beans.addAll(list);
        notifyDataSetChanged();
    }
}
