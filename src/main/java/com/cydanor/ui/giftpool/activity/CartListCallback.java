package com.cydanor.ui.giftpool.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.entity.CartListBean;
import com.cydanor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CartListCallback extends d_2 {

  final ShopCartActivity activity;

  CartListCallback(final ShopCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(f_2<String> response) {
    // loading ends false on this path.
    activity.loading = false;
    Log.e("getAddress", "onfail: " + response.c());
  }

  @Override
  public void b(f_2<String> response) {
    // loading is set true before parsing, so it stays true even after a non-200 reply or bad JSON.
    activity.loading = true;
    try {
      JSONObject jo = new JSONObject(response.a());
      if (jo.getInt("code") == 200) {
        // cartListBean is replaced only on code 200. Otherwise the previous cart data is kept.
        activity.cartListBean = new Gson().fromJson(response.a(), CartListBean.class);
        activity.buildGroups();
      } else {
        ToastUtil.showToastAlways(activity, jo.getString("msg"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
