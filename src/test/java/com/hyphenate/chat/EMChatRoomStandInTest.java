// Checks the in-process stand-in for the Hyphenate chat SDK (stubs/): two users, signed in in
// turn as the app does, join one chat room; a text message with an attribute sent by one reaches
// the other's EMMessageListener with its text and attribute.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class EMChatRoomStandInTest {

    /** Turns a callback into a value to wait for: "ok" or the error code. */
    private static final class Result implements EMCallBack {
        final BlockingQueue<String> outcome = new LinkedBlockingQueue<>();

        @Override
        public void onSuccess() {
            outcome.add("ok");
        }

        @Override
        public void onError(int code, String error) {
            outcome.add(String.valueOf(code));
        }

        String await() throws InterruptedException {
            return outcome.poll(5, TimeUnit.SECONDS);
        }
    }

    private static final class RoomResult implements EMValueCallBack<EMChatRoom> {
        final BlockingQueue<String> outcome = new LinkedBlockingQueue<>();

        @Override
        public void onSuccess(EMChatRoom room) {
            outcome.add(room.getId());
        }

        @Override
        public void onError(int error, String errorMsg) {
            outcome.add("error " + error);
        }
    }

    /** Queues what it receives. */
    private static final class Inbox implements EMMessageListener {
        final BlockingQueue<EMMessage> received = new LinkedBlockingQueue<>();

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            received.addAll(messages);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    }

    private static void login(String user) throws InterruptedException {
        EMClient client = EMClient.getInstance();
        if (client.isLoggedInBefore()) {
            client.logout(true);
        }
        Result result = new Result();
        client.login(user, "changju" + user, result);
        assertEquals("ok", result.await());
        assertEquals(user, client.getCurrentUser());
    }

    private static void join(String roomId) throws InterruptedException {
        RoomResult result = new RoomResult();
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, result);
        assertEquals(roomId, result.outcome.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void roomMessageReachesTheOtherMember() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EMClient client = EMClient.getInstance();
        client.init(context, new EMOptions());
        long n = System.nanoTime();
        String anchor = "anchor" + n;
        String viewer = "viewer" + n;
        String roomId = "room" + n;

        client.createAccount(anchor, "changju" + anchor);
        client.createAccount(viewer, "changju" + viewer);
        try {
            client.createAccount(viewer, "changju" + viewer);
            fail("a taken name must be refused");
        } catch (HyphenateException e) {
            assertEquals(EMError.USER_ALREADY_EXIST, e.getErrorCode());
        }

        // The viewer signs in, listens and joins the room.
        login(viewer);
        Inbox viewerInbox = new Inbox();
        client.chatManager().addMessageListener(viewerInbox);
        join(roomId);

        // A wrong password is refused.
        client.logout(true);
        Result wrong = new Result();
        client.login(anchor, "wrong", wrong);
        assertEquals(String.valueOf(EMError.USER_AUTHENTICATION_FAILED), wrong.await());

        // The anchor signs in, listens, joins and sends a text with an attribute.
        login(anchor);
        Inbox anchorInbox = new Inbox();
        client.chatManager().addMessageListener(anchorInbox);
        join(roomId);
        EMMessage message = EMMessage.createTxtSendMessage("hello room", roomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("username", "Anchor");
        client.chatManager().sendMessage(message);
        Result sent = new Result();
        message.setMessageStatusCallback(sent);
        assertEquals("ok", sent.await());

        EMMessage got = viewerInbox.received.poll(5, TimeUnit.SECONDS);
        assertNotNull("the viewer's listener got nothing", got);
        assertEquals("hello room", ((EMTextMessageBody) got.getBody()).getMessage());
        assertEquals("Anchor", got.getStringAttribute("username"));
        assertEquals(anchor, got.getFrom());
        assertEquals(roomId, got.getTo());
        assertEquals(EMMessage.ChatType.ChatRoom, got.getChatType());
        // The sender's own listener is not told of its own message.
        assertNull(anchorInbox.received.poll(200, TimeUnit.MILLISECONDS));

        client.chatManager().removeMessageListener(viewerInbox);
        client.chatManager().removeMessageListener(anchorInbox);
        client.logout(true);
    }
}
