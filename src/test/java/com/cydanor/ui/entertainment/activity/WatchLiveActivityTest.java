/*
 * Builds the two audience screens through Robolectric with the same room intent, then checks what
 * happens during setup and on the minimise button. The empty-number cases need no backend answer,
 * because the screen finishes and shows its tip during setup itself. The minimise case grants
 * overlay drawing and registers a local receiver before the room is built. It then counts the
 * broadcasts that arrive after the click.
 */
package com.cydanor.ui.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.entertainment.activity.presenter.FloatingController;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The TV audience rooms as the app opens them: WatchLiveActivity with the extras that
 * LiveNavigator.startWatchLive puts (room_no, type 2, IS_TV_WATCH), GuanYingWatchLiveActivity with
 * the extras of WatchLiveRoomListActivity's room list. A room without a number closes with a tip;
 * the minimise button hands the room to the floating window (ACTION_SHOW_FLOATING).
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Puts type as the int 2 and IS_TV_WATCH as true, with an explicit component naming the screen
     * that will be built.
     */
    private static Intent roomIntent(Class<?> screen, String roomNo) {
        Intent intent = new Intent(RuntimeEnvironment.application, screen);
        intent.putExtra("room_no", roomNo);
        intent.putExtra("type", 2);
        intent.putExtra("IS_TV_WATCH", true);
        return intent;
    }

    @Test
    public void aTvRoomWithoutNumberClosesWithATip() {
        WatchLiveActivity room = Robolectric.buildActivity(WatchLiveActivity.class,
                roomIntent(WatchLiveActivity.class, "")).setup().get();
        // setup runs onCreate, which already finishes the screen when room_no is empty, so
        // isFinishing is true with no further step.
        assertTrue(room.isFinishing());
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("未知房间信息"));
    }

    @Test
    public void aScannedRoomWithoutNumberClosesWithATip() {
        GuanYingWatchLiveActivity room = Robolectric.buildActivity(GuanYingWatchLiveActivity.class,
                roomIntent(GuanYingWatchLiveActivity.class, "")).setup().get();
        assertTrue(room.isFinishing());
        assertTrue(ShadowToast.showedToast("未知房间信息"));
    }

    @Test
    public void minimiseHandsTheTvRoomToTheFloatingWindow() {
        // Makes Settings.canDrawOverlays report true, so the minimise path runs with overlay
        // drawing granted.
        ShadowSettings.setCanDrawOverlays(true);
        List<String> received = new ArrayList<>();
        // Registered before the room is built, so no broadcast from the click is missed; the
        // filter admits only ACTION_SHOW_FLOATING, so the list counts just those.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter(FloatingController.ACTION_SHOW_FLOATING));

        WatchLiveActivity room = Robolectric.buildActivity(WatchLiveActivity.class,
                roomIntent(WatchLiveActivity.class, "880001")).setup().get();
        room.findViewById(R.id.iv_bottom_xing).performClick();
        // LocalBroadcastManager delivers through the main looper, so idling is needed before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one broadcast for one click, and the room closes after handing itself over.
        assertEquals(1, received.size());
        assertTrue(room.isFinishing());
    }
}
