package com.cydanor.ui.giftpool.activity;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a quantity change to one cart entry. cartId, quantity and position say which row changes
 * and to what.
 */
class ShopCartCallback extends StringCallback {
    final ShopCartActivity activity;
    final int cartId;
    final int position;
    final int quantity;

    ShopCartCallback(ShopCartActivity activity, int cartId, int quantity, int position) {
        this.activity = activity;
        this.cartId = cartId;
        this.quantity = quantity;
        this.position = position;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // The local count changes only after the server answers 200. Otherwise its "msg" is
            // shown and the row keeps its old count.
            if (jsonObject.getInt("code") == 200) {
                activity.applyCount(cartId, quantity, position);
            } else {
                ToastUtil.showToastAlways(activity.context, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            // A body without "code" or "msg" ends here, and the row is left unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<String> response) {

    }
}
