/*
 * Dialog callback that turns a confirmed gift choice into a gift request from LiveActivity,
 * building the announcement text and picking which room numbers to send.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cydanor.entity.RewardBean;
import com.cydanor.utils.DialogUtil;

class LiveGiftRewardCallback implements DialogUtil.DialogCallback<String> {
    final LiveActivity activity;
    final RewardBean reward;
    final String targetName;
    final String tag;

     LiveGiftRewardCallback(LiveActivity activity, RewardBean reward, String targetName, String tag) {
        this.activity=activity;
        this.reward=reward;
        this.targetName=targetName;
        this.tag=tag;
    }

    @Override
    public void onSuccess(@Nullable String outs) {
        String content;
        // A match on currentStreamId2 sends with guestRoomNo then roomNo; null or any other outs
        // falls to the else branch, which sends roomNo and an empty string. An empty targetName is
        // replaced by currentStreamId2 here and by chorusLyricUrl there.
        if (activity.currentStreamId2.equals(outs)) {
            content = "赠送了" + reward.getTitle() + "给" + (TextUtils.isEmpty(targetName) ? activity.currentStreamId2 : targetName);
            activity.sendGiftRequest(reward.getGiftId(), "1", activity.roomId, "2", content, activity.guestRoomNo, activity.roomNo,tag);
        } else {
            content = "赠送了" + reward.getTitle() + "给" + (TextUtils.isEmpty(targetName) ? activity.chorusLyricUrl : targetName);
            activity.sendGiftRequest(reward.getGiftId(), "1", activity.roomId, "2", content, activity.roomNo, "",tag);

        }

    }

    @Override
    public void onCancel(@Nullable String outs) {

    }
}
