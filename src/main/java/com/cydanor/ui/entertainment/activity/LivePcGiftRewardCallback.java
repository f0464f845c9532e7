/*
 * Runs after a gift dialog confirms and sends one gift of the captured reward through
 * LivePcActivity.sendGiftRequest, with a title built as "赠送了" + gift title + "给" + receiver. When
 * receiverName is empty, the receiver falls back to an activity field. Cancel takes no action.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cydanor.entity.RewardBean;
import com.cydanor.utils.DialogUtil;

class LivePcGiftRewardCallback implements DialogUtil.DialogCallback<String> {
  final LivePcActivity activity;

  final RewardBean rewardBean;

  final String receiverName;

  final String extra;

  LivePcGiftRewardCallback(LivePcActivity activity, RewardBean rewardBean, String receiverName, String extra) {
    this.activity = activity;
    this.rewardBean = rewardBean;
    this.receiverName = receiverName;
    this.extra = extra;
  }

  @Override
  public void onSuccess(@Nullable String msg) {

    // A result equal to audienceName sends the gift with inviteUserId then roomId; any other
    // result, including null, sends roomId then an empty string and falls back to
    // defaultReceiverName. Example: msg equal to audienceName with receiverName "" gives a title
    // ending in audienceName.
    if (activity.audienceName.equals(msg)) {
      String title = new StringBuilder().append("赠送了").append(rewardBean.getTitle())
          .append("给")
          .append(TextUtils.isEmpty(receiverName) ? activity.audienceName : receiverName)
          .toString();
      activity.sendGiftRequest(rewardBean.getGiftId(), "1", activity.roomId2, "1", title, activity.inviteUserId, activity.roomId,
          extra);
    } else {

      String title = new StringBuilder().append("赠送了").append(rewardBean.getTitle())
          .append("给")
          .append(TextUtils.isEmpty(receiverName) ? activity.defaultReceiverName : receiverName)
          .toString();
      activity.sendGiftRequest(rewardBean.getGiftId(), "1", activity.roomId2, "1", title, activity.roomId, "", extra);
    }
  }

  @Override
  public void onCancel(@Nullable String content) {

  }
}
