/*
 * HTTP callback for the list of orders awaiting evaluation. onSuccess hands the body to
 * parseOrderList, which lets the base class handle it first and then fills the fragment's adapter
 * only when the JSON code is 200. A network failure instead shows a cover with tap-to-refresh text
 * and a no-network image.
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

class OrderListCallback extends HttpCallback {
    final OrderNoevaluateFragment fragment;

    OrderListCallback(OrderNoevaluateFragment orderNoevaluateFragment) {
        this.fragment = orderNoevaluateFragment;
    }

    @Override
    protected void onError(String response, @Nullable Exception e) {
        // Routes through onErrorString, which passes straight on to the base class's onError.
        onErrorString((String) response, e);
    }

    @Override
    protected void a(Request request) {
        super.a(request);
    }

    @Override
    protected void onSuccess(Object response, @Nullable String tag) {
        parseOrderList((String) response, tag);
    }

    protected void onErrorString(@Nullable String response, @Nullable Exception e) {
        super.onError(response, e);
    }

    @Override
    protected void onNetworkError(@Nullable String tag, @Nullable Exception e) {
        // Base handling runs first, then the cover is shown with its retry text and icon; a later
        // successful parse hides it again.
        super.onNetworkError(tag, e);
        this.fragment.tvTag.setText(this.fragment.getString(R.string.click_refresh));
        this.fragment.ivTag.setImageResource(R.mipmap.nonetwork);
        this.fragment.rlCover.setVisibility(View.VISIBLE);
    }

    protected void parseOrderList(String response, @Nullable String tag) {
        super.onSuccess(response, tag);
        try {
            // Any other code leaves the list, cover and empty marker unchanged.
            if (new JSONObject(response).getInt("code") == 200) {
                OrderListBean orderListBean = new Gson().fromJson(response, OrderListBean.class);
                this.fragment.rlCover.setVisibility(View.GONE);
                // ivShow is visible only when the returned list is empty. In both cases the
                // adapter's items are replaced, so an empty result also clears old rows.
                if (orderListBean.getData().size() == 0) {
                    this.fragment.ivShow.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.ivShow.setVisibility(View.GONE);
                }
                this.fragment.adapter.replaceItems(orderListBean.getData());
            }
        } catch (JSONException e) {
            // a response that is not valid JSON is ignored
        }
    }
}
