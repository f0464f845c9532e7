package com.cydanor.ui.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.ChaiHongbaoDialog;
import com.cydanor.entity.RedPacket;
import com.cydanor.server.BackendRule;
import com.cydanor.server.DialogBackend;
import com.cydanor.server.LalaBackend;
import com.cydanor.service.RecordService;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiAutherDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.window.RewardGiftWindow;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.view.RedPacketView;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.exceptions.HyphenateException;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The phone audience room (LiveWatchActivity) as a second signed-in user reaches it: the host
 * opens a room (LiveActivity), the viewer opens the room's shared link, MainActivity hands it to
 * its FloatingController (ACTION_SHOW_LIVE), which starts the room (LiveNavigator.startLiveWatch).
 * In the room the viewer chats with the host both ways, sends a gift (charged by the server and
 * shown to the host), grabs the host's red packet, asks for the mic (the host allows it, the
 * viewer's mic dialog says so and the server's mic then holds the viewer), likes the room (a heart
 * floats in the host's room), sees a notice when a comment fails, and leaves into the floating
 * window and back. The TV audience rooms (WatchLiveActivity, GuanYingWatchLiveActivity) are
 * entered into the same kind of host room, and their gifts reach the host. Both users' chat
 * clients live in this one process (the chat stand-in keeps a
 * listener for the user signed in when it was added); the test signs in whoever acts next.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private static int phones;

    private JsonObject host;
    private JsonObject viewer;
    private String roomNo;
    private LiveActivity hostRoom;
    private MainActivity main;
    private LiveWatchActivity room;

    @Before
    public void freshStart() {
        ClickGate.open();
        UserSession.init(RuntimeEnvironment.getApplication());
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        ShadowSettings.setCanDrawOverlays(true);
        // The room's sounds are the app's raw files; the media player stand-in needs to know them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The recording service answers its binder as on a device.
        ServiceController<RecordService> record = Robolectric.buildService(RecordService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RecordService.class), record.get().onBind(null));
        record.create();
    }

    /** A click that ends a test closes Butter Knife's gate; the next test class finds it open. */
    @After
    public void reopenClicks() {
        ClickGate.open();
    }

    private static Intent roomIntent(String roomNo) {
        Intent intent = new Intent(RuntimeEnvironment.application, LiveWatchActivity.class);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("type", 1);
        return intent;
    }

    @Test
    public void aRoomWithoutNumberClosesWithATip() {
        LiveWatchActivity room = Robolectric.buildActivity(LiveWatchActivity.class, roomIntent("")).setup().get();
        assertTrue(room.isFinishing());
        assertTrue(ShadowToast.showedToast("未知房间信息"));
    }

    @Test
    public void aSecondUserEntersTheHostsRoomThroughTheSharedLink() throws Exception {
        enterAsViewer("周末派对");

        assertEquals("周末派对", ((TextView) room.findViewById(R.id.rtv_title)).getText().toString());
        List<String> members = EMClient.getInstance().chatroomManager().fetchChatRoomMembers(roomNo, null, 100).getData();
        assertTrue(members.toString(), members.contains(id(viewer)) && members.contains(id(host)));
    }

    @Test
    public void chatGoesBothWays() throws Exception {
        enterAsViewer("聊天派对");

        ((EditText) room.findViewById(R.id.comment_et)).setText("主播好");
        room.findViewById(R.id.commnt_send).performClick();
        Screens.settleUntil(250, () -> lines(hostRoom, R.id.rv).contains("主播好"));
        use(host);
        ((EditText) hostRoom.findViewById(R.id.comment_et)).setText("欢迎光临");
        hostRoom.findViewById(R.id.commnt_send).performClick();
        Screens.settleUntil(250, () -> lines(room, R.id.rv_message).contains("欢迎光临"));

        assertEquals(viewer.get("username").getAsString(), speaker(hostRoom, R.id.rv, "主播好"));
        assertEquals(host.get("username").getAsString(), speaker(room, R.id.rv_message, "欢迎光临"));
    }

    @Test
    public void aGiftIsChargedAndShownToTheHost() throws Exception {
        enterAsViewer("礼物派对");
        double before = DialogBackend.balance(id(viewer));

        PopupWindow gifts = openGiftPanel(room.findViewById(R.id.iv_gift));
        // The viewer picks the second gift of the server's list (a sports car, 50 coins) and sends it.
        RecyclerView list = gifts.getContentView().findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        assertTrue(shows(list.getChildAt(1), "50"));
        list.getChildAt(1).performClick();
        gifts.getContentView().findViewById(R.id.iv_send).performClick();
        Screens.settleUntil(250, () -> shows(hostRoom.getWindow().getDecorView(), "跑车"));

        assertEquals(before - 50, DialogBackend.balance(id(viewer)), 0.001);
        assertTrue(lines(room, R.id.rv_message).toString(), lines(room, R.id.rv_message).contains("赠送了跑车给" + host.get("username").getAsString()));
    }

    @Test
    public void theViewerGrabsTheHostsRedPacket() throws Exception {
        enterAsViewer("红包派对");
        double before = DialogBackend.balance(id(viewer));
        // The host's packet dialog posts the packet (10 coins in 2 shares) to the server.
        DialogBackend.send(BACKEND.apiUrl(), host.get("token").getAsString(), id(host), roomNo, "10", "2");
        View rain = room.findViewById(R.id.red_packets_view1);
        Screens.settleUntil(250, () -> rain.getVisibility() == View.VISIBLE && !packets(rain).isEmpty());

        // The viewer taps a falling packet that holds money (about one in three does), then opens it.
        Screens.settleUntil(250, () -> tapAPacketWithMoney(rain));
        Dialog packetDialog = ShadowDialog.getLatestDialog();
        packetDialog.findViewById(R.id.iv_open).performClick();
        TextView money = packetDialog.findViewById(R.id.tv_money);
        Screens.settleUntil(250, () -> money.getText().length() > 0);

        assertEquals("5.00", money.getText().toString());
        assertEquals(before + 5, DialogBackend.balance(id(viewer)), 0.001);
    }

    @Test
    public void askingForTheMicReachesTheHostWhoAllowsIt() throws Exception {
        enterAsViewer("连麦派对");
        // What the viewer's chat client receives.
        BlockingQueue<String> commands = new LinkedBlockingQueue<>();
        EMClient.getInstance().chatManager().addMessageListener((EMMessageListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EMMessageListener.class}, (proxy, method, args) -> {
                    if ("onCmdMessageReceived".equals(method.getName())) {
                        for (Object m : (List<?>) args[0]) commands.add(((EMMessage) m).getStringAttribute("msg_type", ""));
                    }
                    return null;
                }));

        DialogFragment apply = askForTheMicIn(room);
        Screens.settleUntil(250, () -> hostQueue() != null);

        assertTrue(ShadowToast.showedToast("收到排麦邀请" + viewer.get("username").getAsString()));
        assertTrue(shows(hostQueue().getDialog().getWindow().getDecorView(), viewer.get("username").getAsString()));

        use(host);
        ClickGate.open();
        hostQueue().getDialog().findViewById(R.id.btn_allow).performClick();
        // The viewer's app is the one that takes the answer.
        UserSession.save(viewer);
        Screens.settleUntil(250, () -> commands.contains("agree_sort_mic") || commands.contains("refuse_sort_mic"));
        assertTrue(commands.toString(), commands.contains("agree_sort_mic"));
        Screens.settleUntil(250, () -> apply.getDialog() != null && "排麦成功，请耐心等待".equals(
                ((TextView) apply.getDialog().findViewById(R.id.tv_pai_answer)).getText().toString()));
        Screens.waitUntil(() -> LalaBackend.post(BACKEND.apiUrl(), "/api/Room/getLianmai", "token", host.get("token").getAsString(),
                "room_id", roomNo).toString().contains("\"user_id\":\"" + id(viewer) + "\""));
    }

    /** A like floats a heart in the host's room and in the viewer's own. */
    @Test
    public void aLikeReachesTheHost() throws Exception {
        enterAsViewer("点赞派对");

        int[] hearts = hostHearts();
        int[] own = hearts(room);
        room.findViewById(R.id.iv_custom_gift_view).performClick();
        heartFloatsWithoutAChatLine(hearts);
        Screens.settleUntil(250, () -> own[0] > 0);
    }

    @Test
    public void aFailedCommentShowsANotice() throws Exception {
        enterAsViewer("断线派对");
        // The viewer's chat client has dropped out of the room, as on a lost connection.
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomNo);

        ((EditText) room.findViewById(R.id.comment_et)).setText("还在吗");
        room.findViewById(R.id.commnt_send).performClick();
        Screens.settleUntil(250, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("聊天消息发送失败"));
    }

    /** A TV room opened as LiveNavigator.startWatchLive opens it (a scanned room, the floating window's "open live"). */
    @Test
    public void aTvRoomOpensAndItsLikeReachesTheHost() throws Exception {
        hostOpensForViewer("电视派对");
        WatchLiveActivity tv = enterTvRoom("电视派对");

        int[] hearts = hostHearts();
        tv.findViewById(R.id.iv_custom_gift_view).performClick();
        heartFloatsWithoutAChatLine(hearts);
    }

    /** The host asks a TV room's viewer to sing along; the viewer accepts and the host is not told of a refusal. */
    @Test
    public void aTvRoomAcceptsTheHostsChorusRequest() throws Exception {
        hostOpensForViewer("电视合唱派对");
        WatchLiveActivity tv = enterTvRoom("电视合唱派对");
        use(host);
        hostRoom.liveApi.sendMusicChorus(host.get("username").getAsString(), "歌", "1", "歌手", "", "", "", id(host), id(viewer), "", null);
        use(viewer);
        Screens.settleUntil(250, () -> tv.chorusDialog != null && tv.chorusDialog.getDialog() != null);
        tv.chorusDialog.getDialog().findViewById(R.id.fl_accept).performClick();

        Screens.settleUntil(250, () -> hostRoom.mIvChorusTimer.getVisibility() == View.VISIBLE || ShadowToast.showedToast("对方拒绝合唱"));
        assertFalse(ShadowToast.showedToast("对方拒绝合唱"));
    }

    /** A gift from a TV room opened as LiveNavigator.startWatchLive opens it is charged and reaches the host. */
    @Test
    public void aTvRoomsGiftReachesTheHost() throws Exception {
        hostOpensForViewer("电视礼物派对");
        double before = DialogBackend.balance(id(viewer));
        WatchLiveActivity tv = enterTvRoom("电视礼物派对");

        sendFirstGift(tv.findViewById(R.id.iv_gift));
        Screens.settleUntil(250, () -> shows(hostRoom.getWindow().getDecorView(), "玫瑰"));

        assertEquals(before - 1, DialogBackend.balance(id(viewer)), 0.001);
        String line = "赠送了玫瑰给" + host.get("username").getAsString();
        assertTrue(lines(tv, R.id.rv_message).toString(), lines(tv, R.id.rv_message).contains(line));
    }

    /**
     * A guest of a TV room opened as LiveNavigator.startWatchLive opens it, whose mute ended a minute
     * ago, asks for the mic; the host's queue names the guest.
     */
    @Test
    public void aTvRoomsMicRequestNamesTheGuestToTheHost() throws Exception {
        hostOpensForViewer("电视连麦派对");
        // The mute's end, in seconds, in the room's description as ChatMessenger.sendMuteUserCmd writes it.
        EMClient.getInstance().chatroomManager().asyncChangeChatroomDescription(roomNo,
                id(viewer) + ":" + (System.currentTimeMillis() / 1000 - 60), null);
        WatchLiveActivity tv = enterTvRoom("电视连麦派对");

        askForTheMicIn(tv);
        String name = viewer.get("username").getAsString();
        Screens.settleUntil(250, () -> hostQueue() != null && shows(hostQueue().getDialog().getWindow().getDecorView(), name));
        assertTrue(ShadowToast.showedToast("收到排麦邀请" + name));
        assertFalse(ShadowToast.showedToast("禁言中不允许与主播连麦"));
    }

    /**
     * The host opens a lucky draw; a TV room shows its panel in place of the tag cloud, and 开始
     * before anyone is drawn asks to wait.
     */
    @Test
    public void aTvRoomShowsTheHostsLuckyDraw() throws Exception {
        hostOpensForViewer("电视抽奖派对");
        WatchLiveActivity tv = enterTvRoom("电视抽奖派对");

        hostOpensALuckyDraw();
        Screens.settleUntil(250, () -> tv.findViewById(R.id.tag_cloud).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, tv.findViewById(R.id.rl_show_luck).getVisibility());
        ClickGate.open();
        tv.findViewById(R.id.img_start).performClick();
        assertTrue(ShadowToast.showedToast("请等待幸运观众产生"));
    }

    /** A room of the watch list, opened with the extras WatchLiveRoomListActivity puts. */
    @Test
    public void aWatchListRoomJoinsTheRoomsChat() throws Exception {
        hostOpensForViewer("观影派对");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuanYingWatchLiveActivity.class)
                .putExtra("room_no", roomNo).putExtra("type", 2).putExtra("IS_TV_WATCH", true);
        GuanYingWatchLiveActivity tv = Robolectric.buildActivity(GuanYingWatchLiveActivity.class, intent).setup().get();
        Screens.settleUntil(250, () -> members().contains(id(viewer)));
        ClickGate.open();

        ((EditText) tv.findViewById(R.id.comment_et)).setText("来看电影");
        tv.findViewById(R.id.commnt_send).performClick();
        Screens.settleUntil(250, () -> lines(hostRoom, R.id.rv).contains("来看电影"));
    }

    /**
     * A watch-list room welcomes its viewer to the host's room; a gift from it (the viewer gives the
     * real name the room asks for first) is charged and reaches the host under the host's name.
     */
    @Test
    public void aWatchListRoomsGiftReachesTheHost() throws Exception {
        hostOpensForViewer("观影礼物派对");
        double before = DialogBackend.balance(id(viewer));
        String hostName = host.get("username").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuanYingWatchLiveActivity.class)
                .putExtra("room_no", roomNo).putExtra("type", 2).putExtra("IS_TV_WATCH", true);
        GuanYingWatchLiveActivity tv = Robolectric.buildActivity(GuanYingWatchLiveActivity.class, intent).setup().get();
        String welcome = "欢迎来到" + hostName + "的直播间";
        Screens.settleUntil(250, () -> members().contains(id(viewer)) && lines(tv, R.id.rv_message).contains(welcome));
        ClickGate.open();

        sendFirstGift(tv.findViewById(R.id.iv_gift));
        Dialog auth = ShadowDialog.getLatestDialog();
        ((TextView) auth.findViewById(R.id.et_username)).setText("王小明");
        ((TextView) auth.findViewById(R.id.et_idcard)).setText("110101199001011234");
        auth.findViewById(R.id.tv_auth).performClick();
        Screens.settleUntil(250, () -> shows(hostRoom.getWindow().getDecorView(), "玫瑰"));

        assertEquals(before - 1, DialogBackend.balance(id(viewer)), 0.001);
        assertTrue(lines(tv, R.id.rv_message).toString(), lines(tv, R.id.rv_message).contains("赠送了玫瑰给" + hostName));
    }

    @Test
    public void theViewerLeavesIntoTheFloatingWindowAndBack() throws Exception {
        enterAsViewer("悬浮派对");

        room.findViewById(R.id.iv_bottom_xing).performClick();
        idle();
        assertTrue(room.isFinishing());
        WindowManager windows = (WindowManager) main.getSystemService(Context.WINDOW_SERVICE);
        List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        View floating = shown.get(shown.size() - 1);
        assertNotNull(floating.findViewById(R.id.iv_switch_voice));

        // A tap on the small window (no drag) reopens the room.
        shadowOf(main).clearNextStartedActivities();
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        Intent back = shadowOf(main).getNextStartedActivity();

        assertEquals(LiveWatchActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(roomNo, back.getStringExtra("room_no"));
        assertTrue(!((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(floating));
    }

    /**
     * The host starts a room and opens it (LiveActivity); a second user opens the room's shared
     * link with the app, which brings the room up through MainActivity.
     */
    private void enterAsViewer(String title) throws Exception {
        hostOpensForViewer(title);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("https://share.invalid/live?room_no=" + roomNo + "&show_type=2"));
        main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !LiveWatchActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(roomNo, next.getStringExtra("room_no"));
        room = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
        Screens.settleUntil(250, () -> lines(room, R.id.rv_message).size() > 0 && members().contains(id(viewer)));
        ClickGate.open();
    }

    /** The viewer enters the host's room as a TV room, opened as LiveNavigator.startWatchLive opens it. */
    private WatchLiveActivity enterTvRoom(String title) throws Exception {
        LiveNavigator.startWatchLive(RuntimeEnvironment.getApplication(), roomNo, null, 1, true);
        WatchLiveActivity tv = Robolectric.buildActivity(WatchLiveActivity.class, Screens.next(RuntimeEnvironment.getApplication())).setup().get();
        Screens.settleUntil(250, () -> members().contains(id(viewer)) && shows(tv.findViewById(R.id.rtv_title), title));
        ClickGate.open();
        return tv;
    }

    /** The host starts a room and opens it (LiveActivity); a second user signs in and acts next. */
    private void hostOpensForViewer(String title) throws Exception {
        host = signUp();
        use(host);
        JsonObject started = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/fast_show", "token", host.get("token").getAsString(),
                "title", title, "type", "1", "live", "", "public", "1", "sex", "0", "lng", "", "lat", "");
        roomNo = started.getAsJsonObject("data").get("room_no").getAsString();
        Intent hostIntent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("room_no", roomNo).putExtra("PushUrl", "live_" + roomNo)
                .putExtra("LIVE_TITLE", title).putExtra("LIVE_TYPE", "17");
        hostRoom = Robolectric.buildActivity(LiveActivity.class, hostIntent).setup().get();
        // The host's room has joined its chat as the host before the next user signs in to the chat.
        Screens.settleUntil(250, () -> {
            try {
                return members().contains(id(host));
            } catch (HyphenateException notYet) {
                return false;
            }
        });
        viewer = signUp();
        use(viewer);
    }

    /**
     * The viewer opens the gift panel (tapping again while the room still loads the gift list), picks
     * its first gift (a rose, 1 coin) and sends it.
     */
    private static void sendFirstGift(View giftButton) throws Exception {
        PopupWindow gifts = openGiftPanel(giftButton);
        RecyclerView list = gifts.getContentView().findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.getChildAt(0).performClick();
        gifts.getContentView().findViewById(R.id.iv_send).performClick();
        idle();
    }

    /** The viewer taps the gift button (again while the room still loads the gift list) until the gift panel shows. */
    private static PopupWindow openGiftPanel(View giftButton) throws Exception {
        PopupWindow[] panel = new PopupWindow[1];
        Screens.settleUntil(250, () -> {
            ClickGate.open();
            giftButton.performClick();
            panel[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return panel[0] instanceof RewardGiftWindow && panel[0].isShowing();
        });
        return panel[0];
    }

    /** A mic countdown that ran out and was stopped lets the next one start, in the host's queue and the guest's. */
    @Test
    public void aMicCountdownStartsAgainAfterOneRanOut() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PaiMaiDialog queue = new PaiMaiDialog();
            PaiMaiAutherDialog guest = new PaiMaiAutherDialog();
            queue.show(host.getSupportFragmentManager(), PaiMaiDialog.TAG);
            guest.show(host.getSupportFragmentManager(), PaiMaiAutherDialog.TAG);
            idle();
            TextView queueLeft = queue.getDialog().findViewById(R.id.tv_pai_mai_now);
            TextView guestLeft = guest.getDialog().findViewById(R.id.tv_pai_mai_now);

            queue.startMaiTimer("5");
            guest.startMaiTimer("5");
            // Both dialogs show a full five minutes once their countdown starts.
            Screens.Check fullFiveMinutes = () -> {
                clock.triggerActions();
                return "05:00".equals(queueLeft.getText().toString()) && "05:00".equals(guestLeft.getText().toString());
            };
            Screens.settleUntil(250, fullFiveMinutes);
            Screens.settleUntil(250, () -> {
                clock.advanceTimeBy(1, TimeUnit.MINUTES);
                return "00:00".equals(queueLeft.getText().toString()) && "00:00".equals(guestLeft.getText().toString());
            });
            queue.stopMaiTimer3();
            guest.stopMaiTimer2();
            queue.startMaiTimer("5");
            guest.startMaiTimer("5");

            Screens.settleUntil(250, fullFiveMinutes);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The guest asks for the mic: 更多 → 排麦, five minutes, 确定; returns the guest's mic dialog. */
    private static DialogFragment askForTheMicIn(FragmentActivity room) throws Exception {
        room.findViewById(R.id.iv_bottom_more).performClick();
        idle();
        ClickGate.open();
        View micItem = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.iv_lianmai_model_more);
        assertEquals(View.VISIBLE, micItem.getVisibility());
        micItem.performClick();
        idle();
        DialogFragment apply = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(PaiMaiAutherDialog.TAG);
        assertNotNull(String.valueOf(ShadowToast.getTextOfLatestToast()), apply);
        ClickGate.open();
        apply.getDialog().findViewById(R.id.rb_minute_five).performClick();
        ClickGate.open();
        apply.getDialog().findViewById(R.id.bt_pai_mai_sure).performClick();
        return apply;
    }

    /**
     * The host opens a lucky draw: 更多 → 娱乐 opens the host's draw panel (closed first: this build's
     * room shows it from the start) and the draw on the server, and the host's room posts it to the
     * backend (msg_type_open_room_activity). The backend passes it into the room's chat as the
     * command the rooms listen for, "open_turntable" (the backend stand-in passes gifts and red
     * packets only, so this does it as ChatRoomCommandHandler would).
     */
    private void hostOpensALuckyDraw() throws Exception {
        use(host);
        hostRoom.findViewById(R.id.img_luck_cancel).performClick();
        idle();
        ClickGate.open();
        hostRoom.findViewById(R.id.iv_bottom_more).performClick();
        idle();
        ClickGate.open();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.img_recreation).performClick();
        String[] draw = new String[1];
        Screens.waitUntil(() -> !(draw[0] = LalaBackend.post(BACKEND.apiUrl(), "/api/Room/getNum", "token",
                host.get("token").getAsString(), "room_id", roomNo).get("data").getAsString()).isEmpty());
        EMMessage open = EMMessage.createSendMessage(EMMessage.Type.CMD);
        open.addBody(new EMCmdMessageBody("open_turntable"));
        open.setTo(roomNo);
        open.setChatType(EMMessage.ChatType.ChatRoom);
        open.setAttribute("msg_type", "open_turntable");
        open.setAttribute("room_id", roomNo);
        open.setAttribute("activity_id", draw[0]);
        EMChatManager.sendAs(id(host), open);
        use(viewer);
    }

    /** Counts the hearts the host room floats from now on. */
    private int[] hostHearts() {
        return hearts(hostRoom);
    }

    /** Counts the hearts a room floats from now on (each one leaves when its flight ends). */
    private static int[] hearts(Activity room) {
        int[] floated = new int[1];
        ((ViewGroup) room.findViewById(R.id.gif_view)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                floated[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return floated;
    }

    /** The host room floated a heart for the like; the like is no chat line of its own. */
    private void heartFloatsWithoutAChatLine(int[] hearts) throws Exception {
        Screens.settleUntil(250, () -> hearts[0] > 0);
        assertTrue(lines(hostRoom, R.id.rv).toString(), !lines(hostRoom, R.id.rv).contains("点赞"));
    }

    /** The room's chat members. */
    private List<String> members() throws Exception {
        return EMClient.getInstance().chatroomManager().fetchChatRoomMembers(roomNo, null, 100).getData();
    }

    /** The mic queue the host room shows, once shown. */
    private PaiMaiDialog hostQueue() {
        for (Fragment f : hostRoom.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaiMaiDialog && ((PaiMaiDialog) f).getDialog() != null) return (PaiMaiDialog) f;
        }
        return null;
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    /** A new user signs up; the chat account comes with the app account. */
    private static JsonObject signUp() throws Exception {
        JsonObject user = LalaBackend.signIn(BACKEND.apiUrl(), String.valueOf(13810000000L + (++phones)));
        EMClient.getInstance().createAccount(id(user), "changju" + id(user));
        return user;
    }

    /** The user acts next: the app's session and its chat sign-in are that user's. */
    private static void use(JsonObject user) throws InterruptedException {
        UserSession.save(user);
        EMClient chat = EMClient.getInstance();
        if (chat.isLoggedInBefore()) chat.logout(true);
        BlockingQueue<String> outcome = new LinkedBlockingQueue<>();
        chat.login(id(user), "changju" + id(user), new EMCallBack() {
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
        for (int i = 0; i < 50 && outcome.isEmpty(); i++) idle();
        assertEquals("ok", outcome.poll());
        ClickGate.open();
    }

    /** The chat lines a room's message list shows. */
    private static List<String> lines(Activity activity, int list) {
        List<String> out = new ArrayList<>();
        RecyclerView messages = activity.findViewById(list);
        if (messages.getAdapter() == null) return out; // the room is still loading
        for (Object line : ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData()) {
            out.add(((SendMsgEntity) line).getContent());
        }
        return out;
    }

    /** Whose name a room's message list shows on the line with that text. */
    private static String speaker(Activity activity, int list, String text) {
        RecyclerView messages = activity.findViewById(list);
        for (Object line : ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData()) {
            if (text.equals(((SendMsgEntity) line).getContent())) return ((SendMsgEntity) line).getUsername();
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The packets falling in the red packet rain. */
    @SuppressWarnings("unchecked")
    private static List<RedPacket> packets(View rain) {
        try {
            Field field = rain.getClass().getDeclaredField("redPackets");
            field.setAccessible(true);
            return new ArrayList<>((List<RedPacket>) field.get(rain));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a point of a packet holding money that no packet in front of it covers. */
    private static boolean tapAPacketWithMoney(View rain) throws Exception {
        List<RedPacket> packets = packets(rain);
        for (int i = packets.size() - 1; i >= 0; i--) {
            RedPacket packet = packets.get(i);
            if (!packet.isRealRed) continue;
            for (float fx = 0.2f; fx < 1f; fx += 0.3f) {
                for (float fy = 0.2f; fy < 1f; fy += 0.3f) {
                    float x = packet.x + packet.width * fx;
                    float y = packet.y + packet.height * fy;
                    boolean covered = false;
                    for (int j = i + 1; j < packets.size(); j++) {
                        covered |= packets.get(j).isContains(x, y);
                    }
                    if (covered) continue;
                    rain.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                    Dialog open = ShadowDialog.getLatestDialog();
                    return open instanceof ChaiHongbaoDialog && open.isShowing();
                }
            }
        }
        // None free: the rain falls on a little.
        Screens.rainFallsOn((RedPacketView) rain);
        return false;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
