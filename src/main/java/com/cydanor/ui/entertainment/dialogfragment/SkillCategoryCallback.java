package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.LalaSetting_SkillEntiy;
import com.cydanor.ui.lala.activity.model.NoticeInfoApi;
import com.cydanor.utils.ToastUtil;

/**
 * Collects skill category ids for ChangeLalaMoneyDialog.
 */
class SkillCategoryCallback implements NoticeInfoApi.NoticeInfoListener {

  final ChangeLalaMoneyDialog dialog;

  SkillCategoryCallback(ChangeLalaMoneyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onFailure(@Nullable String message) {
    ToastUtil.showLongToast(dialog.getContext(), message);
  }

  @Override
  public void onSuccess(@Nullable String result) {
    Gson gson = new Gson();
    LalaSetting_SkillEntiy skillEntiy = gson.fromJson(result, LalaSetting_SkillEntiy.class);
    // Appends ids joined by commas: ids 3, 5 and 9 add "3,5,9". Nothing is added for an empty
    // list; the dialog clears extraText before each request.
    for (int i = 0; i < skillEntiy.getData().size(); i++) {
      dialog.extraText += skillEntiy.getData().get(i).getCategory_id();
      if (i < skillEntiy.getData().size() - 1) {
        dialog.extraText += ",";
      }
    }
  }
}
