/*
 * Result handler for LiveWatchActivity's red-packet grab request. A failure or a response without
 * data closes the red-packet dialog and shows a toast. A response with data shows the amount in
 * the dialog and updates the balance.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.LiveReceiveRedBean;
import com.cydanor.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LiveWatchRedBagCallback implements Callback<LiveReceiveRedBean> {
    final LiveWatchActivity activity;

    LiveWatchRedBagCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<LiveReceiveRedBean> call, Throwable t) {
        // A failure is logged, the red-packet dialog closes and the error is shown.
        Log.d(activity.TAG, "onFailure: 抢红包接口请求失败");
        activity.chaiHongbaoDialog.dismiss();
        ToastUtil.showToastAlways(activity, t.getMessage());
    }

    @Override
    public void onResponse(Call<LiveReceiveRedBean> call, Response<LiveReceiveRedBean> response) {
        Log.d(activity.TAG, "onResponse: 接口请求成功");
        if (response.body() == null) {
            // A null body returns before any UI change, so the dialog stays open in that case.
            return;
        }
        LiveReceiveRedBean.DataBean dataBean = response.body().getData();
        if (dataBean == null) {
            activity.chaiHongbaoDialog.dismiss();
            // With no data, the response's msg field supplies the toast text.
            ToastUtil.showToastAlways(activity, response.body().getMsg());
        } else {
            activity.chaiHongbaoDialog.showMoney(dataBean.getMoney());
            // The currency is stored as text by concatenating it with an empty string.
            activity.balance = "" + dataBean.getCurrency();
            // The flag is set to true only on this branch, so a failure, a null body or a response
            // without data leave it unchanged.
            activity.isCameraEnabled = true;
        }
    }
}
