/*
 * Confirm handler for LiveActivity's stop-playback dialog, which picks its action by matching
 * activity.dialogMessage against three fixed prompts. The prompt about leaving the program list
 * clears the saved program list and sets coverUrl to "0". The other two prompts close the music
 * and make ivMakingWish clickable again.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DialogUtil;

/**
 * 停止播放窗口回调
 */
class LiveStopCallback implements DialogUtil.DialogCallback<String> {


    LiveStopCallback(LiveActivity activity) {
        this.activity = activity;
    }

    final LiveActivity activity;

    @Override
    public void onSuccess(@Nullable String ss) {
        // dialogMessage must be non-null because equals is called on it; text matching none of the
        // three prompts does nothing, and onCancel also does nothing.
        if (activity.dialogMessage.equals("请退出节目单，方可播放伴奏")) {//还在播放节目单，
            UserSession.setProgramList("", "");
            activity.coverUrl = "0";

        } else if (activity.dialogMessage.equals("请退出伴奏，方可播放节目单")) {
            activity.onCloseMusic();
            activity.ivMakingWish.setClickable(true);
        } else if (activity.dialogMessage.equals("是否退出伴奏模式?")) {
            activity.onCloseMusic();
            activity.ivMakingWish.setClickable(true);
        }
    }

    @Override
    public void onCancel(@Nullable String content) {

    }
}
