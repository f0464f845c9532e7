/*
 * Shows one party order in a list row. bindData takes the order at a position and sets the status
 * text and the visibility of the action view (tvMsg) and bind view (tvBind) from its status and
 * is_party flag. It also fills in the amount, user name and cover image, and installs click
 * listeners that receive this holder. requestOrderDetail sends a GET with the session token and an
 * order number to partyCloseUrl, and OrderPartyRefreshCallback handles the reply.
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
import com.cydanor.entity.PartyOrderListBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.http.HttpClient;

import java.util.HashMap;
import java.util.List;

public class OrderPartyHolder extends BaseViewHolder {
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
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.rlBody)
    RelativeLayout rlBody;
    @BindView(R.id.iv_party)
    ImageView ivParty;
    private List<PartyOrderListBean.DataBean> orderList;
    /**
     * The order at the bound position. It is package-visible, so listeners built with this holder
     * can read it after binding.
     */
    PartyOrderListBean.DataBean currentOrder;
    private final RequestOptions placeholderOptions;

    public OrderPartyHolder(View rootView, Context context) {
        super(rootView, context);
        ButterKnife.bind(this, rootView);

        // Built once per holder, so every bind reuses the same placeholder options for the cover
        // image.
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    }

    public void bindData(OrderPartyHolder holder, int position, List<PartyOrderListBean.DataBean>
            orderList) {
        this.orderList = orderList;
        currentOrder = orderList.get(position);
        // A status that matches no case skips every branch and leaves the status and action views
        // as an earlier bind set them.
        final String status = currentOrder.getStatus();
        switch (status) {
            case "0":
                tvStatus.setText(context.getString(R.string.unpay));
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(context.getString(R.string.go_to_pay));
                tvBind.setVisibility(View.GONE);
                break;
            case "1":
                tvStatus.setText(context.getString(R.string.paied));
                tvMsg.setVisibility(View.GONE);
                tvBind.setVisibility(View.GONE);
                break;
            case "2":
                tvStatus.setText(context.getString(R.string.to_be_used));
                // Only in this status does is_party decide the action. "1" shows tvMsg with the
                // invitation-letter prompt together with tvBind; any other value hides both.
                if (currentOrder.getIs_party().equals("1")) {
                    tvMsg.setVisibility(View.VISIBLE);
                    tvMsg.setText(context.getString(R.string.fill_in_invitation_letter));
                    tvBind.setVisibility(View.VISIBLE);
                } else {
                    tvMsg.setVisibility(View.GONE);
                    tvBind.setVisibility(View.GONE);
                }
                break;
            case "3":
                tvStatus.setText(context.getString(R.string.in_use));
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(context.getString(R.string.confirm_complete));
                tvBind.setVisibility(View.GONE);
                break;
            case "4":
                tvStatus.setText(context.getString(R.string.pending_comment));
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(context.getString(R.string.evaluate));
                tvBind.setVisibility(View.GONE);
                break;
            case "5":
                tvStatus.setText(context.getString(R.string.commented));
                tvMsg.setVisibility(View.GONE);
                tvMsg.setText(context.getString(R.string.evaluate));
                tvBind.setVisibility(View.GONE);
                break;
        }

        // The party badge is hidden only for is_party "0". Any other value shows it.
        if (currentOrder.getIs_party().equals("0")) {
            ivParty.setVisibility(View.GONE);
        } else {
            ivParty.setVisibility(View.VISIBLE);
        }

        holder.tvMoney.setText(String.format(context.getString(R.string.order_money), currentOrder.getAmount()));
        holder.tvName.setText(currentOrder.getUsername());

        ImageLoader.loadUrlWithOptions(holder.ivOrder, context, currentOrder.getGoods_cover(), placeholderOptions);

        // New listeners are set on every bind, so a reused row never keeps listeners from an
        // earlier order. The action listener also receives the status captured above.
        holder.rlBody.setOnClickListener(new PartyOrderDetailClickListener(this));
        holder.tvBind.setOnClickListener(new PartyModuleClickListener(this));
        holder.tvMsg.setOnClickListener(new OrderPartyActionListener(this, status));
    }

    /**
     * The order number is a parameter rather than being read from currentOrder, so the caller
     * chooses which order to query.
     */
    public void requestOrderDetail(String order_no) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserSession.getToken());
        map.put("order_no", order_no);
        HttpClient.get(context, "OrderPartyHolder", ApiUrls.partyCloseUrl, map, new OrderPartyRefreshCallback(this));
    }
}
