/*
 * Fills LiveCloseDialog's end-of-live summary from an OkGo string response. The body is first read
 * as JSON to check its code field, and only code 200 leads to a full Gson parse into LiveEndBean.
 * The nickname, viewer count, attention state, formatted duration and a circle-cropped avatar are
 * then written into the dialog's views. Request errors are only logged.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.entity.LiveEndBean;
import com.cydanor.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LiveEndCallback extends StringCallback {
  final LiveCloseDialog dialog;

  LiveEndCallback(LiveCloseDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onError(Response<String> response) {
    Log.e("TAG", "onError: " + response.getException());
  }

  @Override
  public void onSuccess(Response<String> response) {
    LogUtil.logError("getLiveEnd--onSuccess--" + response.body());
    try {
      JSONObject jsonObject = new JSONObject(response.body());
      // A body that is not JSON or has no int code throws JSONException, caught below, so nothing
      // is shown.
      int code = jsonObject.getInt("code");
      if (code == 200) {
        LiveEndBean bean = new Gson().fromJson(response.body(), LiveEndBean.class);

        // A null tvNickName is taken as the views being unavailable, and the whole update is
        // skipped.
        if (dialog.tvNickName == null) {
          return;
        }

        String nickName = bean.getData().getUsername();
        dialog.tvNickName.setText(nickName);

        String peopleNum = bean.getData().getNum();
        dialog.tvWatchNums.setText(peopleNum);

        String likes = bean.getData().getIslikes();
        dialog.updateAttentionState(likes);

        String time = bean.getData().getTime();
        // The time string is parsed as an int before formatting; e.g. "125" passes 125 to
        // formatDuration.
        dialog.tvTime.setText(dialog.formatDuration(Integer.parseInt(time)));

        new RequestOptions();
        // circleCropTransform has Glide crop the avatar into a circle before it is placed in
        // ivLogo.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        RequestBuilder<Drawable> requestBuilder = Glide.with(dialog.getActivity()).load(bean.getData().getAvatar());
        requestBuilder.apply(requestOptions);
        requestBuilder.into(dialog.ivLogo);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
