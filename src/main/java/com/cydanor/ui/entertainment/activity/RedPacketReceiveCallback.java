/*
 * Handles the reply to the red-packet grab request for GuanYingWatchLiveActivity. Failure, an
 * empty body and missing data each close the red-packet dialog, while success shows the amount won
 * in that dialog and updates the activity's balance and lock flag.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.LiveReceiveRedBean;
import com.cydanor.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RedPacketReceiveCallback implements Callback<LiveReceiveRedBean> {
  final GuanYingWatchLiveActivity activity;

  RedPacketReceiveCallback(GuanYingWatchLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<LiveReceiveRedBean> call, Throwable t) {
    Log.d(activity.TAG, "onFailure: 抢红包接口请求失败");
    activity.chaiHongbaoDialog.dismiss();
  }

  @Override
  public void onResponse(Call<LiveReceiveRedBean> call, Response<LiveReceiveRedBean> response) {
    Log.d(activity.TAG, "onResponse: 接口请求成功");
    if (response.body() == null){
      activity.chaiHongbaoDialog.dismiss();
      return;
    }
    LiveReceiveRedBean.DataBean dataBean = response.body().getData();
    if (dataBean == null){
      activity.chaiHongbaoDialog.dismiss();
      // A body without data counts as a refusal, and the server's msg text is shown as the reason.
      ToastUtil.showToastAlways(activity, response.body().getMsg());
      return;
    }
    activity.chaiHongbaoDialog.showMoney(dataBean.getMoney());
    // Concatenating with an empty string turns the currency value into text, e.g. 120 becomes
    // "120".
    activity.balance = dataBean.getCurrency()+"";
    activity.isRedPacketLocked = true;
  }
}
