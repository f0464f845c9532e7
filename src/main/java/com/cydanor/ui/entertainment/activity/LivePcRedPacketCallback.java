/*
 * Handles the Retrofit reply to a red-packet grab request for LivePcActivity: the outcome either
 * shows the won amount in chaiHongbaoDialog and updates balance, or closes that dialog. Retrofit
 * calls one of onResponse or onFailure per request.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.LiveReceiveRedBean;
import com.cydanor.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LivePcRedPacketCallback implements Callback<LiveReceiveRedBean> {

    final LivePcActivity activity;

    LivePcRedPacketCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request closes the dialog and shows the error; no other state changes.
     */
    @Override
    public void onFailure(Call<LiveReceiveRedBean> call, Throwable t) {
        Log.d("LivePcActivity", "onFailure: 抢红包接口请求失败");
        activity.chaiHongbaoDialog.dismiss();
        ToastUtil.showToastAlways(activity, t.getMessage());
    }

    @Override
    public void onResponse(Call<LiveReceiveRedBean> call, Response<LiveReceiveRedBean> response) {
        Log.d("LivePcActivity", "onResponse: 接口请求成功");
        // A missing body closes the dialog without any toast.
        if (response.body() == null) {
            activity.chaiHongbaoDialog.dismiss();
            return;
        }
        LiveReceiveRedBean.DataBean data = response.body().getData();
        // With no data the dialog closes and the body's msg text is shown instead.
        if (data == null) {
            activity.chaiHongbaoDialog.dismiss();
            ToastUtil.showToastAlways(activity, response.body().getMsg());
        } else {
            // On success the dialog stays open to display the money, balance takes the currency as
            // text, and isRedShowing becomes true.
            activity.chaiHongbaoDialog.showMoney(data.getMoney());
            activity.balance = data.getCurrency() + "";
            activity.isRedShowing = true;
        }
    }

}
