/*
 * Lists the child orders of one order. Each row shows a cover image, title, attribute, amount,
 * count and a return-status label, plus a checkbox whose visibility follows each item's show flag.
 * appendData checks the first item of every batch. Clicks on the checkbox and on the row body go
 * to OrderChildClickListener and OrderChildDetailClickListener, which get this adapter.
 * getCheckedIndex and getCheckedId report the last checked item. orderId and orderType, set by
 * setData, are stored alongside the items.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.entity.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderChildAdapter extends RecyclerView.Adapter<OrderChildAdapter.ViewHolder> {
    final Context context;
    final List<OrderListBean.DataBean.ChildOrderBean> items;
    private final RequestOptions requestOptions;
    String orderId;
    int orderType;
    int defaultIndex=0;

    public OrderChildAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        this.requestOptions = requestOptions.priority(Priority.HIGH).error(R.mipmap.hot);
    }

    /**
     * The flag is stored on each item, not on the views, so onBindViewHolder applies it again to
     * recycled holders.
     */
    public void showCheckBoxes() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setShow(true);
        }
        notifyDataSetChanged();
    }

    public void hideCheckBoxes() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setShow(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_child_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean.DataBean.ChildOrderBean childOrderBean = items.get(position);

        Glide.with(context).load(childOrderBean.getGoodsCover()).apply(requestOptions).into(holder.ivOrder);
        holder.tvTitle.setText(childOrderBean.getGoodsTitle());
        holder.tvAttr.setText(childOrderBean.getAttrTitle());
        holder.tvPrice.setText(childOrderBean.getRealAmount());
        holder.tvNumber.setText("×" + childOrderBean.getNum());
        // Status "0" hides the label, and "1" to "3" show the after-sale text followed by the
        // status tag. Any other value leaves the label as the recycled holder last had it. A null
        // status makes the String switch throw.
        switch (childOrderBean.getReturnStatus()) {
            case "0":
                holder.tvStatus.setVisibility(View.GONE);
                break;
            case "1":
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.after_sale_detail) + childOrderBean.getStatusTag());
                break;
            case "2":
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.after_sale_detail) + childOrderBean.getStatusTag());
                break;
            case "3":
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(context.getString(R.string.after_sale_detail) + childOrderBean.getStatusTag());
                break;
        }

        if (childOrderBean.isShow()) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The checked state is set from the item on every bind, so a recycled holder does not keep
        // the previous row's tick.
        holder.checkBox.setChecked(items.get(position).isCheck());
        // A new listener is created on every bind, holding the position as it was at bind time.
        holder.checkBox.setOnClickListener(new OrderChildClickListener(this,position));
        holder.llBody.setOnClickListener(new OrderChildDetailClickListener(this));

    }



    /**
     * Returns the last checked index, or -1 if none is checked. If items 0 and 3 are checked, the
     * result is 3.
     */
    public int getCheckedIndex(){
        int index=-1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCheck()) {
                index= i;
            }
        }
        return index;
    }


    /**
     * Replaces the list and the order context, then lets appendData check the first item and
     * notify.
     */
    public void setData(List<OrderListBean.DataBean.ChildOrderBean> list,String orderId,int orderType) {
        items.clear();
        this.orderId=orderId;
        this.orderType=orderType;
        this.defaultIndex=0;
        appendData(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Uses the same scan as getCheckedIndex, but returns the last checked item's id, or "-1" when
     * none is checked.
     */
    public String getCheckedId() {
        String id="-1";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isCheck()) {
                id = items.get(i).getId();
            }
        }
       return id;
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
        @BindView(R.id.ll_body)
        LinearLayout llBody;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.check_box)
        CheckBox checkBox;
        @BindView(R.id.tv_shouhou_status)
        TextView tvStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Sets the check flag on the caller's beans themselves, also clearing any earlier flag. A
     * batch of 3 ends up true, false, false. Each call checks its own first item, so after two
     * appends two items are checked.
     */
    public void appendData(List<OrderListBean.DataBean.ChildOrderBean> list) {
        // the first child order is checked by default
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(i == 0);
        }
        items.addAll(list);
        notifyDataSetChanged();
    }
}
