/*
 * HTTP callback for the party order list that parses a JSON string and, when its code field is
 * 200, fills or extends the fragment's adapter. Whether it fills or extends depends on the
 * fragment's start offset. Error paths bring up the fragment's cover with a tap-to-refresh message
 * and the no-network image.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.entity.PartyOrderListBean;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback of the order list.
 */
class OrderPartyListCallback extends HttpCallback {
    final OrderPartyFragment fragment;

    OrderPartyListCallback(OrderPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void handleResponse(@Nullable Object response, @Nullable Exception e) {
        // Expects the response object to be a String; any other type throws ClassCastException at
        // this cast.
        this.handleResponseString((String) response, e);
    }

    protected void handleResponseString(@Nullable String s, @Nullable Exception e) {
        super.handleResponse(s, e);
    }

    @Override
    protected void parseResponseBody(Object response, @Nullable String extra) {
        this.parseOrderList((String) response, extra);
    }

    @Override
    protected void onBeforeRequest(Request request) {
        super.onBeforeRequest(request);
    }

    @Override
    protected void showErrorState(@Nullable String message, @Nullable Exception e) {
        // The base handling runs first, then the cover with the refresh text and the no-network
        // image is laid over the list.
        super.showErrorState(message, e);
        this.fragment.tvTag.setText(this.fragment.getString(R.string.click_refresh));
        this.fragment.ivTag.setImageResource(R.mipmap.nonetwork);
        this.fragment.rlCover.setVisibility(View.VISIBLE);
    }

    protected void parseOrderList(String response, @Nullable String extra) {
        // The base-class handling runs before the order-specific parsing below.
        super.parseResponseBody(response, extra);

        try {
            JSONObject jo = new JSONObject(response);
            // getInt throws JSONException when code is missing or not numeric; the catch below
            // swallows it and leaves the list and cover as they were, and any code other than 200
            // does the same.
            int code = jo.getInt("code");
            if (code == 200) {
                Gson gs = new Gson();
                PartyOrderListBean orderList = gs.fromJson(response, PartyOrderListBean.class);
                this.fragment.rlCover.setVisibility(View.GONE);
                // The empty-state image appears only when the first batch comes back empty: start
                // 0 with 0 items shows it, while start 20 with 0 items hides it.
                if (this.fragment.start == 0 & orderList.getData().size() == 0) {
                    this.fragment.ivShow.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.ivShow.setVisibility(View.GONE);
                }

                // A start of 0 means a fresh load, so the list is replaced; any other start
                // appends, so callers must reset start to 0 before a refresh.
                if (this.fragment.start == 0) {
                    this.fragment.adapter.replaceItems(orderList.getData());
                } else {
                    this.fragment.adapter.addItems(orderList.getData());
                }
            }
        } catch (JSONException e) {
        }

    }
}
