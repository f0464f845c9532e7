/*
 * Lists order items for rating and review. Each row shows a bean's picture, title and content, a
 * star bar and a text box. The row's rating listener and text watcher are built with this adapter
 * and that row's bean. getItems hands out the list itself, not a copy, so a caller works on the
 * same bean objects the rows were bound from. replaceData and appendData change the list and
 * redraw every row.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.OrderIdMessage;
import com.cydanor.view.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class PingJiaAdapter extends RecyclerView.Adapter<PingJiaAdapter
        .ViewHolder> {

    private final Context context;
    private final List<OrderIdMessage.DataBean> items;
    /**
     * Shared request settings for every picture: high priority, centre crop, and R.mipmap.hot on a
     * failed load.
     */
    private final RequestOptions requestOptions;

    public PingJiaAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        new RequestOptions().centerCrop();
        requestOptions = RequestOptions.priorityOf(Priority.HIGH)
                .error(R.mipmap.hot)
                .centerCrop();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderIdMessage.DataBean datas = items.get(position);
        RequestBuilder<Drawable> transition = Glide.with(context)
                .load(datas.getPic());
        transition.apply(requestOptions);
        // Loading into the holder's ImageView clears that view's earlier Glide request, keeping a
        // recycled row from showing a late image.
        transition.into(holder.ivOrder);
        holder.tvTitle.setText(datas.getTitle());
        holder.tvAttr.setText(datas.getContent());
        // Only the last row hides its divider: with 3 items, positions 0 and 1 show it and
        // position 2 hides it. Both branches are set because holders are reused.
        if (position == items.size() - 1) {
            holder.vDivider.setVisibility(View.GONE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
        // Replaced on every bind so the bar's listener holds the bean now shown, not the one the
        // holder showed before.
        holder.star.setOnRatingChangeListener(new PingJiaRatingListener(this, datas));
        // A recycled row drops the previous item's watcher before its text is set from this item.
        holder.etReson.removeTextChangedListener(holder.textWatcher);
        // The text is set while no watcher is attached, so loading the saved review reaches no
        // watcher. On a holder's first bind textWatcher is still null and nothing is removed.
        holder.etReson.setText(datas.getPingLun());
        holder.textWatcher = new PingJiaTextWatcher(this, datas);
        holder.etReson.addTextChangedListener(holder.textWatcher);
    }

    public void replaceData(List<OrderIdMessage.DataBean> items) {
        this.items.clear();
        appendData(items);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ping_jia_item, parent, false));
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order)
        ImageView ivOrder;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_attr)
        TextView tvAttr;
        @BindView(R.id.star)
        RatingBar star;
        @BindView(R.id.rl2)
        RelativeLayout rl2;
        @BindView(R.id.et_reson)
        EditText etReson;
        @BindView(R.id.v_divider)
        View vDivider;
        /**
         * The watcher currently attached to etReson, kept so the next bind can detach it.
         */
        TextWatcher textWatcher;

        public ViewHolder(View layout) {
            super(layout);
            ButterKnife.bind(this, layout);
        }
    }

    public List<OrderIdMessage.DataBean> getItems(){
        // The live list, not a copy; changes made through it are not signalled to the
        // RecyclerView.
        return items;
    }

    public void appendData(List<OrderIdMessage.DataBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }
}
