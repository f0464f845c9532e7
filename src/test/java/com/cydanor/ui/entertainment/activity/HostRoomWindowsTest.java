/*
 * Drives a host's PC/TV room against a backend started once for the class. openRoom signs in a
 * fresh user, publishes a room through the server API, launches LivePcActivity with the intent its
 * start method builds, and drains the main looper. Each test then taps buttons through click,
 * which keeps taps spaced and reopens the click gate. Results are found through shown for dialog
 * fragments, latestPopup for popup windows, or ShadowDialog for plain dialogs. Each window is
 * dismissed before the next tap, and identity checks make sure a lookup returns a new window
 * rather than the earlier one.
 */
package com.cydanor.ui.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.dialogfragment.BeautyDialog;
import com.cydanor.ui.entertainment.window.OnlineLalaxingDialog;
import com.cydanor.ui.entertainment.dialogfragment.PaiMaiDialog;
import com.cydanor.ui.entertainment.dialogfragment.SunMusicLibDialog;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host room's dialogs and windows (jobs 30-47): from a started PC/TV host room, each bottom
 * and side button opens its sheet, popup or dialog as the room's click table does; the
 * self-introduction round opens a room activity (job 34).
 */
@RunWith(RobolectricTestRunner.class)
public class HostRoomWindowsTest {

    /**
     * One backend serves every test of the class; its apiUrl is the base for each sign-in and post
     * here.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Static and never reset, so each openRoom signs in with a number one higher than any used
     * before in the run.
     */
    private static int phones;

