/*
 * Request callback for a SetLiveMoneyDialog that reads the dialog's appContext, listener and money
 * fields. Errors are shown as a toast with the given message. A success response passes money to
 * the listener's onConfirm.
 */
package com.cydanor.ui.entertainment.dialog;

import android.support.annotation.Nullable;

import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class SetLiveMoneyCallback implements RoomApi3.RequestCallback<String> {
  final SetLiveMoneyDialog dialog;

  SetLiveMoneyCallback(SetLiveMoneyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onError(@Nullable String msg) {
    ToastUtil.showToastAlways(dialog.appContext, msg);
  }

  @Override
  public void onSuccess(@Nullable String result) {
    // A response that is not a success toasts the server's message through onError, with no
    // listener call.
    if (ResponseUtils.isSuccess(result)) {
      if(dialog.listener!=null){
        dialog.listener.onConfirm(dialog.money);
      }
    } else if (!ResponseUtils.isHandledError(result)) {
      onError(ResponseUtils.getMessage(result));
    }
  }
}
