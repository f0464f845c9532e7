/*
 * Handles the reply to GoodsDetailActivity.getBalance. On code 200 it stores the data string in
 * the activity's money field and then requests the goods specs, and on any other code it sends the
 * user to login. A body that is not valid JSON, or that has no code or data, shows a network-error
 * toast. The error, start and network-failure hooks only call the base HttpCallback.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GoodsBalanceCallback extends HttpCallback {
  final GoodsDetailActivity activity;

  GoodsBalanceCallback(GoodsDetailActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected void onError(@Nullable String response, @Nullable Exception error) {
    handleFailure((String) response, error);
  }

  protected void handleFailure(@Nullable String response, @Nullable Exception error) {
    super.onError(response, error);
  }

  @Override
  protected void onSuccess(Object response, @Nullable String message) {
    parseMoneyResponse((String) response, message);
  }

  @Override
  protected void onStart(com.lzy.okgo.request.base.Request request) {
    super.onStart(request);
  }

  @Override
  protected void onNetworkFailure(@Nullable String response, @Nullable Exception error) {
    super.onNetworkFailure(response, error);
  }

  protected void parseMoneyResponse(String response, @Nullable String message) {
    super.onSuccess(response, message);
    LogUtil.logError("money--onSuccess--" + response);
    JSONObject json = null;
    try {
      json = new JSONObject(response);
      int code = json.getInt("code");
      if (code == 200) {
        // money is set before getGoodsSpecs runs because GoodsSpecCallback reads it when it fills
        // the buy dialog.
        activity.money = json.getString("data");
        activity.getGoodsSpecs();
      } else {
        UserSession.toLogin(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      ToastUtil.showShortToast(activity, R.string.net_err);
    }
  }
}
