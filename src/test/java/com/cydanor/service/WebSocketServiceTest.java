package com.cydanor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydanor.entity.LivePlayMessage;
import com.cydanor.server.BackendRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Job 85: the live-room socket service connects to the room relay, signs in on open, and the
 * relay's login answer reaches the screens as a LivePlayMessage with code 4.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    public static class LoginWatcher {
        final CountDownLatch signedIn = new CountDownLatch(1);
        int code;

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onLivePlayMessage(LivePlayMessage message) {
            code = message.getCode();
            signedIn.countDown();
        }
    }

    @Test
    public void signsInOnTheRoomSocket() throws Exception {
        LoginWatcher watcher = new LoginWatcher();
        EventBus.getDefault().register(watcher);
        ServiceController<WebSocketService> controller = Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
        try {
            assertTrue(WebSocketService.isRunning(controller.get()));
            // The sign-in goes out as a "live_send_msg" broadcast, which the main looper delivers.
            long end = System.currentTimeMillis() + 10000;
            while (!watcher.signedIn.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(0, watcher.signedIn.getCount());
            assertEquals(4, watcher.code);
        } finally {
            EventBus.getDefault().unregister(watcher);
            controller.destroy();
        }
    }
}
