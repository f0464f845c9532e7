/*
 * Opens live-room screens and announces rooms through local broadcasts. requestLiveInfo asks
 * RoomApi for a room's info, and InteractiveLiveInfoCallback forwards the response, or null, to
 * onLiveInfoLoaded. That method starts LivePcActivity when the room belongs to the signed-in user;
 * otherwise it broadcasts ACTION_SHOW_LIVE with type 2 through sendTvRoomBroadcast. The start
 * methods build Intents carrying room_no, type and an optional data Bundle, and the broadcast
 * methods send the same extras to FloatingController.ACTION_SHOW_LIVE listeners in this process.
 */
package com.cydanor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.entity.LiveEntity;
import com.cydanor.ui.WatchLiveRoomListActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.entertainment.activity.LiveWatchActivity;
import com.cydanor.ui.entertainment.activity.WatchLiveActivity;
import com.cydanor.ui.entertainment.activity.WatchScanActivity;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;

public class LiveNavigator {
    /**
     * Treats a null, finishing or destroyed activity as gone, so callers skip starting screens or
     * finishing it.
     */
    public static boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() ||
                activity.isDestroyed();
    }

    public static void onLiveInfoLoaded(String roomStr, String roomNo, Activity activity, boolean shouldFinish) {
        // The callback can arrive after the screen has closed; returning here also skips the
        // finish step.
        if (isActivityGone(activity)) {
            return;
        }
        LogUtils.a("InteractiveActivity getLiveInfoSuccess msg : "
                + roomStr + " roomNo : " + roomNo + "  shouldFinish : " + shouldFinish);

        // Empty or null text, including the null passed on a network error, broadcasts the room
        // number with no data.
        if (TextUtils.isEmpty(roomStr)) {
            sendTvRoomBroadcast(activity, roomNo, null, false);
        } else {
            LiveEntity videolivelive = UnescapedGsonUtils.fromJson(roomStr, LiveEntity.class);

            if (videolivelive == null) {
                sendTvRoomBroadcast(activity, roomNo, null, false);
            } else {
                LiveEntity.ExtrasBean extrasBean = videolivelive.getExtras();
                LogUtils.a("InteractiveActivity getLiveInfoSuccess extrasBean : "
                        + extrasBean);
                if (extrasBean != null) {
                    final int userid = extrasBean.getUser_id();
                    final String userID = UserSession.getUserId();

                    // Compares as strings: user_id 42 with session id "42" opens LivePcActivity,
                    // while a different or null session id falls through to the broadcast.
                    final boolean isMyselfLive = (String.valueOf(userid)).equals(userID);
                    if (isMyselfLive) {
                        LivePcActivity.start(activity, extrasBean.getRoom_no(), String.valueOf(extrasBean.getUser_id()), extrasBean.getTitle());
                    } else {
                        sendTvRoomBroadcast(activity, roomNo, null, false);
                    }
                } else {
                    sendTvRoomBroadcast(activity, roomNo, null, false);
                }
            }
        }

        // The finish runs after whichever branch was taken, as long as the activity was not
        // already gone.
        if (shouldFinish) {
            activity.finish();
        }
    }

    public static void openWatchScan(Activity activity) {
        if (isActivityGone(activity)) {
            return;
        }

        Intent intent = new Intent(activity, WatchScanActivity.class);
        activity.startActivity(intent);
    }

    public static void requestLiveInfo(String userObjectId, String roomNo, Activity activity, boolean shouldFinish) {
        // The result arrives later on the callback, which carries roomNo, activity and
        // shouldFinish to onLiveInfoLoaded.
        RoomApi.getRoomInfo(userObjectId, roomNo, new InteractiveLiveInfoCallback(roomNo, activity, shouldFinish));
    }

    /**
     * 打开直播间
     */
    public static void startLiveWatch(Context context, String liveNo, Bundle args, int type) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, LiveWatchActivity.class);
        intent.putExtra("room_no", liveNo);
        intent.putExtra("type", type);

        // NEW_TASK lets a non-Activity context such as an Application start the screen; SINGLE_TOP
        // reuses an instance already at the top of the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        if (args != null) {
            intent.putExtra("data", args);
        }

        context.startActivity(intent);
    }

    public static void startWatchLive(Context context, String liveNo, Bundle args, int type, boolean isTvLive) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, WatchLiveActivity.class);
        intent.putExtra("room_no", liveNo);
        intent.putExtra("type", type);
        // Unlike startLiveWatch, this target also receives IS_TV_WATCH.
        intent.putExtra("IS_TV_WATCH", isTvLive);

        if (args != null) {
            intent.putExtra("data", args);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public static void sendRoomBroadcast(Context context, String roomNo, Bundle args) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(FloatingController.ACTION_SHOW_LIVE);
        intent.putExtra("room_no", roomNo);
        // Type is fixed at 1 here, while sendTvRoomBroadcast uses 2 and also adds IS_TV_WATCH.
        intent.putExtra("type", 1);

        if (args != null) {
            intent.putExtra("data", args);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    }

    public static void openWatchLiveRoomList(Activity activity) {
        if (isActivityGone(activity)) {
            return;
        }

        Intent intent = new Intent(activity, WatchLiveRoomListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 通过广播打开直播
     *
     * @param roomNo    直播间号
     * @param args      参数
     * @param isTvWatch 是否是电视直播
     */
    public static void sendTvRoomBroadcast(Context context, String roomNo, Bundle args, boolean isTvWatch) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(FloatingController.ACTION_SHOW_LIVE);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("type", 2);
        intent.putExtra("IS_TV_WATCH", isTvWatch);

        if (args != null) {
            intent.putExtra("data", args);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
