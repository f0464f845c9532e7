package com.cydanor.ui.entertainment.activity;

import static com.cydanor.dialog.DialogTestHost.askForTheMic;
import static com.cydanor.dialog.DialogTestHost.micQueueShows;
import static com.cydanor.dialog.DialogTestHost.payABarrageThenOpenItAgain;
import static com.cydanor.dialog.DialogTestHost.searchSongs;
import static com.cydanor.dialog.DialogTestHost.joinRoom;
import static com.cydanor.dialog.DialogTestHost.signInToChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.ReceiveChorusRequestDialog;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.listener.ChatEventListener;
import com.cydanor.server.BackendRule;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.server.EntertainmentBackend;
import com.cydanor.server.LalaBackend;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.adapter.LiveGoodsAdapter;
import com.cydanor.ui.entertainment.adapter.LiveMessageAdapter;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The PC/TV-linked host room (LivePcActivity): a signed-in host who published a room as the
 * start-live screen does (Party/hardwareLaunchNews) enters it through LivePcActivity.start and
 * sees its title (job 5); an empty comment is refused; a comment the host sends reaches an
 * audience member of the room through the chat replacement (job 28); a red packet (job 32) and a
 * gift (jobs 29, 30) an audience member's room sends, which the backend passes into the chat room,
 * are shown to the host with a chat line; a guest's chorus request reaches the host room, which
 * shows it, and the host's acceptance reaches the guest (job 37); the host invites an audience member
 * who accepts, and the host room shows its close-mic control (co-host); closing asks first, then
 * leaves (job 51); the host taps an audience member's chat line, sees the member's card and puts
 * the member out of the room (job 44), after reporting the member; the shop sheet offers the goods of the host's shop (job 31);
 * the member list shows who joined; a second guest's mic request joins the host's open mic queue; a
 * song the host plays goes to the TV whose code the host scanned; the host pays a barrage (霸屏),
 * which counts down, and opens the barrage screen again with the balance left.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePcActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static int phones;
    /** The login data of the host startRoom signed in last. */
    private static JsonObject host;
    /** The login data of the audience member openWithAudience signed in last. */
    private static JsonObject audience;

    @Before
    public void openClickGate() {
        ClickGate.open();
    }

    /** Signs a new host in and publishes a room as LiveSelectTypeActivity does; answers the room number. */
    private static String startRoom(String title) throws Exception {
        return startRoom(title, "");
    }

    /** The same, for the TV whose code the host scanned (its id goes as content and order_no). */
    private static String startRoom(String title, String tv) throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject user = LalaBackend.signIn(base, String.valueOf(13600000000L + (++phones)));
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(user);
        host = user;
        JsonObject started = LalaBackend.post(base, "/api/Party/hardwareLaunchNews", "token", user.get("token").getAsString(),
                "content", tv, "order_no", tv, "fd", "", "channel_id", "0", "title", title, "type", "1", "live", "",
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
    public void aLeaveShowsTheWaitPageAndThenHidesTheCandleTip() throws Exception {
        String roomNo = startRoom("蜡烛派对");
        LivePcActivity room = open(roomNo, "蜡烛派对");

        room.onLeave();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, room.llAnim.getVisibility());
        assertEquals(View.INVISIBLE, room.cakeTip.getVisibility());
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
        joinRoom(roomNo, viewer);
        Inbox inbox = new Inbox();
        chat.chatManager().addMessageListener(inbox);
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
        LivePcActivity room = openWithAudience(roomNo, "红包派对", "13690000001");
        JsonObject viewer = audience;
        View packets = room.findViewById(R.id.red_packets_view1);
        assertEquals(View.GONE, packets.getVisibility());

        // The audience member's room sends the packet as its packet dialog does; the backend
        // passes it into the chat room.
        new ChatRoomPresenter(null, roomNo).sendRedPacket(roomNo, "10", "5", "恭喜发财", "", new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
            }
        });
        // The packet's money left the sender's room wallet on the server.
        waitForBalance(viewer, 90.0);
        UserSession.save(host);
        for (int i = 0; i < 100 && packets.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, packets.getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_close_red).getVisibility());
        SendMsgEntity line = line(room, "恭喜发财");
        assertEquals(viewer.get("id").getAsString(), line.getUserId());

        // The host closes the packet layer after confirming (job 33).
        ClickGate.open();
        room.findViewById(R.id.iv_close_red).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, packets.getVisibility());
    }

    @Test
    public void giftFromAudienceIsShown() throws Exception {
        String roomNo = startRoom("礼物派对");
        LivePcActivity room = openWithAudience(roomNo, "礼物派对", "13690000002");
        JsonObject viewer = audience;

        // The audience member's room sends a rose as its gift window does (gift 1 of the list);
        // the backend charges it and passes it into the chat room.
        new ChatRoomPresenter(null, roomNo).sendGift("1", "1", roomNo, "2", "赠送了玫瑰", roomNo, new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
            }
        });
        // The rose's price left the sender's room wallet on the server.
        waitForBalance(viewer, 99.0);
        UserSession.save(host);
        SendMsgEntity line = null;
        for (int i = 0; i < 100 && line == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            line = line(room, "赠送了玫瑰");
        }

        assertEquals(viewer.get("id").getAsString(), line.getUserId());
    }

    @Test
    public void theShopSheetOffersTheHostsGoods() throws Exception {
        String roomNo = startRoom("小店派对");
        // The host's shop, as its back office put it up.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGood", "token", UserSession.getToken(), "title", "果盘", "price", "28", "num", "5");
        LivePcActivity room = open(roomNo, "小店派对");

        room.findViewById(R.id.iv_bottom_shopping).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        LiveGoodsAdapter goods = (LiveGoodsAdapter) ((RecyclerView) sheet.findViewById(R.id.rv_goods)).getAdapter();
        Screens.waitUntil(() -> goods.getItemCount() == 1);
        assertEquals("果盘", goods.getData().get(0).getTitle());
    }

    @Test
    public void hostOpensAMembersCardReportsMutesAndPutsTheMemberOut() throws Exception {
        String roomNo = startRoom("名片派对");
        LivePcActivity room = openWithAudience(roomNo, "名片派对", "13690000004");
        JsonObject viewer = audience;
        new ChatRoomPresenter(null, roomNo).sendGift("1", "1", roomNo, "2", "送你玫瑰", roomNo, new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
            }
        });
        waitForBalance(viewer, 99.0);
        UserSession.save(host);
        RecyclerView lines = room.findViewById(R.id.rv);
        Screens.settleUntil(100, () -> line(room, "送你玫瑰") != null);
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 1080, 1920);
        int at = ((LiveMessageAdapter) lines.getAdapter()).getData().indexOf(line(room, "送你玫瑰"));

        PopupWindow[] card = new PopupWindow[1];
        for (int open = 0; open < 3; open++) {
            lines.findViewHolderForAdapterPosition(at).itemView.performClick();
            Screens.waitUntil(() -> (card[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                    && card[0].isShowing());
            assertEquals(viewer.get("username").getAsString(),
                    ((TextView) card[0].getContentView().findViewById(R.id.tv_nickName)).getText().toString());
            if (open == 2) break;
            if (open == 0) {
                // The first time the host reports the member with the first reason.
                pickFirstRow(room, card[0], R.id.tv_x, "LiveReoportDialog");
                Screens.waitUntil(() -> "举报成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            } else {
                // The second time the host mutes the member for the first duration.
                pickFirstRow(room, card[0], R.id.iv_banned, "BannedDialog");
                Screens.waitUntil(() -> ShadowToast.showedToast("禁言操作成功(禁言10分钟)"));
            }
            ClickGate.open();
        }

        card[0].getContentView().findViewById(R.id.iv_kick).performClick();

        Screens.waitUntil(() -> "1".equals(LalaBackend.post(BACKEND.apiUrl(), "/api/Room/userInfo", "token", host.get("token").getAsString(),
                "user_id", viewer.get("id").getAsString(), "room_id", roomNo).getAsJsonObject("data").get("kick").getAsString()));
    }

    /** Taps the card's button, then the first row of the sheet that it opens. */
    private static void pickFirstRow(LivePcActivity room, PopupWindow card, int button, String sheetTag) {
        card.getContentView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((DialogFragment) room.getSupportFragmentManager()
                .findFragmentByTag(sheetTag)).getDialog().findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ClickGate.open();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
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

        View closeMic = room.findViewById(R.id.tv_close_mai);
        assertEquals(View.GONE, closeMic.getVisibility());

        // The viewer's client accepts, as the audience room does.
        signInToChat(viewer);
        EMMessage agree = EMMessage.createSendMessage(EMMessage.Type.CMD);
        agree.addBody(new EMCmdMessageBody("agree_mic"));
        agree.setTo(host);
        agree.setAttribute("msg_type", "agree_mic");
        agree.setAttribute("mic_user_id", viewer);
        agree.setAttribute("mic_username", "观众");
        chat.chatManager().sendMessage(agree);
        for (int i = 0; i < 50 && closeMic.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(View.VISIBLE, closeMic.getVisibility());
    }

    @Test
    public void chorusRequestFromAGuestIsShownAndAccepted() throws Exception {
        String roomNo = startRoom("合唱派对");
        String hostId = UserSession.getUserId();
        LivePcActivity room = openWithAudience(roomNo, "合唱派对", "13690000003");
        String guest = audience.get("id").getAsString();
        // The guest's client: its room presenter listens for the room's commands.
        List<ChorusMusicEntity> answers = new CopyOnWriteArrayList<>();
        ChatRoomPresenter guestRoom = new ChatRoomPresenter(null, roomNo);
        guestRoom.setRoomListener((ChatEventListener) Proxy.newProxyInstance(ChatEventListener.class.getClassLoader(),
                new Class<?>[]{ChatEventListener.class}, (proxy, method, args) -> {
                    if ("onChorusMusicSelected".equals(method.getName())) answers.add((ChorusMusicEntity) args[0]);
                    return null;
                }));
        EMClient.getInstance().chatManager().addMessageListener(guestRoom);

        // The guest asks the host to sing a song together, as the audience room's music library does.
        guestRoom.sendMusicChorus("观众", "海边的风", "501", "阿远", "", "", "", guest, hostId, "", new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
            }
        });
        UserSession.save(host);
        signInToChat(hostId);
        ReceiveChorusRequestDialog[] request = new ReceiveChorusRequestDialog[1];
        for (int i = 0; i < 100 && request[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            request[0] = (ReceiveChorusRequestDialog) room.getSupportFragmentManager().findFragmentByTag("ReceiveChorusRequestDialog");
        }
        TextView title = request[0].getDialog().findViewById(R.id.tv_title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("《海边的风》"));

        ClickGate.open();
        request[0].getDialog().findViewById(R.id.fl_accept).performClick();
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("3", answers.get(0).getType());
        assertEquals(hostId, answers.get(0).getUser_id());
    }

    @Test
    public void theMemberListShowsWhoJoined() throws Exception {
        String roomNo = startRoom("成员派对");
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        signInToChat(UserSession.getUserId());
        LivePcActivity room = open(roomNo, "成员派对");
        // A viewer's room joins the room's chat; the host's session stays the app's.
        JsonObject viewer = LalaBackend.signIn(BACKEND.apiUrl(), "13690000005");
        joinRoom(roomNo, viewer.get("id").getAsString());
        TextView watchers = room.findViewById(R.id.tv_watch_num);
        Screens.settleUntil(250, () -> watchers.getText().toString().startsWith("1"));

        room.findViewById(R.id.layout_room_user_nun).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals(viewer.get("username").getAsString(), ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void aSecondMicRequestJoinsTheOpenQueue() throws Exception {
        String roomNo = startRoom("排麦派对");
        String hostId = UserSession.getUserId();
        LivePcActivity room = openWithAudience(roomNo, "排麦派对", "13690000006");
        askForTheMic(roomNo, audience, hostId);
        JsonObject second = LalaBackend.signIn(BACKEND.apiUrl(), "13690000007");
        UserSession.save(second);
        joinRoom(roomNo, second.get("id").getAsString());
        askForTheMic(roomNo, second, hostId);

        assertTrue("the queue stays open", micQueueShows(room));
    }

    @Test
    public void aPlayedSongGoesToTheLinkedTv() throws Exception {
        EntertainmentBackend.addSong("电视之歌", "阿远", "[00:01.00]电视之歌\n");
        String tv = "tv0001";
        String roomNo = startRoom("电视歌会", tv);
        String hostId = UserSession.getUserId();
        EMClient chat = EMClient.getInstance();
        chat.init(RuntimeEnvironment.getApplication(), new EMOptions());
        // The TV's chat client listens.
        signInToChat(tv);
        Inbox inbox = new Inbox();
        chat.chatManager().addMessageListener(inbox);
        signInToChat(hostId);
        LivePcActivity room = open(roomNo, "电视歌会");

        RecyclerView songs = searchSongs(room, "电视之歌");
        songs.findViewHolderForAdapterPosition(0).itemView.performClick();
        EMMessage[] chorus = new EMMessage[1];
        Screens.settleUntil(250, () -> {
            for (EMMessage m; chorus[0] == null && (m = inbox.commands.poll()) != null; ) {
                if ("tv_music_chorus".equals(m.getStringAttribute("msg_type", ""))) chorus[0] = m;
            }
            return chorus[0] != null;
        });

        assertEquals(hostId, chorus[0].getStringAttribute("user_id", ""));
    }

    @Test
    public void hostPaysABarrageThatCountsDownThenOpensTheBarrageScreenAgain() throws Exception {
        String roomNo = startRoom("霸屏派对");
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        signInToChat(UserSession.getUserId());
        LivePcActivity room = open(roomNo, "霸屏派对");
        Screens.settleUntil(250, () -> room.balance != null);

        payABarrageThenOpenItAgain(room);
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

    /**
     * Opens the room with the host signed in to the chat, then signs an audience member in (to the
     * backend and the chat, as the app's login does) who joins the room's chat room; answers the
     * room, with the audience member's session current.
     */
    private static LivePcActivity openWithAudience(String roomNo, String title, String phone) throws Exception {
        String host = UserSession.getUserId();
        EMClient chat = EMClient.getInstance();
        chat.init(RuntimeEnvironment.getApplication(), new EMOptions());
        chat.createAccount(host, "changju" + host);
        signInToChat(host);
        LivePcActivity room = open(roomNo, title);
        JsonObject viewer = LalaBackend.signIn(BACKEND.apiUrl(), phone);
        audience = viewer;
        UserSession.save(viewer);
        String id = viewer.get("id").getAsString();
        joinRoom(roomNo, id);
        return room;
    }

    /**
     * Waits until the server has charged the audience member, without running the screens'
     * main-looper work, so that the request went out with the audience member's session.
     */
    private static void waitForBalance(JsonObject user, double balance) throws InterruptedException {
        String id = user.get("id").getAsString();
        for (int i = 0; i < 250 && Math.abs(EntertainmentBackend.roomBalance(id) - balance) > 0.001; i++) {
            Thread.sleep(20);
        }
        assertEquals(balance, EntertainmentBackend.roomBalance(id), 0.001);
    }

    /** The line of the room's message list that says this, or null. */
    private static SendMsgEntity line(LivePcActivity room, String content) {
        RecyclerView list = room.findViewById(R.id.rv);
        for (SendMsgEntity line : ((LiveMessageAdapter) list.getAdapter()).getData()) {
            if (content.equals(line.getContent())) return line;
        }
        return null;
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
