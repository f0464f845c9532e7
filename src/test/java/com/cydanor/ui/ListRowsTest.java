/*
 * Builds lists under Robolectric and reads their first row after a forced layout, checking the row
 * views that the adapters bind: the host room's member list and gift-recipient list, a song-search
 * result's download, and a local song's add. The two room tests go through hostRoom, which signs a
 * host in on the local backend, publishes a room, signs into chat and opens LiveActivity. The
 * static phones counter gives each room host and viewer a new phone number. A RecyclerView creates
 * no child views until it is measured and laid out, so layout runs before any getChildAt.
 */
package com.cydanor.ui;

import static com.cydanor.Screens.settleUntil;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.dialog.DialogTestHost.joinRoom;
import static com.cydanor.dialog.DialogTestHost.signInToChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.music.MySongStore;
import com.cydanor.server.BackendRule;
import com.cydanor.server.EntertainmentBackend;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.activity.LiveActivity;
import com.cydanor.ui.entertainment.activity.MyLocalMusicActivity;
import com.cydanor.ui.entertainment.dialogfragment.SearchMusicDialog;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.concurrent.BlockingQueue;

/**
 * Lists whose rows broke on their row layout: the host room's member list and gift-recipient
 * chooser, downloading a song from the song search, and adding a local song to my songs.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * The counter is shared by all tests in the class and only ever incremented, so its four-digit
     * suffixes do not repeat within a run. The different prefixes keep host numbers and viewer
     * numbers apart.
     */
    private static int phones;

    @Before
    public void openClickGate() {
        // This runs before each test, so ClickGate is open whenever a test clicks.
        ClickGate.open();
    }

    @Test
    public void roomMemberListShowsWhoJoined() throws Exception {
        String base = BACKEND.apiUrl();
        LiveActivity room = hostRoom();
        // The room number was assigned by the server, so it is read back from the intent that
        // hostRoom built.
        String roomNo = room.getIntent().getStringExtra("room_no");
        // A viewer named 小美 joins the room's chat, as the audience's room does.
        JsonObject viewer = LalaBackend.signIn(base, "1367000" + String.format("%04d", ++phones));
        // Sets the viewer's display name, which the member row must show later.
        LalaBackend.post(base, "/api/member/username", "token", viewer.get("token").getAsString(), "username", "小美");
        // Enters the viewer into the room's chat under its user id. The watcher count below proves
        // that the host's screen saw the join.
        joinRoom(roomNo, viewer.get("id").getAsString());
        TextView watchers = room.findViewById(R.id.tv_watch_num);
        // The count changes asynchronously, so waitUntil polls until its text starts with 1.
        waitUntil(() -> watchers.getText().toString().startsWith("1"));

        room.findViewById(R.id.layout_room_user_nun).performClick();
        // Idling lets the popup opened by the click show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The member list lives in the latest popup window, not among the activity's own views.
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        layout(list);
        assertEquals("小美", ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void giftRecipientChooserListsTheHost() throws Exception {
        LiveActivity room = hostRoom();
        room.findViewById(R.id.iv_bottom_give).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        // ll_give is clicked inside the first popup, and rv_user is then found in that same
        // window's content view.
        window.getContentView().findViewById(R.id.ll_give).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView users = window.getContentView().findViewById(R.id.rv_user);
        layout(users);
        // The first recipient row must carry the host label.
        assertEquals("主播", ((TextView) users.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void searchedSongDownloadsIntoMySongs() throws Exception {
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13670001001"));
        // Adds a song with a one-line lyric to the local backend. Its returned id is what
        // MySongStore must hold later.
        String songId = EntertainmentBackend.addSong("晚风", "阿远", "[00:01.00]晚风\n");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchMusicDialog sheet = new SearchMusicDialog();
        sheet.show(host.getSupportFragmentManager(), "SearchMusicDialog");
        // Idling shows the dialog so that getDialog can find its views.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sheet.getDialog().findViewById(R.id.search_et)).setText("晚风");
        RecyclerView list = sheet.getDialog().findViewById(R.id.recyclerView);
        // The adapter may still be unset when polling starts, so it is checked for null before its
        // count is read.
        settleUntil(500, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        View row = list.getChildAt(0);

        // rl_down starts the download of this row's song.
        row.findViewById(R.id.rl_down).performClick();

        // The download completes after the click returns, so the store is polled. Then the same
        // row must hide ll_down and show the add icon.
        waitUntil(() -> MySongStore.containsMySong(songId));
        assertEquals(View.GONE, row.findViewById(R.id.ll_down).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_add).getVisibility());
    }

    @Test
    public void localSongAddsIntoMySongs() throws Exception {
        // The device's music library holds one song of more than a minute.
        MatrixCursor media = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA});
        // 200000 ms is 3 min 20 s. The id 21 comes back as the string "21" in the final check.
        media.addRow(new Object[]{21, "远方", "阿远", 200000, "/sdcard/Music/yuanfang.mp3"});
        // The provider answers every query on the media authority with the one-row cursor,
        // whatever the projection or selection. Its insert, delete and update do nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return media; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        // As the song list's ll_local opens it.
        MyLocalMusicActivity local = Robolectric.buildActivity(MyLocalMusicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLocalMusicActivity.class)).setup().get();
        RecyclerView list = local.findViewById(R.id.rv);
        // The songs load after setup, so the count is polled until the single row appears.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(list);

        list.getChildAt(0).findViewById(R.id.iv_add).performClick();

        // This is checked right after the click with no wait, so adding a local song must finish
        // within the click itself.
        assertTrue(MySongStore.containsMySong("21"));
    }

    /** A host signs in (app and chat), publishes a room as the start-live screen does and enters it. */
    private static LiveActivity hostRoom() throws Exception {
        String base = BACKEND.apiUrl();
        // Each call takes the next counter value, so with the counter at 4 the host's number is
        // 13660000005.
        JsonObject host = LalaBackend.signIn(base, "1366000" + String.format("%04d", ++phones));
        UserSession.save(host);
        // fast_show publishes the room as the host, and the new room number is read from the
        // reply's data object.
        String roomNo = LalaBackend.post(base, "/api/Party/fast_show", "token", host.get("token").getAsString(),
                "title", "列表派对", "type", "1", "live", "", "public", "1", "sex", "0", "lng", "", "lat", "")
                .getAsJsonObject("data").get("room_no").getAsString();
        // The chat client is initialised with default options before signInToChat uses it.
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        signInToChat(UserSession.getUserId());
        // The extras LiveActivity.launch puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("room_no", roomNo)
                .putExtra("PushUrl", "live_" + roomNo).putExtra("LIVE_TITLE", "列表派对").putExtra("LIVE_TYPE", "17");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        // Idling runs the work LiveActivity posted during setup, so callers find the room's views
        // in place.
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    private static void layout(RecyclerView list) {
        // Exact 1080 by 1920 specs measure the list as a full screen. Laying it out at that size
        // makes the adapter create and bind the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
