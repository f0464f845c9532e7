/*
 * Handles the ShopApi order-detail reply for NewOrderDetailActivity. Both paths hide the loading
 * view first. An error text is shown as given. A reply that ResponseUtils judges successful is
 * parsed with Gson and its data is passed to showOrderDetail. Any other reply has its message
 * shown as an error.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.NewOrderDetailBean;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.ResponseUtils;

class NewOrderDetailCallback implements ShopApi.ResultCallback {
  final NewOrderDetailActivity activity;

  NewOrderDetailCallback(NewOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(@Nullable String response) {
    activity.setLoadingVisible(false);
    activity.showError(response);
  }

  @Override
  public void onSuccess(@Nullable String response) {
    activity.setLoadingVisible(false);
    if (ResponseUtils.isSuccess(response)) {
      NewOrderDetailBean json = new Gson().fromJson(response, NewOrderDetailBean.class);
      activity.showOrderDetail(json.getData());
    } else {
      activity.showError(ResponseUtils.getMessage(response));
    }
  }
}
