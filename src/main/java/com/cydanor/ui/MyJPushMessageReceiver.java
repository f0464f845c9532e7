/*
 * Handles JPush callbacks for the app. Most lifecycle and connection callbacks only log, and tag
 * and alias results are forwarded to TagAliasOperatorHelper. The two notification callbacks parse
 * the notification's extras JSON into a NotificationBean and branch on its string type code. When
 * a notification arrives, a few types post EventBus events or set the launcher badge. When one is
 * opened, each type starts a matching screen or posts an event, and isAppForeground decides for
 * types 7, 8 and 9 whether MainActivity must be brought up first.
 */
package com.cydanor.ui;

import com.cydanor.constants.ApiUrls;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.cydanor.base.BaseApplication;
import com.cydanor.constants.AppConstants;
import com.cydanor.event.ChatMessageEvent;
import com.cydanor.entity.NoticeEvent;
import com.cydanor.entity.NotificationBean;
import com.cydanor.entity.RefreshRedMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.TagAliasOperatorHelper;
import com.cydanor.service.BadgeIntentService;
import com.cydanor.tcp.receivecmd.InvitationEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.activity.OrderDetailActivity;
import com.cydanor.ui.mine.activity.ChatActivity;
import com.cydanor.ui.mine.activity.MyFansActivity;
import com.cydanor.ui.mine.activity.NoticeDetailActivity;
import com.cydanor.ui.mine.activity.WonderfulMsgActivity;
import com.cydanor.utils.LogUtil;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Walks the running app processes and returns true only when one marked IMPORTANCE_FOREGROUND
     * has the same name as this app's process, so a foreground process of another app does not
     * count.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (info.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e("PushMessageReceiver", "[onRegister] " + s);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("PushMessageReceiver", "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + message);
        // Any Throwable thrown while parsing or launching is logged and swallowed, so a bad
        // payload never propagates out of the receiver.
        try {
            Gson gson = new Gson();
            // Gson maps the extras JSON onto the bean; a null or unparseable extras string leaves
            // no usable bean, and switching on its type then throws into the catch below.
            NotificationBean bean = gson.fromJson(message.notificationExtras, NotificationBean.class);
            switch (bean.getType()) {
                case "1":
                    Intent intent1 = new Intent(context, NoticeDetailActivity.class);
                    // The notice page URL carries both the notice id and the current session token
                    // as query parameters.
                    intent1.putExtra("url", ApiUrls.host("https://app.example") + "/api//views/seenotice?id=" + bean.getId() + "&token=" + UserSession.getToken());
                    // The receiver's context is not an Activity, so Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from it; every launch below sets
                    // it.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                    break;
                case "2"://订单
                    Intent intent2 = new Intent(context, OrderDetailActivity.class);
                    intent2.putExtra("order_no", bean.getOrderNo());
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                    break;
                case "3":
                    Intent intent3 = new Intent(context, WonderfulMsgActivity.class);
                    // Types 3 and 4 open the same screen and differ only in the isOneKey extra,
                    // true here and false for type 4.
                    intent3.putExtra(AppConstants.isOneKey, true);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent3);
                    break;
                case "4":
                    Intent intent4 = new Intent(context, WonderfulMsgActivity.class);
                    intent4.putExtra(AppConstants.isOneKey, false);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent4);
                    break;
                case "5"://粉丝
                    Intent intent5 = new Intent(context, MyFansActivity.class);
                    intent5.putExtra(AppConstants.isOneKey, false);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent5);
                    break;
                case "6"://单聊
                    Intent intent6 = new Intent(context, ChatActivity.class);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The chat screen is keyed by the sender's user id and name from the payload;
                    // the avatar extra is passed empty.
                    intent6.putExtra("aid", bean.getUserId());
                    intent6.putExtra("aname", bean.getUsername());
                    intent6.putExtra("avater", "");
                    context.startActivity(intent6);
                    break;
                case "7":
                    LogUtil.logError("登录");
                    // The stored user data is cleared first, then a RefreshToken with code 100 is
                    // posted on EventBus.
                    UserSession.clearUserData(BaseApplication.getInstance());
                    RefreshToken refreshToken = new RefreshToken();
                    refreshToken.setCode(100);
                    EventBus.getDefault().post(refreshToken);
                    // When the app is in the background, an existing task of this app is preferred
                    // over a fresh launch.
                    if (!isAppForeground(context)) {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                        // Checks at most 100 running tasks and brings the first one whose top
                        // activity belongs to this package to the front.
                        List<ActivityManager.RunningTaskInfo> running_task_info_list = activityManager.getRunningTasks(100);
                        for (ActivityManager.RunningTaskInfo running_task_info : running_task_info_list) {
                            ComponentName top_activity = running_task_info.topActivity;
                            String package_name = top_activity.getPackageName();
                            if (package_name.equals(context.getPackageName())) {
                                activityManager.moveTaskToFront(running_task_info.id, 0);
                                // Returns straight away, so MainActivity below is launched only
                                // when no task of this app was found.
                                return;
                            }
                        }
                        Intent launch_intent = new Intent(context, MainActivity.class);
                        launch_intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launch_intent);
                    }
                    break;
                case "8":
                    // In the background, MainActivity is started first; the NoticeEvent is posted
                    // either way.
                    if (!isAppForeground(context)) {
                        Intent notice_intent = new Intent(context, MainActivity.class);
                        notice_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(notice_intent);
                    }
                    // NoticeEvent type 1 carries the payload's title, room number and show type.
                    NoticeEvent noticeEvent = new NoticeEvent();
                    noticeEvent.setType(1);
                    noticeEvent.setContent(bean.getTitle());
                    noticeEvent.setRoom_no(bean.getRoom_no());
                    noticeEvent.setShow_type(bean.getShow_type());
                    EventBus.getDefault().post(noticeEvent);
                    break;

                case "9":
                    // In the foreground, the invitation is delivered in-process: an
                    // InvitationEntity with cmd "invitation_notice" is serialised to JSON and
                    // posted inside a ChatMessageEvent.
                    if (isAppForeground(context)) {//在前台
                        InvitationEntity invitationEntity = new InvitationEntity();
                        invitationEntity.setTitle(bean.getTitle());
                        invitationEntity.setRoom_no(bean.getRoom_no());
                        invitationEntity.setShow_type(bean.getShow_type());
                        invitationEntity.setCmd("invitation_notice");
                        String jsonMessage = new Gson().toJson(invitationEntity);
                        ChatMessageEvent messageEvent = new ChatMessageEvent();
                        messageEvent.setMessage(jsonMessage);
                        EventBus.getDefault().post(messageEvent);
                    } else {
                        // In the background, the same title, room number and show type go to
                        // MainActivity in a Bundle under the "invitation" extra.
                        Intent invitation_intent = new Intent(context, MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bean.getTitle());
                        bundle.putString("room_no", bean.getRoom_no());
                        bundle.putString("show_type", bean.getShow_type());
                        invitation_intent.putExtra("invitation", bundle);
                        // CLEAR_TOP removes any activities stacked above an existing MainActivity
                        // in its task before the intent is delivered.
                        invitation_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(invitation_intent);
                    }

                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            Log.e("PushMessageReceiver", "[onNotifyMessageOpened] handling failed", e);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the extra that JPush attaches to identify which notification button was pressed.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (TextUtils.isEmpty(nActionExtra)) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageArrived] " + message);
        Gson gson = new Gson();
        // Unlike the opened handler, there is no try/catch here, and a missing bean or type is
        // screened out by the check below.
        NotificationBean bean = gson.fromJson(message.notificationExtras, NotificationBean.class);
        if (bean == null || bean.getType() == null) {
            return;
        }
        switch (bean.getType()) {
            // A private-chat notification only posts RefreshRedMessage with no_read set, without
            // opening anything.
            case "6"://单聊
                RefreshRedMessage refreshRedMessage = new RefreshRedMessage();
                refreshRedMessage.setNo_read(true);
                EventBus.getDefault().post(refreshRedMessage);
                break;
            case "7":
                LogUtil.logError("登录");
                RefreshToken refreshToken = new RefreshToken();
                refreshToken.setCode(100);
                // Unlike the opened case, the session is not cleared here; the event carries the
                // notification text as its content.
                refreshToken.setContent(message.notificationContent);
                EventBus.getDefault().post(refreshToken);
                break;
            case "8":
                // On Samsung devices running Android O or later, BadgeIntentService is also
                // started with a badge count of 1.
                if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startService(new Intent(context, BadgeIntentService.class)
                            .putExtra("badgeCount", 1));
                }
                // The badge is set to a fixed count of 1 rather than incremented, so several
                // arrivals still show 1.
                ShortcutBadger.applyCount(context, 1);
                break;
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e("PushMessageReceiver", "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Each tag and alias result is passed to the shared TagAliasOperatorHelper singleton
        // before the base class sees it.
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Logs whether notifications are enabled and the source code JPush reports with the check.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
