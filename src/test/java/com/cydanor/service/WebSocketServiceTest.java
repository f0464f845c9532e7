package com.cydanor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydanor.entity.LivePlayMessage;
import com.cydanor.server.BackendRule;

import com.cydanor.tcp.sendcmd.InRoomSocket;
import com.cydanor.tcp.sendcmd.LoginSocket;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 84 and 85: the live-room socket service connects to the room relay, signs in on open (the
 * relay's login answer reaches the screens as a LivePlayMessage with code 4), and room commands
 * that SocketSender broadcasts go out on it to the room's other members.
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
    /** Another member of the room, on its own connection to the relay. */
    static final class Member extends WebSocketClient {
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();

        Member() throws Exception {
            super(new URI(BACKEND.socketUrl()));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            received.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    private static void waitFor(CountDownLatch latch) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!latch.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, latch.getCount());
    }

    @Test
    public void roomCommandsReachTheOtherMembers() throws Exception {
        LoginWatcher watcher = new LoginWatcher();
        EventBus.getDefault().register(watcher);
        ServiceController<WebSocketService> controller = Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
        Member member = new Member();
        try {
            waitFor(watcher.signedIn);
            member.connectBlocking();
            member.send(new Gson().toJson(new LoginSocket("20001")));
            member.received.poll(5, TimeUnit.SECONDS);
            member.send(new Gson().toJson(new InRoomSocket("20001", "room-9")));
            // The relay has no answer to an entry; give it a moment to seat the member first.
            Thread.sleep(300);
            SocketSender.sendInRoom(controller.get(), "room-9");
            String heard = null;
            long end = System.currentTimeMillis() + 10000;
            while (heard == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                heard = member.received.poll(20, TimeUnit.MILLISECONDS);
            }
            assertEquals("inroom", new JsonParser().parse(heard).getAsJsonObject().get("cmd").getAsString());
        } finally {
            member.closeBlocking();
            EventBus.getDefault().unregister(watcher);
            controller.destroy();
        }
    }
}
