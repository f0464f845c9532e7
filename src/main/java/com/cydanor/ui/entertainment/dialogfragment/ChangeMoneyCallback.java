/*
 * Receives the result of a publish request for ChangeLalaMoneyDialog. Success shows a fixed toast
 * and dismisses the dialog; failure shows the returned message and leaves the dialog open.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.Nullable;

import com.cydanor.ui.lala.activity.model.PublishApi;
import com.cydanor.utils.ToastUtil;

class ChangeMoneyCallback implements PublishApi.PublishCallback {

  final ChangeLalaMoneyDialog dialog;

  ChangeMoneyCallback(ChangeLalaMoneyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSuccess(@Nullable String result) {
    ToastUtil.showLongToast(dialog.getContext(), "修改成功！");
    dialog.dismiss();
  }

  @Override
  public void onFailure(@Nullable String message) {
    ToastUtil.showLongToast(dialog.getContext(), message);
  }
}
