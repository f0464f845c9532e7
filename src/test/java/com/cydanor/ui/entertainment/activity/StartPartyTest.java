/*
 * Drives the party form and the song list under Robolectric against a backend started once for the
 * class. Each test signs in its own phone number and saves that user to UserSession before any
 * screen is built. Asynchronous steps are awaited with waitUntil, which alternates draining the
 * main looper with short sleeps: the fee sheet appearing, the next activity being started and the
 * list filling. The started intent is read from the form's shadow and checked as a component, and
 * through direct backend calls for the room the server recorded. Each test builds fresh
 * activities, so the backend is the only state the tests share.
 */
package com.cydanor.ui.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.EntertainmentBackend;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 5, 8 and 79: a host fills in the party form (title, gender, agreement; a cover from the
 * cover album and the private type) and starts the party, which opens the host room with the room
 * the server made; a viewer's song list shows the songs of
 * the room library. The party form is started with the intent LiveSelectTypeActivity.start builds;
 * the song list with the one MusicPcDialog builds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPartyTest {

    /**
     * Started once for the whole class, so rooms, songs and fees recorded by one test stay visible
     * to the next; tests pass its apiUrl to sign-in and to direct posts.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * A condition that may throw, so lambdas given to waitUntil can call backend helpers or shadow
     * methods that declare checked exceptions without wrapping them.
     */
    interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Polls at most 500 times, each pass draining the main looper and sleeping 20 ms, so it gives
     * up after roughly 10 seconds of sleep. The final idle and re-check run however the loop
     * ended: a condition that turned true on the last pass still passes, and one that never did
     * fails with "timed out".
     */
    static void waitUntil(Check condition) throws Exception {
        for (int i = 0; i < 500 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.holds());
    }

    /**
     * Signs in through the backend and saves the returned user to UserSession, so screens built
     * afterwards see that account; the returned object supplies the "id" and "token" the tests
     * read.
     */
    private static JsonObject signIn(String phone) throws Exception {
        JsonObject user = LalaBackend.signIn(BACKEND.apiUrl(), phone);
        UserSession.save(user);
        return user;
    }

    /**
     * Only uid varies, taken from the signed-in user's id. fd and create_time are empty, and
     * channel_id and type are fixed, with channel_id put as an int and type as a String.
     */
    private static Intent partyForm(String uid) {
        Intent intent = new Intent();
        intent.putExtra("uid", uid);
        intent.putExtra("fd", "");
        intent.putExtra("channel_id", 1);
        intent.putExtra("create_time", "");
        intent.putExtra("type", "1");
        return intent;
    }

    @Test
    public void hostStartsAPartyAndEntersTheRoom() throws Exception {
        JsonObject host = signIn("13860000001");
        LiveSelectTypeActivity form = Robolectric.buildActivity(LiveSelectTypeActivity.class,
                partyForm(host.get("id").getAsString())).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText("周末派对");
        ((CheckBox) form.findViewById(R.id.cb_boy)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.rules_cb)).setChecked(true);

        // The fee sheet is shown asynchronously after this click, so the next step waits for a
        // showing dialog rather than reading it at once.
        form.findViewById(R.id.tv_start_live).performClick();
        // The fee sheet comes up first; leaving it without a fee starts the party.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog fee = ShadowDialog.getLatestDialog();
        // Leaving the sheet through cancel is what lets this test go on to room creation; the
        // intent to the host room is then awaited.
        fee.findViewById(R.id.tv_set_cancle).performClick();

        // A one-element array lets the lambda keep the intent it finds, since lambdas capture only
        // effectively final locals; peek leaves the intent in the shadow's queue.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(form).peekNextStartedActivity()) != null);
        assertEquals(LivePcActivity.class.getName(), next[0].getComponent().getClassName());
        // Entering the room with the host's own token confirms that the room number carried by the
        // intent names a room the server actually holds.
        String roomNo = next[0].getStringExtra("room_no");
        JsonObject room = LalaBackend.post(BACKEND.apiUrl(), "/api/Room/getInto",
                "token", host.get("token").getAsString(), "room_no", roomNo);
        assertEquals(200, room.get("code").getAsInt());
        // The form finishes itself once it hands off to the room.
        assertTrue(form.isFinishing());

        // The room opens with the intent the form built, and shows the party's title.
        LivePcActivity live = Robolectric.buildActivity(LivePcActivity.class, next[0]).setup().get();
        // Idling after setup runs work posted to the main looper, so the title view is filled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((TextView) live.findViewById(R.id.rtv_title)).getText().toString();
        // Uses startsWith rather than equals, so extra text after the party title is allowed; the
        // shown text is the failure message.
        assertTrue(shown, shown.startsWith("周末派对"));
    }

    @Test
    public void hostPicksACoverAndAPrivatePartyBeforeStarting() throws Exception {
        JsonObject host = signIn("13860000005");
        LiveSelectTypeActivity form = Robolectric.buildActivity(LiveSelectTypeActivity.class,
                partyForm(host.get("id").getAsString())).setup().get();
        ClickGate.open();
        form.findViewById(R.id.iv_cover_more).performClick();
        // getNextStartedActivity removes the album intent from the queue, so the later peek in
        // this test sees only the intent to the host room.
        Intent album = shadowOf(form).getNextStartedActivity();
        assertEquals(LiveCoverAlbumActivity.class.getName(), album.getComponent().getClassName());
        // The cover album answers the picture the host tapped, as it does.
        String cover = BACKEND.apiUrl() + "/uploads/cover/beach.jpg";
        // receiveResult hands this result to the form's onActivityResult for the album request, as
        // though the album had returned the tapped picture URL under "path".
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("path", cover));
        ((EditText) form.findViewById(R.id.et_title)).setText("海边派对");
        // Uses performClick rather than setChecked, so the private-party click listener runs as it
        // would for a tap.
        form.findViewById(R.id.cb_private_live).performClick();
        ((CheckBox) form.findViewById(R.id.cb_girl)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.rules_cb)).setChecked(true);

        form.findViewById(R.id.tv_start_live).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_cancle).performClick();

        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(form).peekNextStartedActivity()) != null);
        assertEquals(LivePcActivity.class.getName(), next[0].getComponent().getClassName());
        // The backend keeps a room as title, cover URL and a code joined by "|", so one comparison
        // checks the title, the album cover and the code 101 sent for this form.
        assertEquals("海边派对|" + cover + "|101", EntertainmentBackend.room(next[0].getStringExtra("room_no")));
    }

    @Test
    public void hostSetsAnEntryFeeBeforeStarting() throws Exception {
        JsonObject host = signIn("13860000004");
        LiveSelectTypeActivity form = Robolectric.buildActivity(LiveSelectTypeActivity.class,
                partyForm(host.get("id").getAsString())).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText("生日派对");
        ((CheckBox) form.findViewById(R.id.cb_girl)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.rules_cb)).setChecked(true);

        form.findViewById(R.id.tv_start_live).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog fee = ShadowDialog.getLatestDialog();
        // Choosing to set a fee opens the amount input; idling lets it appear before the amount is
        // typed.
        fee.findViewById(R.id.tv_set_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) fee.findViewById(R.id.et_money)).setText("20");
        // Confirming the amount goes on to room creation, as cancelling does in the other tests.
        fee.findViewById(R.id.tv_sure).performClick();

        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(form).peekNextStartedActivity()) != null);
        assertEquals(LivePcActivity.class.getName(), next[0].getComponent().getClassName());
        // The backend keeps the fee per host id as the typed text, so 20 is compared as the string
        // "20".
        assertEquals("20", EntertainmentBackend.fee(host.get("id").getAsString()));
    }

    @Test
    public void partyWithoutTitleIsNotStarted() throws Exception {
        JsonObject host = signIn("13860000002");
        LiveSelectTypeActivity form = Robolectric.buildActivity(LiveSelectTypeActivity.class,
                partyForm(host.get("id").getAsString())).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText("");
        ((CheckBox) form.findViewById(R.id.cb_boy)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.rules_cb)).setChecked(true);

        form.findViewById(R.id.tv_start_live).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The fee sheet still appears with an empty title, so the title check comes only after the
        // sheet is left; cancelling it here reaches that check.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_cancle).performClick();
        // Idling runs any posted work before the checks, so a start posted to the looper would
        // still be caught by the null check below.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
        // Instead of starting, the form shows the live_play_one string as its latest toast.
        assertEquals(form.getString(R.string.live_play_one), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerSeesTheRoomSongLibrary() throws Exception {
        signIn("13860000003");
        // Adds a song to the room library (title, singer, one lyric line) before the list screen
        // is built, so its first load can include it.
        EntertainmentBackend.addSong("夜空的歌", "小星", "[00:01.00]夜空的歌\n");
        Intent intent = new Intent().putExtra("is_lianmai", true);
        WatchMusicActivity songs = Robolectric.buildActivity(WatchMusicActivity.class, intent).setup().get();
        RecyclerView list = songs.findViewById(R.id.recyclerView);
        // The adapter may be set and filled only after the backend answers, so this waits for both
        // an adapter and exactly one item.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // RecyclerView binds rows only during layout, and nothing lays it out in this test, so it
        // is measured and laid out at a fixed 1080 by 1920. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("夜空的歌", ((TextView) row.findViewById(R.id.tv_song_name)).getText().toString());
        assertEquals("小星", ((TextView) row.findViewById(R.id.tv_anchor)).getText().toString());
    }
}
