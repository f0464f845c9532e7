/*
 * Adapts an OkGo string response for the id request: a failure becomes a description from
 * HttpCallbacks.describeError sent to onStringSelected, and a successful body goes to
 * onStringCleared.
 */
package com.cydanor.ui.entertainment.fragment.model;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.listener.StringEventAdapter;
import com.cydanor.utils.http.HttpCallbacks;

final class IdRequestCallback extends StringCallback {
  final StringEventAdapter callback;

  IdRequestCallback(StringEventAdapter callback) {
    this.callback = callback;
  }

  @Override
  public void onError(Response<String> response) {
    // Errors never reach onStringCleared, so that method only sees successful replies.
    callback.onStringSelected(HttpCallbacks.describeError(response));
  }

  @Override
  public void onSuccess(Response<String> response) {
    // b hands response.body() to onStringCleared.
    callback.onStringCleared(response.body());
  }
}
