/*
 * Reply handler for the not-shipped order list. The overrides cast the raw response to String and
 * hand it back to the base HttpCallback. parseOrders then fills the fragment's adapter and
 * switches its cover and empty-state views. On error, the cover becomes a retry panel with a
 * no-network image.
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

class OrderNosendCallback extends HttpCallback {
    final OrderNosendFragment fragment;

    OrderNosendCallback(OrderNosendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void handleResponse(@Nullable Object response, @Nullable Exception exception) {
        // The response must be a String, otherwise this cast throws ClassCastException before the
        // base class sees it.
        handleStringResponse((String) response, exception);
    }

    protected void handleStringResponse(@Nullable String response, @Nullable Exception exception) {
        super.handleResponse(response, exception);
    }

    //Object强转
    @Override
    protected void parseResponseBody(Object response, @Nullable String msg) {
        parseOrders((String) response, msg);
    }

    @Override
    protected void onBeforeRequest(Request request) {
        super.onBeforeRequest(request);
    }

    @Override
    protected void showErrorState(@Nullable String msg, @Nullable Exception e) {
        // The base error handling runs first, then the cover is shown with a retry prompt; the
        // binding routes cover taps to the fragment's onViewClicked.
        super.showErrorState(msg, e);
        fragment.tvTag.setText(fragment.getString(R.string.click_refresh));
        fragment.ivTag.setImageResource(R.mipmap.nonetwork);
        fragment.rlCover.setVisibility(View.VISIBLE);
    }

    //json解析方法
    protected void parseOrders(String response, @Nullable String msg) {
        super.parseResponseBody(response, msg);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            // Only code 200 changes the views. Any other code, or a body that is not JSON or has
            // no integer code, leaves the list and cover as they were.
            if (code == 200) {
                OrderListBean orderListBean = new Gson().fromJson(response, OrderListBean.class);
                fragment.rlCover.setVisibility(View.GONE);
                // An empty page shows the empty-state image, and the adapter is still replaced so
                // earlier rows disappear.
                if (orderListBean.getData().size() == 0) {
                    fragment.ivShow.setVisibility(View.VISIBLE);
                } else {
                    fragment.ivShow.setVisibility(View.GONE);
                }
                fragment.adapter.replaceItems(orderListBean.getData());
            }
        } catch (JSONException e) {

        }
    }
}