    /** A host signs in, publishes a room as the start-live screen does and enters it. */
    private static LivePcActivity openRoom() throws Exception {
        String base = BACKEND.apiUrl();
        // Pre-increment: the first call signs in with the base plus one, the next with the base
        // plus two, and so on.
        JsonObject user = LalaBackend.signIn(base, String.valueOf(13650000000L + (++phones)));
        // The session is initialised before save, and UserSession.getUserId below reads the user
        // saved here.
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(user);
        JsonObject started = LalaBackend.post(base, "/api/Party/hardwareLaunchNews", "token", user.get("token").getAsString(),
                "title", "窗口派对", "type", "1", "live", "", "public", "100", "sex", "1");
        // The publish answer carries the room number under data.room_no; it is the key the room
        // activity opens with.
        String roomNo = started.getAsJsonObject("data").get("room_no").getAsString();
        // A bare activity is only the context whose started intent is captured, so the room opens
        // with exactly the extras LivePcActivity.start sets.
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        LivePcActivity.start(starter, roomNo, UserSession.getUserId(), "窗口派对");
        Intent intent = shadowOf(starter).getNextStartedActivity();
        LivePcActivity room = Robolectric.buildActivity(LivePcActivity.class, intent).setup().get();
        // Runs the work posted during startup before any test taps.
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    private static void click(LivePcActivity room, int id) throws InterruptedException {
        // Taps in the room are a second apart at least (canClick).
        Thread.sleep(1100);
        // Opened after the sleep, right before the tap, so the gate state from earlier taps does
        // not carry over.
        ClickGate.open();
        room.findViewById(id).performClick();
        // Idling lets fragment transactions commit and popups or dialogs show before the caller
        // looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog fragment of that class, or null. */
    private static DialogFragment shown(LivePcActivity room, Class<? extends DialogFragment> type) {
        // Searches every fragment the manager still holds, including dismissed ones.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            // A dismissed fragment has no showing dialog and is skipped, so the result is null
            // rather than a stale match.
            if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static PopupWindow latestPopup() {
        // The popup most recently shown by the application; callers compare identities to tell a
        // newly opened popup from the previous one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void sheetsOpenFromTheirButtons() throws Exception {
        LivePcActivity room = openRoom();

        click(room, R.id.iv_beauty);
        assertNotNull("beauty", shown(room, BeautyDialog.class));
        shown(room, BeautyDialog.class).dismiss();

        click(room, R.id.iv_music);
        assertNotNull("music library", shown(room, SunMusicLibDialog.class));
        shown(room, SunMusicLibDialog.class).dismiss();

        click(room, R.id.iv_live_paimai);
        assertNotNull("mic queue", shown(room, PaiMaiDialog.class));
        shown(room, PaiMaiDialog.class).dismiss();

        click(room, R.id.iv_live_lalaOnline);
        assertNotNull("online hosts", shown(room, OnlineLalaxingDialog.class));
    }

    @Test
    public void draggingTheWhiteningSliderSavesWhitening() throws Exception {
        LivePcActivity room = openRoom();
        float smoothing = UserSession.getMopi(room);

        click(room, R.id.iv_beauty);
        DialogFragment beauty = shown(room, BeautyDialog.class);
        assertNotNull("beauty", beauty);
        SeekBar whitening = beauty.getView().findViewById(R.id.seek_beauty_meibai);
        whitening.setProgress(80);
        // setProgress does not fire onStopTrackingTouch, so the listener is invoked directly as a
        // finished drag would; the assertions below expect the save to follow this call.
        shadowOf(whitening).getOnSeekBarChangeListener().onStopTrackingTouch(whitening);
        shadowOf(Looper.getMainLooper()).idle();

        // Progress 80 must be stored as 0.8, and smoothing, read before the drag, must not change.
        assertEquals("whitening", 0.8f, UserSession.getMeibai(room), 0.001f);
        assertEquals("smoothing", smoothing, UserSession.getMopi(room), 0.001f);
    }

    @Test
    public void popupsOpenFromTheirButtons() throws Exception {
        LivePcActivity room = openRoom();

        click(room, R.id.iv_bottom_more);
        PopupWindow more = latestPopup();
        assertTrue("more menu", more != null && more.isShowing());
        more.dismiss();

        click(room, R.id.iv_bottom_give);
        PopupWindow present = latestPopup();
        // present != more rules out the more menu, which latestPopup would still answer if the
        // gift button opened nothing.
        assertTrue("give goods", present != null && present != more && present.isShowing());
        present.dismiss();

        click(room, R.id.iv_sound_effect);
        PopupWindow sound = latestPopup();
        assertTrue("sound effects", sound != null && sound != present && sound.isShowing());
        sound.dismiss();

        // The gift list loads with the room; the gift panel opens once it is there.
        PopupWindow gifts = null;
        // Up to five taps, each over a second apart through click, stopping once a showing popup
        // other than the sound popup is the latest.
        for (int i = 0; i < 5 && (gifts == null || gifts == sound || !gifts.isShowing()); i++) {
            click(room, R.id.iv_gift);
            gifts = latestPopup();
        }
        assertTrue("gift panel", gifts != null && gifts != sound && gifts.isShowing());
    }

    @Test
    public void dialogsOpenFromTheirButtons() throws Exception {
        LivePcActivity room = openRoom();

        click(room, R.id.iv_bottom_redpacket);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue("red packet", packet != null && packet.isShowing());
        packet.dismiss();

        click(room, R.id.iv_close);
        Dialog exit = ShadowDialog.getLatestDialog();
        // exit != packet makes sure the close button showed a new dialog rather than the red
        // packet dialog lookup answering again.
        assertTrue("exit", exit != null && exit != packet && exit.isShowing());
    }

    @Test
    public void theIntroductionRoundOpensARoomActivity() throws Exception {
        LivePcActivity room = openRoom();
        // The room number from the intent and the session token are kept so the server can be
        // asked about this room afterwards.
        String roomNo = room.getIntent().getStringExtra("room_no");
        String token = UserSession.getToken();

        click(room, R.id.iv_bottom_more);
        // The tap inside the more popup bypasses click, so the gate is opened here by hand.
        ClickGate.open();
        latestPopup().getContentView().findViewById(R.id.iv_introduction).performClick();

        // Passes once /api/Room/getNum answers a non-empty data string for this room, meaning the
        // introduction round reached the server.
        Screens.waitUntil(() -> !LalaBackend.post(BACKEND.apiUrl(), "/api/Room/getNum", "token", token, "room_id", roomNo)
                .get("data").getAsString().isEmpty());
    }
}
