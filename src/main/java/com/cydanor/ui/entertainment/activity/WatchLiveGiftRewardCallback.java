/*
 * After the gift dialog confirms, sends one gift of the captured reward through
 * WatchLiveActivity.submitAction, titled "赠送了" + gift title + "给" + receiver. The gift type is the
 * activity's extras type, or "1" when extras is null. Cancel takes no action.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.cydanor.entity.RewardBean;
import com.cydanor.utils.DialogUtil;

class WatchLiveGiftRewardCallback implements DialogUtil.DialogCallback<String> {
  final WatchLiveActivity activity;

  final RewardBean rewardBean;

  final String receiverName;

  final String extra;

  WatchLiveGiftRewardCallback(WatchLiveActivity activity, RewardBean rewardBean, String receiverName, String extra) {
    this.activity = activity;
    this.rewardBean = rewardBean;
    this.receiverName = receiverName;
    this.extra = extra;
  }

  @Override
  public void onSuccess(@Nullable String msg) {

    Log.d(activity.TAG, "msg=" + msg + ", toRoomNo=" + activity.inviteEntity.getRoomNo());
    // A dialog result equal to the invited user's name sends the gift with that user's room number
    // and then chatRoomId; any other result, including null, sends chatRoomId and then an empty
    // string, and the receiver falls back to defaultUserName. Example: msg equal to the invited
    // name with receiverName "" gives a title ending in that name.
    if (activity.inviteEntity.getUsername().equals(msg)) {
      String title = new StringBuilder().append("赠送了").append(rewardBean.getTitle())
          .append("给")
          .append(TextUtils.isEmpty(receiverName) ? activity.inviteEntity.getUsername() : receiverName)
          .toString();
      activity.submitAction(rewardBean.getGiftId(), "1", activity.roomId,
          activity.extras != null ? activity.extras.getType() : "1", title, activity.inviteEntity.getRoomNo(),
          activity.chatRoomId, extra);
    } else {

      String title = new StringBuilder().append("赠送了").append(rewardBean.getTitle())
          .append("给")
          .append(TextUtils.isEmpty(receiverName) ? activity.defaultUserName : receiverName)
          .toString();
      activity.submitAction(rewardBean.getGiftId(), "1", activity.roomId,
          activity.extras != null ? activity.extras.getType() : "1", title, activity.chatRoomId, "", extra);
    }
  }

  @Override
  public void onCancel(@Nullable String content) {

  }
}
