/*
 * Handles the balance request that GiftPoolFragment.loadBalance sends when a logged-in user taps
 * the cart. When "code" is 200 it opens ShopCartActivity and passes the response's "data" string
 * as the "Ybi" extra. A failed request, or a body that is not valid JSON or lacks the expected
 * keys, shows the no-network toast. Any other code does nothing.
 */
package com.cydanor.ui.giftpool;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.giftpool.activity.ShopCartActivity;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CartCallback extends HttpCallback<String> {
    final GiftPoolFragment fragment;

    CartCallback(GiftPoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onResult(@Nullable String result, @Nullable Exception e) {
        super.onResult(result, e);
    }

    @Override
    protected void onResponse(com.lzy.okgo.request.base.Request response) {
        super.onResponse(response);
    }

    @Override
    protected void onFailure(@Nullable String result, @Nullable Exception e) {
        super.onFailure(result, e);
        ToastUtil.showToastAlways(fragment.context,fragment.getString(R.string.no_net));
    }

    @Override
    protected void onSuccess(String response, @Nullable String msg) {
        super.onSuccess(response, msg);
        LogUtil.logError("money--onSuccess--" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 200) {
                String data = jsonObject.getString("data");
                Intent intent = new Intent(fragment.getContext(), ShopCartActivity.class);
                intent.putExtra("Ybi",data);
                fragment.startActivity(intent);
            }
        } catch (JSONException e) {
            // A parsing error goes through onFailure, so the user sees the same no-network toast
            // as for a failed request.
            onFailure(response, e);
        }
    }
}
