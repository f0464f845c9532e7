/*
 * Handles the Retrofit reply to a red packet send. When the reply has a body, it stores the
 * returned currency on the activity and appends a chat entry built from the session user's data
 * and the given text. Failures and empty bodies are only logged.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.RedBaoBean;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RedBaoSendCallback implements Callback<RedBaoBean> {
    final RedBaoSendListener parent;
    final String content;

    RedBaoSendCallback(RedBaoSendListener listener, String text) {
        this.parent = listener;
        content = text;
    }

    @Override
    public void onFailure(Call<RedBaoBean> call, Throwable t) {
        Log.d("1223", "onFailure: 请求失败");
    }

    @Override
    public void onResponse(Call<RedBaoBean> call, Response<RedBaoBean> response) {
        // Retrofit gives a null body for unsuccessful or empty replies, so nothing is appended and
        // the chat shows no red packet.
        if (response.body() == null) {
            Log.d("1223", "onResponse: 请求失败 " + response.code());
            return;
        }
        Log.d("1223", "onResponse: 请求成功");
            // Concatenating with an empty string turns whatever type getCurrency returns into the
            // text the activity keeps.
            parent.activity.currency = response.body().getData().getCurrency() + "";

            SendMsgEntity msg = new SendMsgEntity(UserSession.getUserId(), UserSession.getNickname(), UserSession.getAvatar(),
                    content, "2");
            // User type 2 and msg_type_red mark this entry as a red packet for appendMessage.
            msg.setUserType(2);
            msg.setMsgType("msg_type_red");
            parent.activity.appendMessage(msg, "");
    }
}
