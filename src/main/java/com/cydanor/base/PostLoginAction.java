/*
 * Dialog callback for a notice event. On success without a login it shows a toast and opens the
 * login screen. With a login it clears the launcher badge count, schedules room entry half a
 * second later, and closes the current screen if it is one of four live-room activities. Cancel
 * does nothing.
 */
package com.cydanor.base;

import android.os.Handler;
import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.entity.NoticeEvent;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.LiveActivity;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.entertainment.activity.LiveWatchActivity;
import com.cydanor.ui.entertainment.activity.WatchLiveActivity;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ToastUtil;

import me.leolin.shortcutbadger.ShortcutBadger;

class PostLoginAction implements DialogUtil.DialogCallback<String> {

    final BaseActivity activity;

    final NoticeEvent event;

    PostLoginAction(BaseActivity activity, NoticeEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        if (!UserSession.isLoggedIn()) {
            ToastUtil.showToastAlways(activity, activity.getString(R.string.login_first));
            LoginActivity.start(activity);
        } else {
            ShortcutBadger.removeCount(activity);
            // new Handler() binds to the calling thread's Looper; the delayed task stays queued
            // there, so the finish() below does not cancel it.
            Handler handler = new Handler();
            handler.postDelayed(new RoomEnterRunnable(this), 500);
            if (activity instanceof WatchLiveActivity || activity instanceof LiveWatchActivity || activity instanceof LiveActivity || activity instanceof LivePcActivity) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCancel(@Nullable String data) {

    }
}
