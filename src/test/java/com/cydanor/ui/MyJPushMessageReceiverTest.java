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
 * Job 33: a tapped notification opens the screen its type names (type 5: the fans list).
 */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void fansNotificationOpensTheFansList() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"5\"}";
        new MyJPushMessageReceiver().onNotifyMessageOpened(app, message);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
