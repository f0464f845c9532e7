/*
 * Handles the reply to a settings request for LalaSetActivity. A failure is shown as a toast. A
 * response that passes ResponseUtils.isSuccess is parsed with Gson into LalaSettingEntiy, and its
 * extras block then fills the settings screen's price, status label, arrow, three switches and
 * shop name.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class LalaSetCallback implements NoticeApi.NoticeResultListener {
    final LalaSetActivity activity;

    LalaSetCallback(LalaSetActivity lalaSetActivity) {
        activity = lalaSetActivity;
    }

    @Override
    public void onFailure(@Nullable String message) {
        ToastUtil.showToastAlways(activity.getBaseContext(), message);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        Gson gson;
        Log.e(activity.TAG, response);
        if (ResponseUtils.isSuccess(response)) {
            gson = new Gson();
            // The parsed result is assigned to activity.setting before the null check, so a
            // response that parses to null replaces any earlier setting.
            activity.setting = gson.fromJson(response, LalaSettingEntiy.class);
            if (activity.setting == null) {
                return;
            }
            LalaSettingEntiy setting = activity.setting;
            LalaSettingEntiy.ExtrasBean gssb = setting.getExtras();

            if (gssb == null) {
                return;
            }
            // The notice and intro texts are only stored on activity fields here; they are not
            // shown by this method.
            activity.noticeText = gssb.getLara_notice();
            activity.introText = gssb.getContent();
            activity.etAppearance.setText(String.valueOf(gssb.getMoney()));
            // Only order_status 2 hides the right arrow. Status 1 and every other value, for
            // example 0, keep it visible and differ only in the label text.
            if (gssb.getOrder_status() == 1) {
                activity.set_lala_staue.setText("接单中");
                activity.mIvRight.setVisibility(View.VISIBLE);

            } else if (gssb.getOrder_status() == 2) {
                activity.set_lala_staue.setText("中断注销申请");
                activity.mIvRight.setVisibility(View.GONE);
            } else {
                activity.set_lala_staue.setText("休息中");
                activity.mIvRight.setVisibility(View.VISIBLE);
            }
            // Each switch is checked only when its field is exactly the string "1"; null, "0" or
            // any other value leaves it unchecked.
            activity.mSwitchDistance.setChecked("1".equals(gssb.getLara_type()));
            activity.switchNotice.setChecked("1".equals(gssb.getLara_online()));
            activity.mAcceptInviteSwitch.setChecked("1".equals(gssb.getOnline_status()));
            activity.mSettingStarTextView.setText(gssb.getShop_name());
        } else {
            // An unsuccessful response is not parsed, so the views keep what they showed before
            // and only the extracted message is toasted.
            ToastUtil.showToastAlways(activity, ResponseUtils.getMessage(response));
        }
    }
}
