/*
 * Reads the JSON reply to a cart quantity change. On code 200 it applies the stored count and
 * position through ShopCartActivity.notifyCountUpdated; otherwise it shows the reply's "msg" as a
 * toast.
 */
package com.cydanor.ui.giftpool.activity;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a quantity change to one cart entry: the new count, and the group and child position of
 * the row that changes.
 */
class ShopCartCallback extends StringCallback {
    final ShopCartActivity activity;
    final int newCount;
    final int groupPosition;
    final int childPosition;

    ShopCartCallback(ShopCartActivity activity, int newCount, int groupPosition, int childPosition) {
        this.activity = activity;
        this.newCount = newCount;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            // A body that is not JSON, or that lacks an integer "code" or a string "msg", only
            // prints the stack trace.
            JSONObject jsonObject = new JSONObject(response.body());
            if (jsonObject.getInt("code") == 200) {
                ShopCartActivity.notifyCountUpdated(activity, newCount, groupPosition, childPosition);
            } else {
                ToastUtil.showToastAlways(activity.context, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request does nothing, so notifyCountUpdated is not called and the new count is not
     * applied.
     */
    @Override
    public void onError(Response<String> response) {

    }
}
