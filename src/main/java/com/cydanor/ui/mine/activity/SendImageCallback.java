/*
 * Reports the result of sending an image chat message for ChatActivity: failures are only logged,
 * progress is ignored, and success hands an image URL to the activity's mHandler.
 */
package com.cydanor.ui.mine.activity;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

class SendImageCallback implements EMCallBack {
  final ChatActivity activity;

  final EMMessage message;

  SendImageCallback(ChatActivity activity, EMMessage message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void onError(int code, String error) {
    Log.i("1223", "send message on error" + code + "," + error);
  }

  @Override
  public void onSuccess() {
    Log.i("1223", "send message on success");
    EMImageMessageBody mImageBody = (EMImageMessageBody) message.getBody();
    String fullUrl = mImageBody.getRemoteUrl();
    String thumbUrl = mImageBody.getThumbnailUrl();
    // TextUtils.isEmpty covers both null and empty, so a missing thumbnail falls back to the full
    // remote URL.
    String url = TextUtils.isEmpty(thumbUrl) ? fullUrl : thumbUrl;
    Message uiMsg = activity.mHandler.obtainMessage();
    // Sent through the handler, so whatever handles what = 2 receives the URL on the handler's own
    // thread.
    uiMsg.what = 2;
    uiMsg.obj = url;
    activity.mHandler.sendMessage(uiMsg);
  }

  @Override
  public void onProgress(int progress, String status) {
  }
}
