/*
 * Handles an HTTP reply for a GoodsMoreWindow. A JSON body whose code is 200 opens
 * ShopCartActivity with the body's "data" string as the "Ybi" extra. A parse failure, or the a_6
 * path, shows the no_net toast through the window's activity.
 */
package com.cydanor.view;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.ui.giftpool.activity.ShopCartActivity;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsMoreCallback extends HttpCallback {
    final GoodsMoreWindow window;

    GoodsMoreCallback(GoodsMoreWindow window) {
        this.window = window;
    }

    @Override
    protected void a(@Nullable Object t, @Nullable Exception e) {
        super.a(t, e);
    }

    @Override
    protected void c(Object response, @Nullable String error) {
        super.c(response, error);
        LogUtil.logError("money--onSuccess--" + response);
        JSONObject jsonObject;
        try {
            // Parses the text form of response. A code other than 200 changes nothing beyond the
            // log line above.
            jsonObject = new JSONObject(response.toString());
            int code = jsonObject.getInt("code");
            // A JSONException is caught, so a body missing "code" or "data" opens nothing and shows
            // the no_net toast.
            if (code == 200) {
                String data = jsonObject.getString("data");
                // The window's activity is the launch context, so the cart screen opens on top of
                // it.
                Intent intent = new Intent(window.activity, ShopCartActivity.class);
                intent.putExtra("Ybi", data);
                window.activity.startActivity(intent);
            }
        } catch (JSONException e) {
            ToastUtil.showToastAlways(window.activity,window.activity.getString(R.string.no_net));
        }
    }

    @Override
    protected void a(Request response) {
        super.a(response);
    }

    @Override
    protected void a_6(@Nullable String error, @Nullable Exception e) {
        super.a_6(error, e);
        // Shows the same no_net toast as a JSON parse failure in c.
        ToastUtil.showToastAlways(window.activity,window.activity.getString(R.string.no_net));
    }
}
