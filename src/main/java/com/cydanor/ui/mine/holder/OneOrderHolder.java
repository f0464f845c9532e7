/*
 * Binds one shop order row. It shows the shop name and payment summary, and it chooses from the
 * status code which of two action buttons appear and how they are labelled. It also fills a nested
 * list of child items. bindOrder must run before the other methods, because it stores the list,
 * the current order and the index that they read. The request methods send GET calls through
 * HttpClient with the session token and hand each reply to a callback built with this holder.
 * openReview and openCheckout pass order items to the next screen through sticky EventBus events.
 */
package com.cydanor.ui.mine.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.OrderIdMessage;
import com.cydanor.entity.OrderListBean;
import com.cydanor.entity.ShopEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.activity.CartConfirmOrderActivity;
import com.cydanor.ui.giftpool.activity.WupinPingjiaActivity;
import com.cydanor.ui.giftpool.adapter.OrderChildAdapter;
import com.cydanor.utils.http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OneOrderHolder extends BaseViewHolder {

    /**
     * ButterKnife.bind in the constructor fills these fields. tvCancle and tvPay are the two
     * action buttons whose visibility and labels bindOrder sets.
     */
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_pay_message)
    TextView tvPayMessage;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    /**
     * Created once per holder and reused; each bindOrder replaces its content through setData.
     */
    final OrderChildAdapter childAdapter;
    /**
     * bindOrder sets these three fields. openReview, openCheckout and handleButtonClick read them,
     * so they throw NullPointerException if called before the first bind.
     */
    List<OrderListBean.DataBean> orders;
    OrderListBean.DataBean order;
    int mPosition;

    public OneOrderHolder(View itemView, Context context) {
        super(itemView, context);
        // Binding must come first, because the next lines use recyclerView.
        ButterKnife.bind(this, itemView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        childAdapter = new OrderChildAdapter(context);
        recyclerView.setAdapter(childAdapter);

    }

    /**
     * Sends token and order_no as a GET to cancelOrderUrl; OrderStatusCallback gets the reply.
     */
    public void cancelOrder(String order, int position) {
        String url = ApiUrls.cancelOrderUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("order_no", order);
        HttpClient.get(context, "OneOrderHolder", url, params, new OrderStatusCallback(this));
    }
    /**
     * Same request shape as cancelOrder but against deliveryGoodsUrl, with the row position passed
     * to OrderRemoveCallback.
     */
    public void applyRefund(String order, int position) {
        String url = ApiUrls.deliveryGoodsUrl;
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("order_no", order);
        HttpClient.get(context, "OneOrderHolder", url, params, new OrderRemoveCallback(this, position));
    }

    /**
     * Same shape again against orderDelUrl; OrderDeleteCallback receives the row position.
     */
    public void deleteOrder(String order, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("order_no", order);
        String url = ApiUrls.orderDelUrl;
        HttpClient.get(context, "OneOrderHolder", url, params, new OrderDeleteCallback(this, position));
    }

    /**
     * position indexes datas, while mPosition is stored and handed unchanged to the child adapter.
     */
    public void bindOrder(OneOrderHolder holder, int position, List<OrderListBean.DataBean> datas, int mPosition) {
        this.orders = datas;
        this.mPosition = mPosition;
        order = orders.get(position);
        holder.tvShopName.setText(order.getUsername());
        String s = order.getStatus();
        // The pay_msg resource is formatted with item count and total, and the pay type is
        // appended directly after it.
        String temp = String.format(context.getString(R.string.pay_msg), order.getNum(), order.getTotal());
        holder.tvPayMessage.setText(String.format("%s%s", temp, order.getPay_type()));
        // tvShow is hidden on every bind, which ends any after-sale selection mode left over on a
        // recycled holder.
        tvShow.setVisibility(View.GONE);
        // A null status throws NullPointerException here. A status outside these cases changes
        // neither the buttons nor the status text, so a recycled holder keeps what its previous
        // order set.
        switch (s) {
            case "-9":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.bg_btn_gradient);
                tvPay.setTextColor(Color.WHITE);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvStatus.setText(R.string.sys_timeout_auto_close);
                tvCancle.setText(R.string.cancel_order);
                tvPay.setText(R.string.delete_order);
                break;
            // -1 and -2 share one layout and differ only in the status text.
            case "-1":
            case "-2":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.bg_btn_gradient);
                tvPay.setTextColor(Color.WHITE);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                if (s.equals("-1")) {
                    tvStatus.setText(R.string.buyer_cancel_order);
                } else {
                    tvStatus.setText(R.string.seller_cancel_order);
                }
                tvCancle.setText(R.string.cancel_order);
                tvPay.setText(R.string.delete_order);
                break;
            // Status 0 is the only case with a pay_now button, shown next to a visible
            // cancel_order button.
            case "0":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                tvPay.setBackgroundResource(R.drawable.bg_btn_gradient);
                tvPay.setTextColor(Color.WHITE);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                holder.tvStatus.setText(R.string.waiting_buyer_pay);
                holder.tvCancle.setText(R.string.cancel_order);
                holder.tvPay.setText(R.string.pay_now);
                break;
            // Status 1 shows only tvPay, in #666666 text on the shape_real_name_et background and
            // labelled apply_after_sale. handleButtonClick treats that label as the start of
            // selection mode.
            case "1":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.shape_real_name_et);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.parseColor("#666666"));
                holder.tvStatus.setText(R.string.seller_not_deli);
                holder.tvCancle.setText(R.string.remind_shipment);
                holder.tvPay.setText(R.string.apply_after_sale);
                break;
            // Status 2 shows both buttons: apply_after_sale on tvCancle and confirm_receipt on
            // tvPay.
            case "2":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.VISIBLE);
                tvPay.setBackgroundResource(R.drawable.bg_btn_gradient);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.WHITE);
                holder.tvStatus.setText(R.string.seller_shipped);
                holder.tvCancle.setText(R.string.apply_after_sale);
                holder.tvPay.setText(R.string.confirm_receipt);
                break;
            // Status 3 shows the same status text as 2, but only tvPay appears, labelled
            // comment_now.
            case "3":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.bg_btn_gradient);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                tvPay.setTextColor(Color.WHITE);
                holder.tvStatus.setText(R.string.seller_shipped);
                holder.tvCancle.setText(R.string.apply_after_sale);
                holder.tvPay.setText(R.string.comment_now);
                break;
            // Status 4 shows only tvPay, labelled delete_order, under the trans_succ text.
            case "4":
                tvPay.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                tvPay.setBackgroundResource(R.drawable.bg_btn_gradient);
                tvPay.setTextColor(Color.WHITE);
                tvCancle.setBackgroundResource(R.drawable.shape_real_name_et);
                holder.tvStatus.setText(R.string.trans_succ);
                holder.tvCancle.setText(R.string.apply_after_sale);
                holder.tvPay.setText(R.string.delete_order);
                break;
        }

        // Each bind creates new listeners with this status and position, which replace those from
        // the earlier order.
        holder.tvCancle.setOnClickListener(new PayButtonClickListener(this, s, position, holder));
        holder.tvShow.setOnClickListener(new AfterSaleClickListener(this, s, holder));
        holder.tvPay.setOnClickListener(new OrderStatusClickListener(this, s, position, holder));
        childAdapter.setData(order.getChildOrder(), order.getOrderNo(), mPosition);
    }

    /**
     * Sends only the token to moneyUrl; OrderDataCallback receives this holder and the position.
     */
    public void loadOrderList(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        HttpClient.get(context, "OneOrderHolder", ApiUrls.moneyUrl, params, new OrderDataCallback(this, position));

    }


    /**
     * Builds one OrderIdMessage entry per child of orders[position], with code 200; for example, 3
     * child items give 3 entries. The message is posted sticky before startActivity, so EventBus
     * keeps it for the next screen to read once it starts.
     */
    public void openReview(int position) {
        Intent intent = new Intent(context, WupinPingjiaActivity.class);
        OrderIdMessage orderIdMessage = new OrderIdMessage();
        List<OrderIdMessage.DataBean> orderIdList = new ArrayList<>();
        orderIdMessage.setCode(200);
        for (int i = 0; i < orders.get(position).getChildOrder().size(); i++) {
            OrderIdMessage.DataBean orderId = new OrderIdMessage.DataBean();
            OrderListBean.DataBean.ChildOrderBean childOrderBean = orders.get(position).getChildOrder().get(i);
            orderId.setOrder_id(childOrderBean.getId());
            orderId.setPic(childOrderBean.getGoodsCover());
            orderId.setContent(childOrderBean.getAttrTitle());
            orderId.setTitle(childOrderBean.getGoodsTitle());
            orderIdList.add(orderId);
        }
        orderIdMessage.setData(orderIdList);
        EventBus.getDefault().postSticky(orderIdMessage);
        context.startActivity(intent);
    }

    /**
     * 处理点击事件
     *
     * @param view 点击的view
     */
    void handleButtonClick(TextView view) {
        // The branch depends on the label now shown, not on the status. A click on an
        // apply_after_sale label switches the view to confirm, shows the child checkboxes and
        // reveals tvShow. The next click, now on confirm, goes to confirmOrder with the checked
        // child's id, as does a click on any other label.
        if (view.getText().toString().equals(context.getString(R.string.apply_after_sale))) {
            OrderListBean.DataBean.ChildOrderBean childOrder = order.getChildOrder().get(childAdapter.getCheckedIndex());
            view.setText(R.string.confirm);
            childAdapter.showCheckBoxes();
            tvShow.setVisibility(View.VISIBLE);
        } else {
            confirmOrder(childAdapter.getCheckedId());
        }
    }

    /**
     * @param address 订单的id
     */
    public void confirmOrder(String address) {
        // The given value is sent as order_id with the token to saleAfterDescUrl, and
        // ReturnStatusCallback gets the reply.
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("order_id", address);
        HttpClient.get(context, "OneOrderHolder", ApiUrls.saleAfterDescUrl, params, new ReturnStatusCallback(this));
    }

    /**
     * Rebuilds orders[position] as a ShopEntity with the total, the order number, the pay flag set
     * true and one DataBean per child item. The entity is posted sticky before the activity
     * starts, and the intent carries tag "1", add "add" and ifSpell under Ybi.
     */
    final void openCheckout(int position, String ifSpell) {
        Intent intent = new Intent(context, CartConfirmOrderActivity.class).putExtra("tag", "1").putExtra("add", "add");
        OrderListBean.DataBean orderData = this.orders.get(position);
        ShopEntity shopEntity = new ShopEntity();
        // The list must exist before the loop, which appends to it through getData().
        shopEntity.setData(new ArrayList<>());
        shopEntity.setTotalMoney(orderData.getTotal());
        shopEntity.setOrder_no(orderData.getOrderNo());
        shopEntity.setPay(true);
        for (int i = 0; i < orderData.getChildOrder().size(); i++) {
            ShopEntity.DataBean childData = new ShopEntity.DataBean();
            OrderListBean.DataBean.ChildOrderBean childOrder = orderData.getChildOrder().get(i);
            childData.setColor("");
            childData.setName(childOrder.getGoodsTitle());
            childData.setNum(childOrder.getNum());
            childData.setMoney(childOrder.getRealAmount());
            childData.setPic(childOrder.getGoodsCover());
            childData.setContent(childOrder.getAttrTitle());
            childData.setId(childOrder.getId());
            shopEntity.getData().add(childData);
        }

        EventBus.getDefault().postSticky(shopEntity);
        intent.putExtra("Ybi", ifSpell);
        context.startActivity(intent);
    }
}
