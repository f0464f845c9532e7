/*
 * Handles the gift dialog's result by building a "赠送了 gift 给 recipient" chat line and passing it
 * to the activity's sendChatMessage. The msg it receives chooses the route: if it equals the
 * current invite's username, the message goes to that invite's room; any other value goes to the
 * anchor. Cancelling sends nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.cydanor.entity.RewardBean;
import com.cydanor.utils.DialogUtil;

    class GiftSendCallback implements DialogUtil.DialogCallback<String> {
        final GuanYingWatchLiveActivity activity;
        final RewardBean gift;
        final String nickname;
        final String extra;
        GiftSendCallback(GuanYingWatchLiveActivity activity, RewardBean gift, String nickname, String extra) {
            this.activity = activity;
            this.gift = gift;
            this.nickname = nickname;
            this.extra = extra;
        }

        @Override
        public void onSuccess(@Nullable String msg) {
            Log.d(activity.TAG, "msg=" + msg + ", toRoomNo=" + activity.currentInvite.getRoomNo());
            // A null msg takes the else branch, because equals(null) is false. currentInvite must
            // be non-null here and in the log call above.
            if (activity.currentInvite.getUsername().equals(msg)) {
                String message = "赠送了" + gift.getTitle() + "给" + (TextUtils.isEmpty(nickname) ? activity.currentInvite.getUsername() : nickname);
                // An empty nickname falls back to the invite's username. The type defaults to "1"
                // when liveExtras is null. The invite's room number and anchorId fill the two
                // target slots.
                activity.sendChatMessage(gift.getGiftId(), "1", activity.roomId,
                        activity.liveExtras != null ? activity.liveExtras.getType() : "1", message, activity.currentInvite.getRoomNo(), activity.anchorId, extra);
            } else {
                // Here an empty nickname falls back to anchorName.
                String message = "赠送了" + gift.getTitle() + "给" + (TextUtils.isEmpty(nickname) ? activity.anchorName : nickname);
                // This branch sends to anchorId and leaves the second target as an empty string.
                activity.sendChatMessage(gift.getGiftId(), "1", activity.roomId,
                        activity.liveExtras != null ? activity.liveExtras.getType() : "1", message, activity.anchorId, "", extra);
            }
        }

        @Override
        public void onCancel(@Nullable String error) {

        }
    }
