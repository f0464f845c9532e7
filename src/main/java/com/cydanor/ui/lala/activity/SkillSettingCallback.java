/*
 * Collects the skill category ids from the response into the activity's remark as a
 * comma-separated string, for example ids 3, 7 and 9 append "3,7,9". Failures show the message as
 * a long toast.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.LalaSetting_SkillEntiy;
import com.cydanor.ui.lala.activity.model.NoticeInfoApi;
import com.cydanor.utils.ToastUtil;

class SkillSettingCallback implements NoticeInfoApi.NoticeInfoListener {
  final LalaPhotpManageActivity activity;

  SkillSettingCallback(LalaPhotpManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(@Nullable String message) {
    ToastUtil.showLongToast(activity.getBaseContext(),message);
  }

  @Override
  public void onSuccess(@Nullable String result) {
    LalaSetting_SkillEntiy skillEntiy = new Gson().fromJson(result, LalaSetting_SkillEntiy.class);
    for (int p = 0; p < skillEntiy.getData().size(); p++) {
      activity.remark = activity.remark + skillEntiy.getData().get(p).getCategory_id();
      // The separator is skipped after the last entry; the ids are added after whatever remark
      // already holds.
      if (p < skillEntiy.getData().size() - 1) {
        activity.remark = activity.remark + ",";
      }
    }
  }
}
