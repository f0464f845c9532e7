/*
 * Handles the Retrofit reply for grabbing a red packet in LiveActivity. With data, it shows the
 * amount in the red-packet dialog, stores the currency as balance and marks the packet hidden.
 * Without data, or on failure, it closes the dialog and shows a toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.LiveReceiveRedBean;
import com.cydanor.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LiveRedPacketCallback implements Callback<LiveReceiveRedBean> {
    final LiveActivity activity;

    @Override
    public void onResponse(Call<LiveReceiveRedBean> call, Response<LiveReceiveRedBean> response) {
        Log.d("LiveActivity", "onResponse: 抢红包接口请求成功");
        // A null body and a body without data are handled alike; the toast then uses the HTTP
        // message if the body is null, else the body's msg.
        LiveReceiveRedBean.DataBean dataBeans = response.body() == null ? null : response.body().getData();
        if (dataBeans == null) {
            activity.redPacketDialog.dismiss();
            ToastUtil.showToastAlways(activity, response.body() == null ? response.message() : response.body().getMsg());

        } else {
            activity.redPacketDialog.showMoney(dataBeans.getMoney());
            // Concatenating with "" stores the currency in its string form.
            activity.balance = dataBeans.getCurrency() + "";
            activity.isRedPacketHidden = true;
        }

    }

    @Override
    public void onFailure(Call<LiveReceiveRedBean> call, Throwable t) {
        Log.d("LiveActivity", "onFailure: 抢红包接口请求失败");
        activity.redPacketDialog.dismiss();
        // On a network or conversion failure the throwable's message is shown.
        ToastUtil.showToastAlways(activity, t.getMessage());
    }

    LiveRedPacketCallback(LiveActivity activity) {
        this.activity = activity;
    }
}
