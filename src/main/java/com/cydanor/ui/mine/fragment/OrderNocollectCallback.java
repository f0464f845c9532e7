/*
 * Handles the order-list response for OrderNocollectFragment, writing into its package-private
 * views and adapter. onSuccess casts the body to a String for parseOrders, and onAfter reaches the
 * base class through handleResult. onError shows the retry cover but, unlike AllOrderCallback,
 * shows no toast.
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

class OrderNocollectCallback extends HttpCallback {
    final OrderNocollectFragment fragment;

    OrderNocollectCallback(OrderNocollectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Acts only when "code" is 200. It hides the cover, shows the empty image when data has zero
     * items, and replaces the adapter's list. Other codes change nothing, and a JSONException is
     * dropped in the empty catch.
     */
    protected void parseOrders(String s, @Nullable String msg) {
        super.onSuccess(s, msg);
        try {
            JSONObject jo=new JSONObject(s);
            if (jo.getInt("code")==200){
                OrderListBean orderListBean =new Gson().fromJson(s, OrderListBean.class);
                fragment.rlCover.setVisibility(View.GONE);
                if (orderListBean.getData().size()==0){
                    fragment.ivShow.setVisibility(View.VISIBLE);
                }else {
                    fragment.ivShow.setVisibility(View.GONE);
                }

                fragment.adapter.replaceItems(orderListBean.getData());
            }
        } catch (JSONException e) {
        }
    }

    @Override
    protected void onError(@Nullable String msg, @Nullable Exception e) {
        super.onError(msg, e);
        fragment.tvTag.setText(fragment.getString(R.string.click_refresh));
        fragment.ivTag.setImageResource(R.mipmap.nonetwork);
        fragment.rlCover.setVisibility(View.VISIBLE);
    }

    protected void handleResult(@Nullable String result, @Nullable Exception e) {
        super.onAfter(result, e);
    }

    @Override
    protected void onSuccess(Object result, @Nullable String msg) {
        parseOrders(((String) result), msg);
    }

    @Override
    protected void a(Request request) {
        super.a(request);
    }

    @Override
    protected void onAfter(@Nullable Object result, @Nullable Exception e) {
        handleResult(((String) result), e);
    }
}
