/*
 * Handles the order-placement reply for StoreConfirmOrderActivity. A 200 code moves straight on to
 * requesting payment with the activity's params. Any other code schedules message 546 after 500 ms
 * and toasts the server's msg. A body that is not JSON, or that lacks code or msg, shows the
 * network-error toast instead.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

//商品下单
class StoreConfirmPostCallback extends HttpCallback<String> {
    final StoreConfirmOrderActivity activity;

    StoreConfirmPostCallback(StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onAfter(@Nullable String s, @Nullable Exception e) {
        super.onAfter(s, e);
    }

    @Override
    protected void onStart(com.lzy.okgo.request.base.Request request) {
        super.onStart(request);
    }

    @Override
    protected void onSuccess(String response, @Nullable String exception) {
        super.onSuccess(response, exception);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                activity.requestPay(activity.params);
            } else {

                // The message is queued before the toast call, but because of its 500 ms delay the
                // toast is shown first.
                activity.finishHandler.sendEmptyMessageDelayed(546, 500L);
                ToastUtil.showToastAlways( activity, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToastAlways(activity, activity.getString(R.string.net_err));
        }
    }
}
