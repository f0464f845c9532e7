/*
 * Handles the result of a notice API request made for a ChangeLalaMoneyDialog. A failure message
 * is shown as a toast. A successful JSON response is parsed with Gson into the dialog's
 * lalaSetting field, and its money value then fills the dialog's et_appearance field.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ToastUtil;

class ChangeLalaMoneyListener implements NoticeApi.NoticeResultListener {
    final ChangeLalaMoneyDialog target;

    ChangeLalaMoneyListener(ChangeLalaMoneyDialog target) {
        this.target = target;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        ToastUtil.showToast(target.getContext(), msg);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        Log.e("ChangeLalaMoneyDialog", String.valueOf(response));
        // lalaSetting is overwritten even when parsing yields null or the result has no extras; in
        // those cases the text field keeps its old value.
        target.lalaSetting = new Gson().fromJson(response, LalaSettingEntiy.class);
        if (target.lalaSetting != null && target.lalaSetting.getExtras() != null) {
            target.et_appearance.setText(target.lalaSetting.getExtras().getMoney()+"");
        }
    }
}
