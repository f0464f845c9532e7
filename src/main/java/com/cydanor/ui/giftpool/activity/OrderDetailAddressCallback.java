/*
 * Fills the receiver name, mobile and address on CartConfirmOrderActivity from an existing order's
 * detail. For code 200 the body is parsed into OrderDetailBean, and its data is stored in
 * orderDetail and copied into the activity's fields and labels. Errors and failures get only the
 * HttpCallback default handling.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.OrderDetailBean;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailAddressCallback extends HttpCallback {
    final CartConfirmOrderActivity activity;

    OrderDetailAddressCallback(final CartConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onError(@Nullable final String o, @Nullable final Exception ex) {
        handleError((String) o, ex);
    }

    protected void handleError(@Nullable final String message, @Nullable final Exception ex) {
        super.onError(message, ex);
    }

    @Override
    protected void onSuccess(final Object o, @Nullable final String extra) {
        handleSuccess((String) o, extra);
    }

    @Override
    protected void onStart(final com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }


    @Override
    protected void onFailure(@Nullable final String message, @Nullable final Exception ex) {
        super.onFailure(message, ex);
    }

    protected void handleSuccess(final String body, @Nullable final String extra) {
        super.onSuccess(body, extra);
        try {
            final JSONObject jsonObject = new JSONObject(body);
            switch (jsonObject.getInt("code")) {
                case 200:
                    final OrderDetailBean orderDetailBean = new Gson().fromJson(body, OrderDetailBean.class);
                    this.activity.orderDetail = orderDetailBean.getData();
                    this.activity.username = this.activity.orderDetail.getUsername();
                    this.activity.mobile = this.activity.orderDetail.getMobile();
                    // The order detail's address is used as one string, not built from province,
                    // city and area as the address callbacks do.
                    this.activity.address = this.activity.orderDetail.getAddress();
                    this.activity.tvName.setText(this.activity.getString(R.string.receiver) + activity.orderDetail.getUsername() + " " +
                            activity.orderDetail.getMobile());
                    this.activity.tvAddress.setText(activity.orderDetail.getAddress());
                    // Any code but 200 falls out of the switch with no change, so the labels keep
                    // what they showed before.
                    break;
            }
        } catch (JSONException ex) {
            // An unparsable body only logs; the fields and labels stay unchanged.
            ex.printStackTrace();
        }
    }
}
