/*
 * Handles the server reply after a red packet is sent: for a non-null body it stores the returned
 * currency as the activity's balance string and appends a red-packet chat message from the current
 * user containing the captured text. A failed call is only logged, and a null body is ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.entity.RedBaoBean;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.session.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RedBaoCallback2 implements Callback<RedBaoBean> {
  final RedPacketSendCallbackImpl sendCallback;

  final String message;

  RedBaoCallback2(RedPacketSendCallbackImpl sendCallback, String message) {
    this.sendCallback = sendCallback;
    this.message = message;
  }

  @Override
  public void onFailure(Call<RedBaoBean> call, Throwable t) {

    Log.d("1223", "onFailure: 请求失败");
  }

  @Override
  public void onResponse(Call<RedBaoBean> call, Response<RedBaoBean> response) {

    Log.d("1223", "onResponse: 请求成功");
    if (response.body() == null) {
      return;
    }
    // Concatenating with "" turns whatever getCurrency returns into its string form.
    sendCallback.activity.balance = "" + response.body().getData().getCurrency();
    // The message is tagged with user type 2 and msg_type_red before it is added with an empty
    // second argument.
    SendMsgEntity result = new SendMsgEntity(UserSession.getUserId(), UserSession.getUserName(), UserSession.getAvatar(), message, "2");
    result.setUserType(2);
    result.setMsgType("msg_type_red");
    sendCallback.activity.addChatMessage(result, "");
  }
}
