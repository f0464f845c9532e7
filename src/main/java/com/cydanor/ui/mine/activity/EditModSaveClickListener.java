/*
 * On confirm, serializes EditModActivity's adapter rows to JSON and checks that every row has a
 * uri. It then sends the JSON through the activity's presenter: submitDetail when type is "0", and
 * loadInfo otherwise.
 */
package com.cydanor.ui.mine.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.EditModuleBean;
import com.cydanor.listener.ConfirmClickListener;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

class EditModSaveClickListener implements ConfirmClickListener {
  final EditModActivity activity;

  EditModSaveClickListener(EditModActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
    String mod = new Gson().toJson(activity.adapter.getData());

    for (int i = 0; i < activity.adapter.getData().size(); i++) {
      if (TextUtils.isEmpty(((EditModuleBean) activity.adapter.getData().get(i)).getUri())) {
        ToastUtil.showToastAlways(activity, activity.getString(R.string.please_all));
        return;
      }
    }

    // type must be non-null here. "0" submits with categoryId and moduleName, and any other value
    // goes to loadInfo with templateId.
    if (activity.type.equals("0")) {
      activity.presenter.submitDetail(activity.TAG, activity.categoryId, activity.moduleName, mod);
    } else {
      activity.presenter.loadInfo(activity.TAG, activity.templateId, mod);
    }

    LogUtil.logError("mod" + mod);
  }
}
