package com.cydanor.ui.entertainment.dialog;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;

/**
 * Hands a request result to the dialog's callback. The callback is read on every call and skipped
 * when null.
 */
class RealNameAuthCallback extends StringCallback {
  final RealNameAuthDialog dialog;

  RealNameAuthCallback(RealNameAuthDialog dialog) {
    this.dialog = dialog;
  }

  // Failed request: the response body, or else the exception's message, is passed on as the error
  @Override
  public void onError(Response<String> response) {
    if (dialog.callback != null) {
      String message = response.body();
      if (message == null && response.getException() != null) {
        message = response.getException().getMessage();
      }
      dialog.callback.onError(message);
    }

  }

  // Finished request: success or the server's error message
  @Override
  public void onSuccess(Response<String> response) {
    // ResponseUtils.isSuccess on the body decides the outcome. A body that does not succeed goes
    // to onError with its extracted message.
    if (ResponseUtils.isSuccess(response.body())) {
      if (dialog.callback != null) {
        dialog.callback.onSuccess();
      }
    } else {
      if (dialog.callback != null) {
        dialog.callback.onError(ResponseUtils.getMessage(response.body()));
      }
    }
  }
}
