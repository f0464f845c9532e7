/*
 * Shows the child orders of an order as RecyclerView rows, each with a cover image, title,
 * attributes, amount, quantity, an optional return-status line and a check box. The beans live in
 * items. appendData marks the first bean of an initially empty list as checked. showCheckBoxes and
 * hideCheckBoxes flip a show flag on every bean and redraw. onBindViewHolder reads the show and
 * check flags back from each bean, so both follow the item rather than the recycled row.
 * getSelectedId reports the checked row's id.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter
        .ViewHolder> {

    private final Context context;
    final List<OrderDetailBean.DataBean.ChildOrderBean> items;
    /**
     * Shared by every row: high priority, centre crop, and R.mipmap.hot shown when a cover fails
     * to load.
     */
    private final RequestOptions requestOptions;
    int unusedCount=0;
    public OrderDetailAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        new RequestOptions().centerCrop();
        requestOptions = RequestOptions.priorityOf(Priority.HIGH)
                .error(R.mipmap.hot)
                .centerCrop();
    }

    public void showCheckBoxes() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setShow(true);
        }
        // A full refresh is used because every row's check box visibility changes at once.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void hideCheckBoxes() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setShow(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetailBean.DataBean.ChildOrderBean datas=items.get(position);
        // Glide's into clears any earlier request on the same ImageView, so a recycled row does
        // not later receive the previous item's picture.
        Glide.with(context).load(datas.getGoodsCover()).apply(requestOptions).into(holder.ivOrder);
        holder.tvTitle.setText(datas.getGoodsTitle());
        holder.tvAttr.setText(datas.getAttrTitle());
        holder.tvPrice.setText(datas.getRealAmount());
        // A quantity of 3 shows as "×3".
        holder.tvNumber.setText("×" + datas.getNum());
               // Status "0" hides the line, while "1", "2" and "3" show the return_status text
               // followed by the item's tag. A null status throws NullPointerException, because a
               // String switch hashes its value.
               switch (datas.getReturnStatus()){
                   case "0":
                       holder.tvStatus.setVisibility(View.GONE);
                       break;
                   case "1":
                       holder.tvStatus.setVisibility(View.VISIBLE);
                       holder.tvStatus.setText(context.getString(R.string.return_status)+datas.getReturnStatusTag());
                       break;
                   case "2":
                       holder.tvStatus.setVisibility(View.VISIBLE);
                       holder.tvStatus.setText(context.getString(R.string.return_status)+datas.getReturnStatusTag());
                       break;
                   case "3":
                       holder.tvStatus.setVisibility(View.VISIBLE);
                       holder.tvStatus.setText(context.getString(R.string.return_status)+datas.getReturnStatusTag());
                       break;
               }
        // The bean's show flag decides visibility, and both branches are set because a reused
        // holder may carry the other state.
        if (items.get(position).isShow()) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.checkBox.setChecked(items.get(position).isCheck());
        // A new listener replaces the previous one on every bind, so a reused holder is tied to
        // the position it now shows.
        holder.checkBox.setOnClickListener(new OrderDetailClickListener(this, position));
    }


    public void replaceData(List<OrderDetailBean.DataBean.ChildOrderBean> items) {
        this.items.clear();
        unusedCount = 0;
        appendData(items);
    }

    public String getSelectedId() {
        // The loop never stops early, so the last checked item wins. With items 0 and 2 checked,
        // item 2's id is returned. With none checked, "-1" is returned.
        String id = "-1";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCheck()) {
                id = items.get(i).getId();
            }
        }
        return id;
    }


    /**
     * When the list is empty the first appended item is checked and the rest are not, so after
     * replaceData exactly item 0 is checked. Appending again adds only unchecked items: batches
     * of 3 and 2 leave only position 0 checked.
     */
    public void appendData(List<OrderDetailBean.DataBean.ChildOrderBean> data) {
        // wasEmpty is read before adding. If the first batch is empty the list stays empty, so the
        // next batch's first item becomes the checked one.
        boolean wasEmpty = items.isEmpty();
        for (int i = 0; i < data.size(); i++) {
            // The flag is written on the caller's beans themselves, which this list then holds.
            data.get(i).setCheck(wasEmpty && i == 0);
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order)
        ImageView ivOrder;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_attr)
        TextView tvAttr;
        @BindView(R.id.tv_bi)
        TextView tvBi;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl2)
        RelativeLayout rl2;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_shouhou_status)
        TextView tvStatus;
        @BindView(R.id.check_box)
        CheckBox checkBox;

        public ViewHolder(View layout) {
            super(layout);
            // Fills the @BindView fields through the matching ViewBinding class; the fields stay
            // null until this returns.
            ButterKnife.bind(this, layout);
        }
    }

}
