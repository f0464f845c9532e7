package com.cydanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.server.LalaBackend;
import com.cydanor.tcp.receivecmd.SendMsgEntity;
import com.cydanor.ui.entertainment.activity.BaScreenActivity;
import com.cydanor.ui.entertainment.activity.presenter.ChatRoomPresenter;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ImageUploader;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.exceptions.HyphenateException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The screens the dialog tests open their dialogs on: a plain AppCompat screen, or a host's live room. */
public final class DialogTestHost {
    private static int phones;

    private DialogTestHost() {
    }

    static AppCompatActivity start() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    /**
     * Signs a new host in (app and chat), publishes a room as the start-live screen does and opens
     * it with the intent LivePcActivity.start builds, waiting until the room has entered.
     */
    static LivePcActivity liveRoom(String base, String title) throws Exception {
        JsonObject user = LalaBackend.signIn(base, String.valueOf(13500000000L + (++phones)));
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(user);
        JsonObject started = LalaBackend.post(base, "/api/Party/hardwareLaunchNews", "token", user.get("token").getAsString(),
                "content", "", "order_no", "", "fd", "", "channel_id", "0", "title", title, "type", "1", "live", "",
                "public", "1", "create_time", "", "sex", "0", "lat", "", "lng", "");
        String roomNo = started.getAsJsonObject("data").get("room_no").getAsString();
        String name = "主播" + phones;
        LalaBackend.post(base, "/api/member/username", "token", user.get("token").getAsString(), "username", name);
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        signInToChat(UserSession.getUserId());
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        LivePcActivity.start(starter, roomNo, UserSession.getUserId(), title);
        Intent intent = shadowOf(starter).getNextStartedActivity();
        LivePcActivity room = Robolectric.buildActivity(LivePcActivity.class, intent).setup().get();
        // The room is ready once it has shown what the server answered on entering (the host's name).
        TextView hostName = room.findViewById(R.id.tv_name);
        Screens.settleUntil(250, () -> name.equals(hostName.getText().toString()));
        return room;
    }

    /** Signs the user in to the chat (making the account first), as the app's login does. */
    public static void signInToChat(String user) throws Exception {
        EMClient chat = EMClient.getInstance();
        try {
            chat.createAccount(user, "changju" + user);
        } catch (HyphenateException taken) {
            // made by an earlier test, with the same password
        }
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
        Screens.settleUntil(250, () -> !outcome.isEmpty());
        assertEquals("ok", outcome.poll());
    }

    /** The audience member's client signs in to the chat and joins the room, as the room does on entry. */
    public static void joinRoom(String roomNo, String viewerId) throws Exception {
        signInToChat(viewerId);
        BlockingQueue<String> joined = new LinkedBlockingQueue<>();
        EMClient.getInstance().chatroomManager().joinChatRoom(roomNo, new EMValueCallBack<EMChatRoom>() {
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
    }

    /** The guest asks the host for the mic, as the audience room's mic dialog does; the host room shows it. */
    public static void askForTheMic(String roomNo, JsonObject guest, String hostId) throws Exception {
        String name = guest.get("username").getAsString();
        new ChatRoomPresenter(null, roomNo).sendApplySortMic(name, "", guest.get("id").getAsString(), "5", hostId, new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
            }
        });
        Screens.settleUntil(250, () -> ShadowToast.showedToast("收到排麦邀请" + name));
    }

    /** The host opens the room's music library (iv_music), searches it and gets the laid-out list of one found song. */
    public static RecyclerView searchSongs(AppCompatActivity room, String query) throws Exception {
        room.findViewById(R.id.iv_music).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment library = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("SunMusicLibDialog");
        EditText search = library.getDialog().findViewById(R.id.et_search);
        search.setText(query);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView songs = library.getDialog().findViewById(R.id.rv_song);
        Screens.settleUntil(500, () -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 1);
        songs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        songs.layout(0, 0, 1080, 1920);
        return songs;
    }

    /** Whether the host room's mic queue (PaiMaiDialog) is open. */
    public static boolean micQueueShows(AppCompatActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof PaiMaiDialog) {
                return ((PaiMaiDialog) f).getDialog() != null && ((PaiMaiDialog) f).getDialog().isShowing();
            }
        }
        return false;
    }

    /** The command messages a chat client receives. */
    static final class Inbox implements EMMessageListener {
        final BlockingQueue<EMMessage> commands = new LinkedBlockingQueue<>();

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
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

        /** The next command of that msg_type (others are skipped), waiting for it. */
        EMMessage next(String msgType) throws Exception {
            EMMessage[] found = new EMMessage[1];
            Screens.settleUntil(250, () -> {
                for (EMMessage m; found[0] == null && (m = commands.poll()) != null; ) {
                    if (msgType.equals(m.getStringAttribute("msg_type", ""))) found[0] = m;
                }
                return found[0] != null;
            });
            return found[0];
        }
    }

    /**
     * The host taps the room's 霸屏 (iv_bascreen) and, on the screen it opens, picks the 5-second
     * package and a picture and pays from the balance; the barrage counts down in the room, and a
     * second 霸屏 opens the screen again with the balance left (100 less 10).
     */
    public static void payABarrageThenOpenItAgain(AppCompatActivity room) throws Exception {
        room.findViewById(R.id.iv_bascreen).performClick();
        BaScreenActivity screen = Robolectric.buildActivity(BaScreenActivity.class, Screens.next(room)).setup().get();
        RecyclerView packages = screen.findViewById(R.id.rv);
        Screens.waitUntil(() -> packages.getAdapter().getItemCount() == 6);
        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        packages.layout(0, 0, 1080, 300);
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tests share one process: an earlier test's room may have closed before the answer to
        // its snapshot upload came, leaving the one-at-a-time uploader busy; a new app process
        // starts with it free.
        Field uploading = ImageUploader.class.getDeclaredField("uploading");
        uploading.setAccessible(true);
        uploading.setBoolean(ImageUploader.getInstance(), false);
        File picture = File.createTempFile("barrage", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        screen.findViewById(R.id.fl_upload).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(picture), "image/png"));
        // The picked picture stands alone once it is in the file store.
        Screens.waitUntil(() -> screen.findViewById(R.id.fl_upload02).getVisibility() == View.GONE);
        ClickGate.open();
        screen.findViewById(R.id.btn_pay).performClick();
        Screens.waitUntil(screen::isFinishing);

        TextView timer = room.findViewById(R.id.tv_bascreen_timer);
        // The seconds left of the 5-second barrage.
        Screens.settleUntil(250, () -> timer.getText().toString().matches("[1-5]"));
        assertEquals(View.VISIBLE, timer.getVisibility());
        // The barrage stands once in the chat list, named as the host who paid it.
        List<String> barrageLines = new ArrayList<>();
        for (Object line : ((BaseQuickAdapter<?, ?>) ((RecyclerView) room.findViewById(R.id.rv)).getAdapter()).getData()) {
            SendMsgEntity message = (SendMsgEntity) line;
            if (String.valueOf(message.getContent()).contains("\"uri\"")) barrageLines.add(message.getUsername());
        }
        assertEquals(Collections.singletonList(UserSession.getUserName()), barrageLines);
        ClickGate.open();
        room.findViewById(R.id.iv_bascreen).performClick();
        assertEquals(90.0, Screens.next(room).getDoubleExtra("balance", 0), 0.001);
    }
}
