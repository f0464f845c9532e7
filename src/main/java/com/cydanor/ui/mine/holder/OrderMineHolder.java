/*
 * A list row holder for one order with a status label, two action buttons and a clickable body.
 * bindOrder records the adapter, the list, the position's order and its status, sets the label and
 * which actions show, and hands this holder to three click listener objects. The holder is also
 * the view of an OrderActionPresenter. Its showResult removes the finished order from the shared
 * list and refreshes the whole adapter, so bindOrder must have run before any result arrives.
 * cancelOrder and deleteOrder send the token and order number as GET parameters to two endpoints,
 * and each has its own callback.
 */
package com.cydanor.ui.mine.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.LaOrderListBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.OrderMineAdapter;
import com.cydanor.ui.mine.fragment.presenter.OrderActionPresenter;
import com.cydanor.ui.mine.fragment.view.OrderActionView;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpClient;

import java.util.HashMap;
import java.util.List;

public class OrderMineHolder extends BaseViewHolder implements OrderActionView {

    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.rlBody)
    RelativeLayout rlBody;
    private final RequestOptions placeholderOptions;
    /**
     * Set on every bind. showResult needs the adapter and the list to remove a row and redraw it.
     */
    private OrderMineAdapter adapter;
    private List<LaOrderListBean.DataBean> orders;
    /**
     * Passed as the request tag in both HTTP calls.
     */
    final String orderType;
    /**
     * Created once per holder with this holder as its view, so presenter results come back through
     * showError and showResult.
     */
    final OrderActionPresenter presenter;
    /**
     * The order at the last bound position. It is package-visible, and listeners that receive this
     * holder can read it.
     */
    LaOrderListBean.DataBean data;

    public OrderMineHolder(View itemView, Context context, String orderType) {
        super(itemView, context);
        ButterKnife.bind(this, itemView);
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        presenter = new OrderActionPresenter(this);
        this.orderType = orderType;
    }

    /**
     * Status "1" is the only one that shows both actions: tvComment carries the refuse text and
     * tvReward the agree text. Statuses "2" and "3" show tvComment alone, with different texts.
     */
    public void bindOrder(OrderMineAdapter adapter, OrderMineHolder holder, final int position,
                          final List<LaOrderListBean.DataBean> orders) {
        this.adapter = adapter;
        this.orders = orders;
        data = orders.get(position);
        String status = data.getStatus();
        // The status must not be null. Unknown codes, including "0", "-1" and "6", clear the
        // status label and hide both actions.
        switch (status) {
            case "1":
                tvStatus.setText(context.getString(R.string.to_be_treated));
                tvComment.setText(context.getString(R.string.refused));
                tvReward.setText(context.getString(R.string.agree));
                tvComment.setVisibility(View.VISIBLE);
                tvReward.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvStatus.setText(context.getString(R.string.waiting_live));
                tvComment.setVisibility(View.VISIBLE);
                tvComment.setText(context.getString(R.string.have_mai));
                tvReward.setVisibility(View.GONE);
                break;
            case "3":
                tvStatus.setText(context.getString(R.string.living));
                tvComment.setVisibility(View.VISIBLE);
                tvComment.setText(context.getString(R.string.cancel));
                tvReward.setVisibility(View.GONE);
                break;
            case "4":
                tvStatus.setText(context.getString(R.string.completed));
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                break;
            case "5":
                tvStatus.setText(context.getString(R.string.have_evaluation));
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                break;
            case "-2":
                tvStatus.setText(context.getString(R.string.have_refused));
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                break;
            default:
                tvStatus.setText("");
                tvComment.setVisibility(View.GONE);
                tvReward.setVisibility(View.GONE);
                break;
        }
        // The amount is filled into the order_money format string, and the start time follows a
        // fixed prefix.
        holder.tvMoney.setText(String.format(context.getString(R.string.order_money),data.getAmount()));
        holder.tvNum.setText(context.getString(R.string.lala_time_of_appearance) + data.getStart_time());
        holder.tvName.setText(data.getUsername());
        ImageLoader.loadUrlWithOptions(holder.ivOrder, context, data.getUri(), placeholderOptions);
        // Each listener object gets this holder, and the action listener also gets the status and
        // position captured at this bind. That position is the one later removed in showResult.
        holder.tvComment.setOnClickListener(new OrderActionClickListener(this, status, position));
        holder.tvReward.setOnClickListener(new OrderConfirmClickListener(this, position));
        holder.rlBody.setOnClickListener(new OrderMineDetailClickListener(this));

    }

    /**
     * Sends the token and order number to liveBroadcastUrl, and OrderMineRefundCallback, built
     * with this holder, handles the reply. Here the token is a map parameter, not part of the URL.
     */
    public void cancelOrder(String order_no) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("order_no", order_no);
        HttpClient.get(context, orderType, ApiUrls.liveBroadcastUrl, map, new OrderMineRefundCallback(this));
    }

    @Override
    public void showError(int msg) {
        // msg is a string resource id, resolved here into the text that is shown.
        ToastUtil.showToastAlways(context, context.getString(msg));
    }

    @Override
    public void showResult(String json, int position) {
        ToastUtil.showToastAlways(context, json);
        // The removal runs only while position is still inside the list. For example, if the list
        // has shrunk to 3 items, a result for position 4 shows its toast but removes nothing.
        // notifyDataSetChanged then redraws every row.
        if (orders.size() > position) {
            orders.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the token and order number to quxiaoUrl, and OrderMineConfirmCallback handles the
     * reply.
     */
    public void deleteOrder(String order_no) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("order_no", order_no);
        HttpClient.get(context, orderType, ApiUrls.quxiaoUrl, map, new OrderMineConfirmCallback(this));
    }

}
