/*
 * Handles the Retrofit response listing online guests for WatchLiveActivity. A null response, a
 * missing body, or a finishing or destroyed activity stops it silently, and an empty or null list
 * shows a toast. Otherwise one OnlineLiveDialog kept on the activity is filled, shown and given a
 * listener built from this callback. Failures are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.OnlineLive;
import com.cydanor.ui.entertainment.window.OnlineLiveDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OnlineLiveCallback implements Callback<HttpResult<OnlineLive>> {
    final com.cydanor.ui.entertainment.activity.WatchLiveActivity activity;

    OnlineLiveCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<HttpResult<OnlineLive>> call, Throwable th) {
    }

    @Override
    public void onResponse(Call<HttpResult<OnlineLive>> call, Response<HttpResult<OnlineLive>> response) {
        // Checking the activity's state first keeps the dialog from being shown on a screen that
        // is going away.
        if (response == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        HttpResult<OnlineLive> httpResult = response.body();
        if (httpResult == null) {
            return;
        }
        List<OnlineLive> lives = httpResult.getData();
        if (lives == null || lives.isEmpty()) {
            ToastUtils.showShort("无在线嘉宾");
            return;
        }
        if (this.activity.onlineLiveDialog == null) {
            this.activity.onlineLiveDialog = new OnlineLiveDialog();
        }
        this.activity.onlineLiveDialog.setLives(lives);
        this.activity.onlineLiveDialog.show(this.activity.getSupportFragmentManager(), "OnlineLiveDialog");
        this.activity.onlineLiveDialog.setListener(new OnlineLiveEventListener(this));
    }
}
