/*
 * Drives the app's WebSocketService against the local relay, with a second plain WebSocket client
 * playing another room member. The member logs in and enters room-7 first. The test then registers
 * an event-bus watcher, starts the service and waits for its login message before sending anything
 * through SocketSender, so the member is already in the room when the app's commands arrive. Bus
 * events and relay frames both land in blocking queues, and next drains them one item at a time
 * while it idles the main looper.
 */
package com.cydanor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.cydanor.Screens;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.tcp.receivecmd.PublicMessageEntity;
import com.cydanor.tcp.sendcmd.InRoomSocket;
import com.cydanor.tcp.sendcmd.LoginSocket;
import com.cydanor.ui.session.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Jobs 84 and 85: the app's socket service signs in on the room relay, a command the app sends
 * through SocketSender reaches another member of the room, and that member's command comes back
 * to the app as the entity ServiceSocketClient posts.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** What the app's socket client posted on the event bus. */
    public static class Watcher {
        /**
         * POSTING runs the subscribers on whichever thread posts, and the blocking queue hands
         * those events safely to the test thread.
         */
        final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onLogin(LivePlayMessage message) {
            // Only messages with code 4 are queued, so the first queued item is the one the test
            // takes as the service's sign-in.
            if (message.getCode() == 4) events.add(message);
        }

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onRoomMessage(PublicMessageEntity message) {
            events.add(message);
        }
    }

    /** Another member of the room, on a client of its own. */
    private static final class Member extends WebSocketClient {
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();

        Member() throws Exception {
            // The relay address is read from the system property named by
            // BackendRule.SOCKET_PROPERTY.
            super(new URI(System.getProperty(BackendRule.SOCKET_PROPERTY)));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Frames are queued in arrival order, so successive calls to next see them in the
            // order the relay sent them.
            received.add(message);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /** Runs the main looper (the service's broadcasts are delivered on it) until the queue has an item. */
    private static <T> T next(BlockingQueue<T> queue) throws Exception {
        // A one-element holder is used because the lambda cannot assign a local. Once drainTo has
        // moved an item in, the condition stays true and no second item is taken.
        List<T> item = new ArrayList<>();
        Screens.idleUntil(30000, () -> item.isEmpty() ? queue.drainTo(item, 1) > 0 : true);
        // The result is null when the wait ended with the queue still empty.
        return item.isEmpty() ? null : item.get(0);
    }

    private static JsonObject json(String s) {
        // Null in gives null out, so a frame that never arrived fails at the later field read
        // rather than inside the parser.
        return s == null ? null : new JsonParser().parse(s).getAsJsonObject();
    }

    @Test
    public void roomCommandsPassBetweenTheAppAndAnotherMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13600000031"));
        Member member = new Member();
        // This blocks until the handshake completes, so the send below has an open connection.
        member.connectBlocking();
        member.send(new Gson().toJson(new LoginSocket("member-1")));
        // Reading the login reply here removes it from the queue, so later reads start with frames
        // relayed from the app.
        assertEquals("login", json(next(member.received)).get("msg_type").getAsString());
        member.send(new Gson().toJson(new InRoomSocket("member-1", "room-7")));

        Watcher watcher = new Watcher();
        // The watcher is registered before the service starts, so the service's login message
        // cannot be posted before anyone listens.
        EventBus.getDefault().register(watcher);
        try {
            // create followed by startCommand with flags 0 and start id 1 runs the service's start
            // path under Robolectric.
            Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
            assertNotNull("the service signed in on the relay", next(watcher.events));

            SocketSender.sendInRoom(app, "room-7");
            SocketSender.sendMessage(app, "room-7", "大家好");
            JsonObject inroom = json(next(member.received));
            assertEquals("inroom", inroom.get("cmd").getAsString());
            // The app's inroom frame carries the session token as user_id, so it is compared with
            // getUserToken rather than the user id.
            assertEquals(UserSession.getUserToken(), inroom.get("user_id").getAsString());
            JsonObject text = json(next(member.received));
            assertEquals("all_message", text.get("msg_type").getAsString());
            assertEquals("send9r", text.get("cmd").getAsString());
            assertEquals("大家好", text.get("content").getAsString());

            // The member's inroom command is what the relay forwards to the app, and it must come
            // back on the bus as a PublicMessageEntity naming member-1.
            member.send(new Gson().toJson(new InRoomSocket("member-1", "room-7")));
            PublicMessageEntity back = (PublicMessageEntity) next(watcher.events);
            assertNotNull(back);
            assertEquals("inroom", back.getCmd());
            assertEquals("member-1", back.getUser_id());
        } finally {
            EventBus.getDefault().unregister(watcher);
            // closeBlocking waits for the close handshake, so the member's connection does not
            // outlive the test.
            member.closeBlocking();
        }
    }
}
