/*
 * Handles the reply to a request from StoreConfirmOrderActivity that returns a batch order number.
 * On code 200 the callback marks the order as a batch in the activity, stores the number from
 * data, and starts balance payment with it. Any other code toasts the server's msg.
 */
package com.cydanor.ui.giftpool.activity;

import com.cydanor.R;
import com.cydanor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class StoreConfirmNetCallback extends com.lzy.okgo.callback.StringCallback {

    final StoreConfirmOrderActivity activity;

    StoreConfirmNetCallback(StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.getInt("code");
            if (code == 200) {
                activity.isBatchOrder = true;

                activity.batchOrderNo = jsonObject.getString("data");
                activity.submitBalancePay(activity.batchOrderNo);

            } else {
                ToastUtil.showToastAlways(activity, jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A body that cannot be parsed gets the same no-network toast as a failed request in
            // onError.
            ToastUtil.showToastAlways(activity, activity.getString(R.string.no_net));
        }

    }
}
