package com.cydanor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cydanor.ClickGate;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MainShellBackend;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 18, 19 and 24 of the main shell: what the main screen asks the server when it starts, the
 * newest release (offered in the update dialog) and the blind-box switch (kept in IS_OPEN_BOX),
 * and, back on it, the leaving of the live room the host's screen last opened.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellStartTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshStart() {
        ClickGate.open();
        UserSession.init(RuntimeEnvironment.getApplication());
    }

    /** The preference file and the server outlive a test here: what a test stored or set goes. */
    @After
    public void forgetStoredFlags() {
        MainShellBackend.reset();
        AppPreferences.getInstance().remove("IS_OPEN_BOX");
        AppPreferences.getInstance().remove("live_room_id");
    }

    @Test
    public void newerReleaseIsOfferedInTheUpdateDialog() throws Exception {
        MainShellBackend.release("9.1.0", "修复已知问题", "https://app.example/app-9.1.0.apk", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog[] update = new AlertDialog[1];
        Screens.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()
                        && "新版本更新".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) update[0] = (AlertDialog) d;
            }
            return update[0] != null;
        });
        assertEquals("修复已知问题", String.valueOf(shadowOf(update[0]).getMessage()));
        // A forced update can be neither cancelled nor put off.
        assertFalse(shadowOf(update[0]).isCancelable());
        assertEquals(View.GONE, update[0].getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        shadowOf(main).clearNextStartedActivities();
        update[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://app.example/app-9.1.0.apk", download.getDataString());
    }

    @Test
    public void businessSwitchIsKeptForTheBlindBox() throws Exception {
        AppPreferences.getInstance().putBoolean("IS_OPEN_BOX", false);
        MainShellBackend.boxOpen(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitUntil(() -> AppPreferences.getInstance().getBoolean("IS_OPEN_BOX"));
        assertTrue(AppPreferences.getInstance().getBoolean("IS_OPEN_BOX"));
    }

    @Test
    public void backOnMainTheHostLeavesTheLastLiveRoom() throws Exception {
        com.google.gson.JsonObject host = LalaBackend.signIn(BACKEND.apiUrl(), "13600000061");
        String roomNo = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/fast_show", "token", host.get("token").getAsString(),
                "title", "周末派对").getAsJsonObject("data").get("room_no").getAsString();
        assertEquals(1, onAir().size());
        UserSession.save(host);
        // The host's live screen kept the room's id, and the app was left without leaving the room.
        AppPreferences.getInstance().putString("live_room_id", roomNo);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitUntil(() -> onAir().size() == 0);
    }

    private static com.google.gson.JsonArray onAir() throws Exception {
        return LalaBackend.post(BACKEND.apiUrl(), "/api/Party/hotParty", "page", "1").getAsJsonArray("data");
    }
}
