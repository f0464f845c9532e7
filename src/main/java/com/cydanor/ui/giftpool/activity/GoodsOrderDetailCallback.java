/*
 * Loads an order's detail into OrderDetailActivity. The Object callbacks cast the body to String
 * and reach the String overloads; the success overload runs the base handler, hides the cover and
 * then parses. On code 200 it stores the data in activity.orderDetail and fills the receiver,
 * address, order and merchant views. It then loads the merchant avatar with Glide, replaces the
 * adapter's child orders, passes the status to updateStatusButtons and shows the gift row when
 * is_give is "1". Other codes toast the server msg, and JSON errors are only printed.
 */
package com.cydanor.ui.giftpool.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.OrderDetailBean;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsOrderDetailCallback extends HttpCallback {
    final OrderDetailActivity activity;

    GoodsOrderDetailCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    protected void onAfter(@Nullable Object o, @Nullable Exception exc) {
        onError((String) o, exc);
    }

    protected void onError(@Nullable String body, @Nullable Exception exc) {
        super.onAfter(body, exc);
    }

    @Override
    protected void onSuccess(Object o, @Nullable String extra) {
        onSuccess((String) o, extra);
    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    protected void onSuccess(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        // The cover is hidden before parsing. It stays hidden even when the code
        // is not 200 or the JSON fails to parse.
        this.activity.rlCover.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("code") == 200) {
                OrderDetailBean orderDetailBean = new Gson().fromJson(body, OrderDetailBean.class);
                // The data is stored before any view is filled, and ContactMerchantClickListener
                // reads this field later. An exception in a later step still leaves the new order
                // data in place.
                this.activity.orderDetail = orderDetailBean.getData();
                this.activity.tvTip.setText(this.activity.orderDetail.getStatusTag());
                this.activity.tvName.setText(this.activity.getString(R.string.receiver) + this.activity.orderDetail.getUsername());
                this.activity.tvAddress.setText(this.activity.orderDetail.getAddress());
                this.activity.tvMobile.setText(this.activity.orderDetail.getMobile());
                this.activity.tvOrder.setText(this.activity.orderDetail.getOrder_no());
                OrderDetailBean.DataBean.MerchantBean merchant = this.activity.orderDetail.getMerchant();
                this.activity.tvShopName.setText(merchant.getUsername());
                // Glide.with on the application context ties the request to the app lifecycle
                // instead of this activity's. The activity's requestOptions shape both avatar
                // loads.
                com.bumptech.glide.RequestBuilder<Drawable> merchantAvatarRequest = com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(merchant.getAvatar());
                merchantAvatarRequest.apply(this.activity.requestOptions);
                merchantAvatarRequest.into(this.activity.iv1);
                this.activity.adapter.replaceData(this.activity.orderDetail.getChildOrder());
                String status = this.activity.orderDetail.getStatus();
                this.activity.updateStatusButtons(status);
                // getNum() fills the first placeholder of pay_msg and getTotal() the second, so
                // the format string must keep that order.
                this.activity.tvPayMessage.setText(String.format(this.activity.getString(R.string.pay_msg), new Object[]{this.activity.orderDetail.getNum(), this.activity.orderDetail.getTotal()}));
                // A null is_give throws NullPointerException, which the JSONException handler does
                // not catch. Any value other than "1" leaves rlGift's visibility as it already
                // was.
                if (this.activity.orderDetail.getIs_give().equals("1")) {
                    this.activity.rlGift.setVisibility(View.VISIBLE);
                    com.bumptech.glide.RequestBuilder<Drawable> giftAvatarRequest = com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(this.activity.orderDetail.getAvatar());
                    giftAvatarRequest.apply(this.activity.requestOptions);
                    giftAvatarRequest.into(this.activity.ivGift);
                    // tvLeadName shows the bare username, while tvName shows the same name after
                    // the receiver label.
                    this.activity.tvLeadName.setText(this.activity.orderDetail.getUsername());
                    return;
                }
                return;
            }
            ToastUtil.showToastAlways(this.activity, json.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the cover with a tap-to-refresh prompt and the no-network image.
     */
    @Override
    protected void onNetworkError(@Nullable String message, @Nullable Exception exc) {
        super.onNetworkError(message, exc);
        this.activity.tvTag.setText(this.activity.getString(R.string.click_refresh));
        this.activity.ivTag.setImageResource(R.mipmap.nonetwork);
        this.activity.rlCover.setVisibility(View.VISIBLE);
    }
}
