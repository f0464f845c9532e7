/*
 * Loads the shop cart list. A code-200 reply is mapped with Gson into CartListBean on
 * ShopCartActivity and then buildGroups is called, while other codes show msg.
 */
package com.cydanor.ui.giftpool.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.entity.CartListBean;
import com.cydanor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CartListCallback extends StringCallback {

  final ShopCartActivity activity;

  CartListCallback(final ShopCartActivity activity) {
    this.activity = activity;
  }

  /**
   * Failure clears loading and logs the exception under the tag getAddress.
   */
  @Override
  public void onError(Response<String> response) {
    activity.loading = false;
    Log.e("getAddress", "onfail: " + response.getException());
  }

  @Override
  public void onSuccess(Response<String> response) {
    // loading becomes true for every delivered reply, even one whose code is not 200 or whose body
    // is not JSON.
    activity.loading = true;
    try {
      JSONObject jo = new JSONObject(response.body());
      if (jo.getInt("code") == 200) {
        activity.cartListBean = new Gson().fromJson(response.body(), CartListBean.class);
        activity.buildGroups();
      } else {
        ToastUtil.showToastAlways(activity, jo.getString("msg"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
