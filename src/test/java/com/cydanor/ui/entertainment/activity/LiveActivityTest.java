/*
 * Exercises LiveActivity, the host's room, against one backend shared by the whole class. Each
 * test seeds the backend where needed: songs, categories, backgrounds, playbills or shop goods. It
 * then signs in a fresh host and starts a room through startRoom, and opens the activity through
 * open with the extras LiveActivity.launch sets. Actions are view clicks followed by draining the
 * main looper. Asynchronous server answers are awaited with Screens.settleUntil or waitUntil.
 * Results are read from the UI or from backend helpers such as DialogBackend and
 * EntertainmentBackend. UserSession is global, so the order of sign-in and save calls decides
 * whose identity the room and its server calls use.
 */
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

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.constants.ApiUrls;
import com.cydanor.ui.MainActivity;
import com.cydanor.server.BackendRule;
import com.cydanor.server.DialogBackend;
import com.cydanor.server.EntertainmentBackend;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.service.RecordService;
import com.cydanor.service.WebSocketService;
import com.cydanor.ui.entertainment.adapter.LiveGoodsAdapter;
import com.cydanor.ui.entertainment.adapter.SunSongAdapter;
import com.cydanor.ui.mine.adapter.DropDownAdapter;
import com.cydanor.ui.session.UserSession;
import com.cydanor.view.QingLrcView;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Jobs 26, 28 and 51 of the host room: a signed-in host who started a room from a sample enters it
 * with the intent LiveActivity.launch builds and sees its title, and the room sends its snapshot to the
 * server; an empty comment is refused (28);
 * closing asks first and then goes back to the main screen (51); the host searches the music
 * library for a song, plays it and its lyrics load (jobs 38, 72), and likes a song of the hot list,
 * which then stands among the favourites (72); the shop sheet offers the goods of the host's shop
 * and leads to its staff (jobs 31, 22); the host sends a lucky red packet, paid from the balance
 * the room fetched, and pays a barrage (霸屏) from it, which counts down, and opens the barrage
 * screen again with the balance left; the theme window lists the party categories and plays the
 * theme songs of the one the host picks, a title the host gives the room there is offered on the next start form, a
 * background picked there becomes the room's cover and the host's playbill picked there plays;
 * a second guest's mic request joins the host's open mic queue.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    /**
     * Started once per class, so users, songs and categories added by one test stay visible to
     * later ones; lookups therefore match by name or id instead of position.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Static sign-in counter: startRoom pre-increments it so each host gets a new number, and the
     * retitle test rebuilds the host's number from its current value.
     */
    private static int phones;

    /**
     * Each test begins with the click gate open; tests reopen it before later taps that need it.
     */
    @Before
    public void openClickGate() {
        ClickGate.open();
    }

    /** Signs a new host in and starts a room as the sample screen does; answers the room number. */
    private static String startRoom(String title) throws Exception {
        String base = BACKEND.apiUrl();
        // Pre-increment gives each call the base plus a new count, for example the base plus one
        // on the first call of the run.
        JsonObject user = LalaBackend.signIn(base, String.valueOf(13700000000L + (++phones)));
        UserSession.init(RuntimeEnvironment.getApplication());
        // Saving the user here is what later UserSession.getUserId and getToken calls in the tests
        // read.
        UserSession.save(user);
        // Starts the room through /api/Party/fast_show as the sample screen does; the answer
        // carries the room number under data.room_no.
        JsonObject started = LalaBackend.post(base, "/api/Party/fast_show", "token", user.get("token").getAsString(),
                "title", title, "type", "1", "live", "", "public", "1", "sex", "0", "lng", "", "lat", "");
        return started.getAsJsonObject("data").get("room_no").getAsString();
    }

    private static LiveActivity open(String roomNo, String title) {
        // The extras LiveActivity.launch puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("room_no", roomNo)
                .putExtra("PushUrl", "live_" + roomNo)
                .putExtra("LIVE_TITLE", title)
                .putExtra("LIVE_TYPE", "17");
        // setup runs the activity through create, start and resume; the idle that follows runs the
        // work posted at startup.
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    @Test
    public void startedRoomOpensWithItsTitleAndSendsItsSnapshot() throws Exception {
        String roomNo = startRoom("周末派对");
        LiveActivity room = open(roomNo, "周末派对");

        assertEquals("周末派对", ((TextView) room.findViewById(R.id.rtv_title)).getText().toString());
        // Every ten seconds the room uploads a snapshot of the host's picture and registers it with the server.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        // Polls until the backend holds at least one uploaded picture under the host's id.
        Screens.settleUntil(250, () -> !EntertainmentBackend.uploadedPictures(UserSession.getUserId()).isEmpty());
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        String roomNo = startRoom("生日派对");
        LiveActivity room = open(roomNo, "生日派对");
        ((EditText) room.findViewById(R.id.comment_et)).setText("");

        // With the comment field empty, the send button must show the empty_content string as a
        // toast.
        room.findViewById(R.id.commnt_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(room.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostSearchesAndPlaysASongWithItsLyrics() throws Exception {
        // The song is seeded before the room opens, with two timed lyric lines; the id addSong
        // answers is used for the play count check.
        String songId = EntertainmentBackend.addSong("海边的风", "阿远", "[00:01.00]海边的风\n[00:05.00]吹过山岗\n");
        String roomNo = startRoom("唱歌派对");
        LiveActivity room = open(roomNo, "唱歌派对");

        ClickGate.open();
        // searchSongs, from DialogTestHost, runs the library search for the query and answers its
        // list; the seeded song must be the first row.
        RecyclerView songs = searchSongs(room, "海边");
        assertEquals("海边的风", ((TextView) songs.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_song_name)).getText().toString());

        QingLrcView lyrics = room.findViewById(R.id.lrc_chorus_view);
        // The lyrics view starts hidden and must only turn visible once a played song's lyrics
        // have loaded.
        assertEquals(View.GONE, lyrics.getVisibility());
        songs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settleUntil(500, lyrics::hasLrc);

        assertEquals(View.VISIBLE, lyrics.getVisibility());
        // Exactly one play is recorded for the song, so a single tap plays it once.
        assertEquals(1, EntertainmentBackend.plays(songId));
    }

    @Test
    public void hostSendsALuckyRedPacketFromTheBalance() throws Exception {
        String roomNo = startRoom("红包派对");
        LiveActivity room = open(roomNo, "红包派对");
        String host = UserSession.getUserId();
        // The room asks for the host's balance when it opens.
        Screens.settleUntil(250, () -> room.balance != null);

        room.findViewById(R.id.iv_bottom_redpacket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The red packet form is the latest dialog the tap showed; its amount and count fields are
        // filled before sending.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_amount)).setText("10");
        ((EditText) dialog.findViewById(R.id.et_num)).setText("2");
        // Sends 10 split into 2 packets.
        dialog.findViewById(R.id.iv_fa).performClick();
        // String.valueOf turns a missing packet into the text null, which never starts with the
        // host id, so polling goes on until this host's packet is recorded.
        Screens.settleUntil(250, () -> String.valueOf(DialogBackend.lastPacket()).startsWith(host + " "));

        // The expected 90 means the 10 sent came out of a balance of 100 on this backend.
        assertEquals(90.0, DialogBackend.balance(host), 0.001);
    }

    @Test
    public void hostPaysABarrageThatCountsDownThenOpensTheBarrageScreenAgain() throws Exception {
        String roomNo = startRoom("霸屏派对");
        // The chat client is initialised and the host signed into chat before the room opens,
        // because payABarrageThenOpenItAgain runs its barrage flow over that chat connection.
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        signInToChat(UserSession.getUserId());
        LiveActivity room = open(roomNo, "霸屏派对");
        // The barrage is paid from the balance, so the room's balance request must have answered
        // first.
        Screens.settleUntil(250, () -> room.balance != null);

        payABarrageThenOpenItAgain(room);
    }

    @Test
    public void closingAsksFirstThenGoesHome() throws Exception {
        String roomNo = startRoom("告别派对");
        LiveActivity room = open(roomNo, "告别派对");

        room.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Tapping close only shows a confirmation dialog; nothing is started yet.
        assertEquals(true, confirm.isShowing());

        confirm.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming must start MainActivity and finish the room.
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, room.isFinishing());
    }

    @Test
    public void aLikedSongIsAmongTheFavourites() throws Exception {
        EntertainmentBackend.addSong("山间小路", "阿远", "[00:01.00]山间小路\n");
        EntertainmentBackend.addSong("海上明月", "小禾", "[00:01.00]海上明月\n");
        String roomNo = startRoom("点歌派对");
        LiveActivity room = open(roomNo, "点歌派对");
        room.findViewById(R.id.iv_music).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The music library is a DialogFragment added under the tag SunMusicLibDialog, and its
        // views are reached through its dialog.
        Dialog library = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("SunMusicLibDialog")).getDialog();
        RecyclerView songs = library.findViewById(R.id.rv_song);

        library.findViewById(R.id.iv_hot_block).performClick();
        SunSongAdapter shown = (SunSongAdapter) songs.getAdapter();
        // The list may also hold songs other tests added, so this waits for at least the two
        // seeded ones and finds the liked row by name.
        Screens.settleUntil(500, () -> shown.getItemCount() >= 2);
        // Ends as the adapter position of 海上明月; if that song were absent, get would throw and the
        // test would fail.
        int liked = 0;
        while (!"海上明月".equals(shown.getData().get(liked).getName())) liked++;
        // Measuring and laying out at 1080x1920 creates the view holders, so the row at that
        // position can be looked up.
        songs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        songs.layout(0, 0, 1080, 1920);
        songs.findViewHolderForAdapterPosition(liked).itemView.findViewById(R.id.cb_like).performClick();
        // The like is confirmed by the success toast before switching tabs.
        Screens.settleUntil(500, () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        library.findViewById(R.id.iv_favorite).performClick();
        // The favourites tab fills the same adapter, so its count drops to exactly one, the liked
        // song.
        Screens.settleUntil(500, () -> shown.getItemCount() == 1);

        assertEquals("海上明月", shown.getData().get(0).getName());
    }

    @Test
    public void theThemeWindowPlaysTheThemeSongsOfAPartyCategory() throws Exception {
        // addCategory answers the new category's id, which is matched against the dropdown's data
        // below.
        String birthday = PartyBackend.addCategory("生日派对");
        EntertainmentBackend.addThemeSong(birthday, "午夜之歌", "阿远");
        LiveActivity room = open(startRoom("主题派对"), "主题派对");

        room.findViewById(R.id.iv_change_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Opens the music tab, then the category dropdown that fills rv_music_classify.
        window.findViewById(R.id.iv_zhuti_music).performClick();
        window.findViewById(R.id.rl_music_classify).performClick();
        DropDownAdapter categories = (DropDownAdapter) ((RecyclerView) window.findViewById(R.id.rv_music_classify)).getAdapter();
        // Other tests of the class put categories up too.
        Screens.settleUntil(500, () -> categories.getItemCount() > 0);
        // Ends as the dropdown position whose id is the new category.
        int picked = 0;
        while (!birthday.equals(categories.getData().get(picked).getId())) picked++;
        row(window.findViewById(R.id.rv_music_classify), picked).performClick();

        RecyclerView songs = window.findViewById(R.id.rv_zhuti_music);
        // Only the one theme song added for this category is expected.
        Screens.settleUntil(500, () -> songs.getAdapter().getItemCount() == 1);
        songs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        songs.layout(0, 0, 1080, 600);
        assertEquals("午夜之歌", ((TextView) songs.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_name)).getText().toString());

        // The tapped song plays from the address the window builds, which answers the song's file.
        List<DataSource> played = new ArrayList<>();
        // Each data source given to a media player is recorded; an empty MediaInfo lets the shadow
        // player accept it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check).performClick();
        // Expected address: the app's API base, then uploads/theme_, the song title and .mp3.
        String song = ApiUrls.apiBaseUrl + "uploads/theme_午夜之歌.mp3";
        // Exactly one source, that address, must have been played.
        assertEquals("plays " + song, Collections.singletonList(DataSource.toDataSource(song)), played);
        // The URI round trip percent-encodes the non-ASCII title so URL can open it; the file must
        // start with the ID3 tag that opens an MP3 carrying ID3v2 metadata.
        try (InputStream file = new URL(new URI(song).toASCIIString()).openStream()) {
            assertEquals("ID3", new String(new byte[]{(byte) file.read(), (byte) file.read(), (byte) file.read()}, "ISO-8859-1"));
        }
    }

    @Test
    public void aBackgroundPickedInTheThemeWindowBecomesTheRoomsCover() throws Exception {
        // One background video is seeded; the room's record is read back after it is picked.
        EntertainmentBackend.addRoomBackground("/uploads/background_晚霞.mp4");
        String roomNo = startRoom("背景派对");
        LiveActivity room = open(roomNo, "背景派对");

        View window = themeWindow(room, R.id.iv_zhuti_album);
        // 系统图库 -> 系统视频
        window.findViewById(R.id.rl_album_classify).performClick();
        window.findViewById(R.id.tv_album_video).performClick();
        RecyclerView backgrounds = window.findViewById(R.id.rv_album);
        // Only the one seeded video is expected in the list.
        Screens.settleUntil(500, () -> backgrounds.getAdapter().getItemCount() == 1);
        row(backgrounds, 0).performClick();

        String video = BACKEND.apiUrl() + "/uploads/background_晚霞.mp4";
        // EntertainmentBackend.room answers a record split by |. Its second field must become the
        // full address of the picked video, the backend URL followed by the seeded path.
        Screens.settleUntil(500, () -> EntertainmentBackend.room(roomNo).split("\\|")[1].equals(video));
    }

    @Test
    public void thePlayBillTabShowsTheHostsPlayBillInTheRoom() throws Exception {
        // A category exists so the playbill tab has at least one row to open.
        PartyBackend.addCategory("婚礼");
        String roomNo = startRoom("婚礼派对");
        // Added after startRoom, so the playbill belongs to the new host whose id the session now
        // holds.
        EntertainmentBackend.addPlayBill(UserSession.getUserId(), "我们的婚礼");
        LiveActivity room = open(roomNo, "婚礼派对");

        View window = themeWindow(room, R.id.iv_zhuti_playbill);
        RecyclerView categories = window.findViewById(R.id.rv_playbill_classify);
        Screens.settleUntil(500, () -> categories.getAdapter().getItemCount() > 0);
        row(categories, 0).performClick();
        RecyclerView bills = window.findViewById(R.id.rv_playbill);
        Screens.settleUntil(500, () -> bills.getAdapter().getItemCount() == 1);
        // The first category's list must hold only this host's playbill.
        assertEquals("我们的婚礼", ((TextView) row(bills, 0).findViewById(R.id.tv)).getText().toString());
        row(bills, 0).performClick();

        // Picking the bill makes the room's playbill layout visible, read through the activity's
        // field.
        assertEquals(View.VISIBLE, room.mRlPlayBill.getVisibility());
    }

    /** Opens the room's theme window (iv_change_title) on the tab. */
    private static View themeWindow(LiveActivity room, int tab) {
        // The click is followed by an idle so the popup is showing before the tab on its content
        // is selected.
        room.findViewById(R.id.iv_change_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        window.findViewById(tab).performClick();
        return window;
    }

    /** The list's row at the position, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // Holders exist only for rows laid out inside the 1080x600 area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aRoomRetitledInTheThemeWindowIsOfferedOnTheNextStartForm() throws Exception {
        String roomNo = startRoom("点歌派对");
        // phones still holds the count startRoom used, so this rebuilds the host's sign-in number
        // for switching back later.
        String hostPhone = String.valueOf(13700000000L + phones);
        // A guest is in the room (the audience room binds the recording service, as on a device), and
        // the app's room socket is signed in for the guest (the socket logs the relay's login answer).
        ServiceController<RecordService> record = Robolectric.buildService(RecordService.class);
        // Binding to RecordService hands back the real service's binder, so the audience room's
        // bind succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RecordService.class), record.get().onBind(null));
        // The guest gets the next number and becomes the session user while the audience room
        // opens.
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), String.valueOf(13700000000L + (++phones))));
        LiveWatchActivity guestRoom = Robolectric.buildActivity(LiveWatchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LiveWatchActivity.class).putExtra("room_no", roomNo).putExtra("type", 1)).setup().get();
        TextView guestTitle = guestRoom.findViewById(R.id.rtv_title);
        // The guest's screen first shows the original title.
        Screens.settleUntil(250, () -> "点歌派对".equals(guestTitle.getText().toString()));
        // Starts the socket service with start id 1; the wait below passes once its log records a
        // login message.
        ServiceController<WebSocketService> socket = Robolectric.buildService(WebSocketService.class).create().startCommand(0, 1);
        Screens.waitUntil(() -> ShadowLog.getLogsForTag("WebSocketService").stream().anyMatch(l -> l.msg.contains("\"msg_type\":\"login\"")));
        // The session switches back to the host before the host room opens.
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), hostPhone));
        LiveActivity room = open(roomNo, "点歌派对");
        room.findViewById(R.id.iv_change_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.et_title)).setText("午夜点歌台");
        window.findViewById(R.id.tv_title_confirm).performClick();
        // The new title must reach the guest's screen, and the host's own title must change too.
        Screens.waitUntil(() -> "午夜点歌台".equals(guestTitle.getText().toString()));
        assertEquals("午夜点歌台", ((TextView) room.findViewById(R.id.rtv_title)).getText().toString());
        // The socket is destroyed before the start form opens.
        socket.destroy();

        // As the Me tab's 手机开播 opens the start form.
        LiveSelectTypeActivity.start(room, "", "", -1, "", "17");
        // The form is built from the intent start sent; its title field must hold the room's last
        // title.
        LiveSelectTypeActivity form = Robolectric.buildActivity(LiveSelectTypeActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();

        assertEquals("午夜点歌台", ((EditText) form.findViewById(R.id.et_title)).getText().toString());
    }

    @Test
    public void aSecondMicRequestJoinsTheOpenQueue() throws Exception {
        String roomNo = startRoom("排麦派对");
        // The host id is kept before the guests' sign-ins overwrite the session.
        String hostId = UserSession.getUserId();
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        signInToChat(hostId);
        LiveActivity room = open(roomNo, "排麦派对");
        // Two guests each sign in, join and ask the host for the mic; after the second request the
        // queue must still be showing.
        for (String phone : new String[] {"13790000006", "13790000007"}) {
            JsonObject guest = LalaBackend.signIn(BACKEND.apiUrl(), phone);
            UserSession.save(guest);
            joinRoom(roomNo, guest.get("id").getAsString());
            askForTheMic(roomNo, guest, hostId);
        }

        assertTrue("the queue stays open", micQueueShows(room));
    }

    @Test
    public void theShopSheetOffersTheHostsGoodsAndLeadsToItsStaff() throws Exception {
        String base = BACKEND.apiUrl();
        // This user exists before the host names its number as staff in addBusiness below.
        LalaBackend.signIn(base, "13700009001");
        // startRoom signs in a new host after it, so the token used below is the host's.
        String roomNo = startRoom("小店派对");
        // The host's shop, as its back office put it up.
        LalaBackend.post(base, "/api/Business/addGood", "token", UserSession.getToken(), "title", "水果拼盘", "price", "38", "num", "5");
        LalaBackend.post(base, "/api/Business/addBusiness", "token", UserSession.getToken(), "mobile", "13700009001", "remark", "领班");
        LiveActivity room = open(roomNo, "小店派对");

        room.findViewById(R.id.iv_bottom_shopping).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        LiveGoodsAdapter goods = (LiveGoodsAdapter) ((RecyclerView) sheet.findViewById(R.id.rv_goods)).getAdapter();
        // Waits until the sheet's adapter holds exactly the one good added.
        Screens.waitUntil(() -> goods.getItemCount() == 1);
        assertEquals("水果拼盘", goods.getData().get(0).getTitle());

        ClickGate.open();
        // The staff button starts OnLineWorkerActivity, which is built from the intent the room
        // started.
        sheet.findViewById(R.id.tv_service_worker).performClick();
        OnLineWorkerActivity staff = Robolectric.buildActivity(OnLineWorkerActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        RecyclerView workers = staff.findViewById(R.id.show_online_worker);
        // Only the one staff member added is expected.
        Screens.waitUntil(() -> workers.getAdapter().getItemCount() == 1);
        workers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        workers.layout(0, 0, 1080, 1920);
        // The staff row shows the display name the backend gives that user.
        assertEquals("用户9001", ((TextView) workers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }
}
