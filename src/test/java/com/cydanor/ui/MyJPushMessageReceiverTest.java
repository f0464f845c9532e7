/*
 * Drives the JPush receiver directly with hand-built NotificationMessage objects and checks what
 * each message type leads to: the screen a tapped notification starts, the dialog shown on the
 * open screen, the local broadcast that opens a room, the login screen offered to a signed-out
 * user, and the badge service and its notification. A message's type, title, room number and show
 * type all travel as a JSON string in notificationExtras. Tests that expect a pop-up call inFront
 * first, so the receiver sees the app's process as foreground.
 */
package com.cydanor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydanor.ui.mine.activity.MyFansActivity;
import com.cydanor.server.BackendRule;

import cn.jpush.android.api.NotificationMessage;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 33: a tapped notification opens the screen its type names (type 5: the fans list); job 34:
 * an arriving "signed in elsewhere" notification (type 7) shows the notice on the open screen; job
 * 30: an invitation tapped while the app is in front pops up and opens its room; job 31: a notice
 * tapped while the app is in front pops up and asks a signed-out user to log in; job 34: an
 * arriving message notification (type 8) on a Samsung phone puts the badge notification up.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts as a fresh process: no one signed in. */
    @org.junit.Before
    public void freshStart() {
        com.cydanor.ui.session.UserSession.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void fansNotificationOpensTheFansList() {
        // The receiver is given the application rather than an activity, so the started intent is
        // recorded on the application's shadow.
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"5\"}";
        new MyJPushMessageReceiver().onNotifyMessageOpened(app, message);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), next.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag must be set on the intent.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void signedOutPushShowsTheNoticeOnTheOpenScreen() {
        // A live MainActivity is needed so there is an open screen the notice can show on.
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"7\"}";
        message.notificationContent = "您的账号已在其他设备登录";
        // This is the arrival callback, not the tap callback, so the notice must appear without
        // the user touching the notification.
        new MyJPushMessageReceiver().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), message);
        // Runs the work the receiver posted to the main thread, so the dialog exists before
        // ShadowDialog is asked for the latest one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof com.cydanor.dialog.OtherLoginDialog && notice.isShowing());
        assertEquals("您的账号已在其他设备登录",
                ((android.widget.TextView) notice.findViewById(com.cydanor.R.id.tv_tip)).getText().toString());
        // The notice is shown over the screen without closing it.
        assertTrue(!main.isFinishing());
    }

    @Test
    public void invitationPushedInTheForegroundIsShownAndOpensTheRoom() throws Exception {
        // The user is signed in here, unlike the notice test below, which runs signed out and
        // expects the login screen.
        com.cydanor.ui.session.UserSession.save(com.cydanor.server.LalaBackend.signIn(BACKEND.apiUrl(), "13600000071"));
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        java.util.List<Intent> routed = new java.util.ArrayList<>();
        // Catches every ACTION_SHOW_LIVE broadcast in the routed list, so the test can see which
        // room the confirm click asks to open.
        android.support.v4.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(
                new android.content.BroadcastReceiver() {
                    @Override
                    public void onReceive(android.content.Context context, Intent intent) {
                        routed.add(intent);
                    }
                }, new android.content.IntentFilter(com.cydanor.ui.entertainment.activity.presenter.FloatingController.ACTION_SHOW_LIVE));
        // Must come before the tap: the foreground case is what makes the receiver show a dialog.
        inFront();
        NotificationMessage message = new NotificationMessage();
        // With type 9, the title should land in tv_content and the room_no in the broadcast extra.
        message.notificationExtras = "{\"type\":\"9\",\"title\":\"周五派对邀请\",\"room_no\":\"5005\",\"show_type\":\"2\"}";
        new MyJPushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog invitation = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(invitation.isShowing());
        assertEquals("周五派对邀请",
                ((android.widget.TextView) invitation.findViewById(com.cydanor.R.id.tv_content)).getText().toString());
        invitation.findViewById(com.cydanor.R.id.tv_confirm).performClick();
        // Moves the main looper's clock one second ahead, so work the confirm click posts with a
        // delay of up to that long also runs before the broadcast count is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Exactly one broadcast: the single confirm click opens the room once.
        assertEquals(1, routed.size());
        assertEquals("5005", routed.get(0).getStringExtra("room_no"));
    }

    /** The app is in front (the host's process list says so). */
    private static void inFront() {
        // The fake process carries the app's own process name, so a lookup by name finds it, and
        // IMPORTANCE_FOREGROUND marks it as in front.
        android.app.ActivityManager.RunningAppProcessInfo front = new android.app.ActivityManager.RunningAppProcessInfo();
        front.processName = RuntimeEnvironment.getApplication().getApplicationInfo().processName;
        front.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // Replaces the ActivityManager shadow's process list with this one entry, so the app's
        // process is the only one reported as running.
        org.robolectric.Shadows.shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.ACTIVITY_SERVICE)).setProcesses(java.util.Collections.singletonList(front));
    }

    @Test
    public void noticeTappedInTheForegroundIsShownAndAsksASignedOutUserToLogIn() {
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        inFront();
        NotificationMessage message = new NotificationMessage();
        // With type 8, the title should show in tv_title, and because no one is signed in, the
        // sure button should lead to login.
        message.notificationExtras = "{\"type\":\"8\",\"title\":\"今晚八点开播\",\"room_no\":\"6006\",\"show_type\":\"2\"}";
        new MyJPushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("今晚八点开播",
                ((android.widget.TextView) notice.findViewById(com.cydanor.R.id.tv_title)).getText().toString());
        // Drops the activities started so far, so the next started intent is the one the sure
        // click produces.
        org.robolectric.Shadows.shadowOf(main).clearNextStartedActivities();
        notice.findViewById(com.cydanor.R.id.tv_sure).performClick();
        assertEquals(com.cydanor.ui.mine.activity.LoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageArrivingOnASamsungPhonePutsUpTheBadge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the Build.MANUFACTURER string that the receiver reads when it decides whether to
        // start the badge service.
        org.robolectric.shadows.ShadowBuild.setManufacturer("samsung");
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"8\"}";
        new MyJPushMessageReceiver().onNotifyMessageArrived(app, message);
        // Reads the service intent the receiver queued on the application; Robolectric records it
        // but does not run the service.
        Intent badge = shadowOf(app).getNextStartedService();
        assertEquals(com.cydanor.service.BadgeIntentService.class.getName(), badge.getComponent().getClassName());
        // Builds the service from that intent and runs onCreate and onStartCommand by hand, with
        // flags 0 and startId 1, since nothing else would start it.
        org.robolectric.Robolectric.buildService(com.cydanor.service.BadgeIntentService.class, badge).create().startCommand(0, 1);
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Waits until exactly one notification has been posted.
        com.cydanor.Screens.waitUntil(() -> shadowOf(notifications).size() == 1);
        // The count in the text is 1, for the single arriving message.
        assertEquals("You've received 1 messages.", String.valueOf(shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText()));
    }
}
