/*
 * Handles the reply to the cart request: a body whose "code" is 200 opens ShopCartActivity
 * carrying the "data" string, and a failure shows the no-network toast. The raw-typed HttpCallback
 * passes Object values, which the overrides cast to String and forward to the String versions
 * below.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CartPayCallback extends HttpCallback {
    final GiftPoolActivity activity;

    CartPayCallback(GiftPoolActivity giftPoolActivity) {
        activity = giftPoolActivity;
    }

    @Override
    protected void onAfter(@Nullable Object o, @Nullable Exception e) {
        // The body must be a String or null here; any other type makes this cast throw
        // ClassCastException.
        dispatchAfter((String)o, e);
    }

    protected void dispatchAfter(@Nullable String body, @Nullable Exception e) {
        super.onAfter(body, e);
    }

    @Override
    protected void onSuccess(Object o, @Nullable String extra) {
        // Both arguments have the static type String, so Java picks the onSuccess(String, String)
        // overload below, and this is a forward, not a recursive call.
        onSuccess((String)o, extra);
    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    @Override
    protected void onFailure(@Nullable String message, @Nullable Exception e) {
        super.onFailure(message, e);
        ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
    }

    protected void onSuccess(String body, @Nullable String extra) {
        super.onSuccess(body, extra);
        LogUtil.logError("money--onSuccess--" + body);
        // A malformed body, or a missing "code" or "data", is passed to onFailure and no screen opens.
        try {
            JSONObject object = new JSONObject(body);
            // Any other code is ignored without a message: no screen opens and onFailure is not
            // called.
            if (object.getInt("code") == 200) {
                String data = object.getString("data");
                Intent intent = new Intent(activity, ShopCartActivity.class);
                intent.putExtra("Ybi", data);
                activity.startActivity(intent);
            }
        } catch (JSONException e1) {
            LogUtil.logError("money--onSuccess--" + e1.getMessage());
            // This goes through the override above, so a parse error also shows the no-network
            // toast.
            onFailure(body, e1);
        }
    }
}
