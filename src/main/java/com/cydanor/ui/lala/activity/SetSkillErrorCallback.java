/*
 * Shows the failure message of its request as a short toast, the same handling as
 * SetSkillCallback; on success it does nothing and the screen is left unchanged.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.lala.activity.model.NoticeApi;

class SetSkillErrorCallback implements NoticeApi.NoticeResultListener {
  final LalaSetActivity activity;

  SetSkillErrorCallback(LalaSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(@android.support.annotation.Nullable String message) {
    ToastUtils.showShort(message);
  }

  @Override
  public void onSuccess(@android.support.annotation.Nullable String result) {

  }
}
