package com.cydanor.ui.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The PC/TV-linked host room (LivePcActivity): a signed-in host who published a room as the
 * start-live screen does (Party/hardwareLaunchNews) enters it through LivePcActivity.start and
 * sees its title (job 5); an empty comment is refused; a comment the host sends reaches an
 * audience member of the room through the chat replacement (job 28); a red packet an audience
 * member sends into the room is shown to the host (job 32); the host invites an audience member
 * who accepts, and the host room shows its close-mic control (co-host); closing asks first, then
 * leaves (job 51).
 */
@RunWith(RobolectricTestRunner.class)
public class LivePcActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static int phones;

    /** Signs a new host in and publishes a room as LiveSelectTypeActivity does; answers the room number. */
    private static String startRoom(String title) throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject user = LalaBackend.signIn(base, String.valueOf(13600000000L + (++phones)));
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(user);
        JsonObject started = LalaBackend.post(base, "/api/Party/hardwareLaunchNews", "token", user.get("token").getAsString(),
                "content", "", "order_no", "", "fd", "", "channel_id", "0", "title", title, "type", "1", "live", "",
                "public", "1", "create_time", "", "sex", "0", "lat", "", "lng", "");
        return started.getAsJsonObject("data").get("room_no").getAsString();
    }

    /** Opens the room with the intent LivePcActivity.start builds from the start-live screen. */
    private static LivePcActivity open(String roomNo, String title) {
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        LivePcActivity.start(starter, roomNo, UserSession.getUserId(), title);
        Intent intent = shadowOf(starter).getNextStartedActivity();
        LivePcActivity room = Robolectric.buildActivity(LivePcActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    @Test
    public void startedRoomShowsItsTitle() throws Exception {
        String roomNo = startRoom("电视派对");
        LivePcActivity room = open(roomNo, "电视派对");

        String shown = ((TextView) room.findViewById(R.id.rtv_title)).getText().toString();
        assertTrue(shown, shown.startsWith("电视派对"));
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        String roomNo = startRoom("客厅派对");
        LivePcActivity room = open(roomNo, "客厅派对");
        ((EditText) room.findViewById(R.id.comment_et)).setText("");

        room.findViewById(R.id.commnt_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(room.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostCommentReachesAnAudienceMember() throws Exception {
        String roomNo = startRoom("周末派对");
        String host = UserSession.getUserId();
        EMClient chat = EMClient.getInstance();
        chat.init(RuntimeEnvironment.getApplication(), new EMOptions());
        // An audience member signs in to the chat, joins the room and listens, then signs out.
        String viewer = "viewer" + roomNo;
        chat.createAccount(viewer, "changju" + viewer);
        signInToChat(viewer);
        Inbox inbox = new Inbox();
        chat.chatManager().addMessageListener(inbox);
        BlockingQueue<String> joined = new LinkedBlockingQueue<>();
        chat.chatroomManager().joinChatRoom(roomNo, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                joined.add(value.getId());
            }

            @Override
            public void onError(int error, String errorMsg) {
                joined.add("error " + error);
            }
        });
        assertEquals(roomNo, joined.poll(5, TimeUnit.SECONDS));
        chat.logout(true);
        // The host signs in to the chat as the app's login does and opens the room.
        chat.createAccount(host, "changju" + host);
        signInToChat(host);
        LivePcActivity room = open(roomNo, "周末派对");
        ((EditText) room.findViewById(R.id.comment_et)).setText("大家好");

        room.findViewById(R.id.commnt_send).performClick();
        EMMessage received = null;
        for (int i = 0; i < 50 && received == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            received = inbox.received.poll(100, TimeUnit.MILLISECONDS);
        }

        assertEquals("大家好", ((EMTextMessageBody) received.getBody()).getMessage());
        assertEquals(host, received.getFrom());
        assertEquals("", ((EditText) room.findViewById(R.id.comment_et)).getText().toString());
    }

    @Test
    public void redPacketFromAudienceIsShown() throws Exception {
        String roomNo = startRoom("红包派对");
        String host = UserSession.getUserId();
        String viewer = "viewer" + roomNo;
        EMClient chat = EMClient.getInstance();
        chat.init(RuntimeEnvironment.getApplication(), new EMOptions());
        chat.createAccount(viewer, "changju" + viewer);
        chat.createAccount(host, "changju" + host);
        signInToChat(host);
        LivePcActivity room = open(roomNo, "红包派对");
        // An audience member's client sends a red packet into the room, as its packet dialog does.
        signInToChat(viewer);
        BlockingQueue<String> joined = new LinkedBlockingQueue<>();
        chat.chatroomManager().joinChatRoom(roomNo, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                joined.add(value.getId());
            }

            @Override
            public void onError(int error, String errorMsg) {
                joined.add("error " + error);
            }
        });
        assertEquals(roomNo, joined.poll(5, TimeUnit.SECONDS));
        EMMessage packet = EMMessage.createSendMessage(EMMessage.Type.CMD);
        packet.addBody(new EMCmdMessageBody("msg_type_red"));
        packet.setTo(roomNo);
        packet.setChatType(EMMessage.ChatType.ChatRoom);
        packet.setAttribute("msg_type", "msg_type_red");
        packet.setAttribute("amount", "10");
        packet.setAttribute("num", "5");
        packet.setAttribute("msg_id", "r1");
        packet.setAttribute("room_id", roomNo);
        packet.setAttribute("user_id", viewer);
        packet.setAttribute("username", "观众");
        packet.setAttribute("avatar", "");
        packet.setAttribute("content", "恭喜发财");
        chat.chatManager().sendMessage(packet);

        View packets = room.findViewById(R.id.red_packets_view1);
        for (int i = 0; i < 50 && packets.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, packets.getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_close_red).getVisibility());
    }

    @Test
    public void hostInvitesAnAudienceMemberWhoAccepts() throws Exception {
        String roomNo = startRoom("连麦派对");
        String host = UserSession.getUserId();
        String viewer = "viewer" + roomNo;
        EMClient chat = EMClient.getInstance();
        chat.init(RuntimeEnvironment.getApplication(), new EMOptions());
        chat.createAccount(viewer, "changju" + viewer);
        chat.createAccount(host, "changju" + host);
        signInToChat(viewer);
        Inbox inbox = new Inbox();
        chat.chatManager().addMessageListener(inbox);
        signInToChat(host);
        LivePcActivity room = open(roomNo, "连麦派对");

        // The host picks the viewer's "lian mai" on the viewer's card and confirms.
        room.showLianDialog3(viewer);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        EMMessage invite = null;
        for (int i = 0; i < 50 && invite == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            invite = inbox.commands.poll(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("invite_mic", invite.getStringAttribute("msg_type", ""));

        // The viewer's client accepts, as the audience room does.
        signInToChat(viewer);
        EMMessage agree = EMMessage.createSendMessage(EMMessage.Type.CMD);
        agree.addBody(new EMCmdMessageBody("agree_mic"));
        agree.setTo(host);
        agree.setAttribute("msg_type", "agree_mic");
        agree.setAttribute("mic_user_id", viewer);
        agree.setAttribute("mic_username", "观众");
        chat.chatManager().sendMessage(agree);
        View closeMic = room.findViewById(R.id.tv_close_mai);
        for (int i = 0; i < 50 && closeMic.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, closeMic.getVisibility());
    }

    @Test
    public void closingAsksFirstThenLeavesTheRoom() throws Exception {
        String roomNo = startRoom("告别派对");
        LivePcActivity room = open(roomNo, "告别派对");

        room.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(!room.isFinishing());

        confirm.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(room.isFinishing());
    }

    private static void signInToChat(String user) throws InterruptedException {
        EMClient chat = EMClient.getInstance();
        if (chat.isLoggedInBefore()) {
            chat.logout(true);
        }
        BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
        chat.login(user, "changju" + user, new EMCallBack() {
            @Override
            public void onSuccess() {
                outcome.add("ok");
            }

            @Override
            public void onError(int code, String error) {
                outcome.add(String.valueOf(code));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        for (int i = 0; i < 50 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("ok", outcome.poll());
    }

    /** What an audience member's chat client receives in the room. */
    private static final class Inbox implements EMMessageListener {
        final BlockingQueue<EMMessage> received = new LinkedBlockingQueue<>();
        final BlockingQueue<EMMessage> commands = new LinkedBlockingQueue<>();

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            received.addAll(messages);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            commands.addAll(messages);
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
}
