/*
 * Shows store goods as cards with a cover image, a price and a title. The cards are backed by a
 * list of ShopBean.DataBean that replaceData and appendData fill, and each change redraws all
 * rows. Each bind gives the card a click listener built with this adapter and the row's bean.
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
import com.cydanor.entity.ShopBean;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    final Context context;
    private final RequestOptions requestOptions;
    private final ArrayList<ShopBean.DataBean> items;
    /**
     * Supplied by the creator and never changed afterwards.
     */
    final String label;
    public ShopAdapter(Context context, String label) {
        this.label=label;
        this.context = context;
        items = new ArrayList<>();
        new RequestOptions().centerCrop();
        // Shared by every row: high priority, centre crop, and R.mipmap.merchandise in place of a
        // cover that fails to load.
        requestOptions = RequestOptions.priorityOf(Priority.HIGH)
                .error(R.mipmap.merchandise)
                .centerCrop();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopBean.DataBean datas = items.get(position);
        // A new listener on each bind ties the card to the bean now shown, not the one a recycled
        // holder showed earlier.
        holder.rlBody.setOnClickListener(new ShopItemClickListener(this, datas));
        RequestBuilder<Drawable> transition = Glide.with(context)
                .load(datas.getCover());
        transition.apply(requestOptions);
        // Loading into the holder's ImageView drops that view's earlier Glide request first.
        transition.into(holder.ivOrder);
        // A minimum amount of 12.5 shows as "￥12.5"; the value is joined as it is, with no number
        // formatting.
        holder.tvPrice.setText("￥" + datas.getMinAmount());
        holder.tvTitle.setText(datas.getTitle());

    }

    public void replaceData(List<ShopBean.DataBean> items) {
        // Clearing before appendData leaves only the new beans; the caller's list is copied in,
        // not kept.
        this.items.clear();;
        appendData(items);
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store, parent, false));
    }


    public void appendData(List<ShopBean.DataBean> data){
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
        public ViewHolder(View layout) {
            super(layout);
            ButterKnife.bind(this, layout);
        }
    }
}
