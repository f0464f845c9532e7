/*
 * Turns order-list responses into updates of OrderNopaidFragment's views. Successful results are
 * parsed as JSON. A code of 200 hides the cover, shows ivShow only for an empty list, and passes
 * the orders to the adapter's replaceItems. Any other code, or a malformed body, leaves the views
 * unchanged. A failed request shows the cover with the tap-to-refresh text and the no-network
 * image.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.entity.OrderListBean;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderNopaidHttpCallback extends HttpCallback {
    final OrderNopaidFragment fragment;

    OrderNopaidHttpCallback(OrderNopaidFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    protected void onResponse(@Nullable Object result, @Nullable Exception e) {
        // The raw result is expected to be a String; the base handling then runs on it.
        onResponseText((String) result, e);
    }

    protected void onResponseText(@Nullable String result, @Nullable Exception e) {
        super.onResponse(result, e);
    }

    @Override
    protected void onSuccess(Object result, @Nullable String msg) {
        parseOrders((String) result, msg);
    }

    @Override
    protected void onRequest(Request request) {
        super.onRequest(request);
    }

    @Override
    protected void onError(@Nullable String msg, @Nullable Exception e) {
        super.onError(msg, e);
        fragment.tvTag.setText(fragment.getString(R.string.click_refresh));
        fragment.ivTag.setImageResource(R.mipmap.nonetwork);
        fragment.rlCover.setVisibility(View.VISIBLE);
    }

    protected void parseOrders(String result, @Nullable String msg) {
        super.onSuccess(result, msg);

        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                OrderListBean listBean = new Gson().fromJson(result, OrderListBean.class);
                fragment.rlCover.setVisibility(View.GONE);
                // An empty data list shows ivShow: 0 orders gives VISIBLE and 3 gives GONE.
                // replaceItems runs in both cases, so old rows are always replaced.
                if (listBean.getData().size() == 0) {
                    fragment.ivShow.setVisibility(View.VISIBLE);
                } else {
                    fragment.ivShow.setVisibility(View.GONE);
                }
                fragment.adapter.replaceItems(listBean.getData());
            }
        }
        catch (JSONException e) {
        }
    }
}
