/*
 * Handles the server reply for one cart item. Code 200 lets ShopCartActivity remove the product at
 * the stored position and count, and any other code shows the reply's msg.
 */
package com.cydanor.ui.giftpool.activity;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CartAddCallback extends StringCallback {

  final ShopCartActivity activity;

  final int position;

  final int count;

  CartAddCallback(ShopCartActivity activity, int position, int count) {
    this.activity = activity;
    this.position = position;
    this.count = count;
  }

  /**
   * Network failures are swallowed, so nothing is removed and nothing is shown.
   */
  @Override
  public void onError(Response<String> response) {

  }

  @Override
  public void onSuccess(Response<String> response) {
    try {
      JSONObject jo = new JSONObject(response.body());
      // A body that is not JSON ends in the catch and leaves the cart unchanged.
      if (jo.getInt("code") == 200) {
        activity.removeProduct(position, count);
      } else {
        ToastUtil.showToastAlways(activity.context, jo.getString("msg"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
