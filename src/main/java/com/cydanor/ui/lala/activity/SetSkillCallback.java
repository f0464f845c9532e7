/*
 * Reports a failed skill request by showing the returned message as a short toast; a successful
 * response triggers nothing here, so the screen stays as it is.
 */
package com.cydanor.ui.lala.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.lala.activity.model.NoticeApi;

class SetSkillCallback implements NoticeApi.NoticeResultListener {
  final LalaSetActivity activity;

  SetSkillCallback(LalaSetActivity activity) {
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
