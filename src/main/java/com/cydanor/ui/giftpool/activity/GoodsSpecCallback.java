/*
 * Handles the goods-attribute reply. On code 200 it parses the body into GuiGeBean and opens the
 * activity's buy dialog, filled with the picture, price, name, buyType and money held on the
 * activity. Errors and bad JSON show nothing to the user.
 */
package com.cydanor.ui.giftpool.activity;

import com.google.gson.Gson;
import com.cydanor.entity.GuiGeBean;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsSpecCallback extends com.lzy.okgo.callback.StringCallback {
  final GoodsDetailActivity activity;

  GoodsSpecCallback(GoodsDetailActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<String> response) {
    JSONObject json = null;
    try {
      json = new JSONObject(response.body());
      int code = json.getInt("code");
      if (code == 200) {
        GuiGeBean bean = new Gson().fromJson(response.body(), GuiGeBean.class);
        // The dialog must already have been created by onCartClick or the buy tap; if it was not,
        // the parsed result is dropped.
        if (activity.buyXinDialog == null) {
          return;
        }
        activity.buyXinDialog.showDialog(activity.getSupportFragmentManager(), "buyDialog");
        activity.buyXinDialog.setData(bean, activity.goodsPicture, activity.goodsPrice, activity.goodsName, activity.buyType, activity.money);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(com.lzy.okgo.model.Response<String> response) {
  }
}
