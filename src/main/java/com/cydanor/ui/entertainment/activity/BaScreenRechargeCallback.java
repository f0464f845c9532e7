/*
 * Handles the server reply to a BaScreenActivity request. A body with code 200 sends the first
 * path in urlPathList together with the returned currency. A message containing the
 * insufficient-balance text shows that message and opens RechargeActivity. An HTTP error or a
 * network failure shows a retry toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;

import com.cydanor.entity.LiveBaBean;
import com.cydanor.ui.giftpool.activity.RechargeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BaScreenRechargeCallback implements Callback<LiveBaBean> {
    private final BaScreenActivity activity;

    BaScreenRechargeCallback(BaScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LiveBaBean> call, Response<LiveBaBean> response) {
        if (response.isSuccessful()) {
            LiveBaBean body = response.body();
            if (body != null) {
                if (body.getCode() == 200) {
                    // Expects urlPathList to hold at least one path. The currency number is sent
                    // in its string form.
                    activity.sendImageMessage(activity.urlPathList.get(0), String.valueOf(body.getData().getCurrency()));
                } else if (body.getMsg().contains("余额不足")) {
                    activity.showToastOnUiThread(body.getMsg());
                    Intent intent = new Intent(activity, RechargeActivity.class);
                    // The activity receives the outcome of the recharge screen under request code
                    // 1004.
                    activity.startActivityForResult(intent, 1004);
                }
            }
        } else {
            activity.showToastOnUiThread("服务器异常,请重试");
        }
    }

    @Override
    public void onFailure(Call<LiveBaBean> call, Throwable t) {
        activity.showToastOnUiThread("服务器异常,请重试");
    }
}
