/*
 * Retrofit callback for a red-packet request from LiveWatchActivity. A response with a body
 * updates the activity's balance, then adds a type "2" message entry built from the current user's
 * id, nickname and avatar plus redBaoId. Failures are only logged.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.RedBaoBean;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RedBaoCallback implements Callback<RedBaoBean> {

    RedBaoCallback(LiveWatchActivity liveWatchActivity, String msg) {
        this.outer = liveWatchActivity;
        this.redBaoId = msg;
    }

    final LiveWatchActivity outer;
    final String redBaoId;

    @Override
    public void onFailure(Call<RedBaoBean> call, Throwable t) {
        Log.d("1223", "onFailure: 请求失败");
    }

    @Override
    public void onResponse(Call<RedBaoBean> call, Response<RedBaoBean> response) {
        Log.d("1223", "onResponse: 请求成功");
        RedBaoBean redBaoBean = response.body();
        // Retrofit gives a null body for unsuccessful HTTP responses, so those return here with no
        // balance update and no message.
        if (redBaoBean == null) {
            return;
        }
        // Concatenating with an empty string turns the returned currency value into the string
        // stored as balance.
        outer.balance = redBaoBean.getData().getCurrency() + "";
        SendMsgEntity sendMsgEntity = new SendMsgEntity(UserSession.getUserId(), UserSession.getNickname(), UserSession.getAvatar(), redBaoId, "2");
        // User type 2 is set after construction, so it applies to this entry only.
        sendMsgEntity.setUserType(2);
        outer.addMessage(sendMsgEntity, "");
    }
}
