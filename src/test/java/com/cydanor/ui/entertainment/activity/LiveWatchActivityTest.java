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
 * The audience room as LiveNavigator.startLiveWatch opens it (extras room_no and type): a room
 * without a number closes with a tip, and the minimise button hands the room to the floating
 * window (the ACTION_SHOW_FLOATING broadcast that MainActivity's FloatingController listens to).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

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
        assertEquals("未知房间信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void minimiseHandsTheRoomToTheFloatingWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter(FloatingController.ACTION_SHOW_FLOATING));

        LiveWatchActivity room = Robolectric.buildActivity(LiveWatchActivity.class, roomIntent("880001")).setup().get();
        room.findViewById(R.id.iv_bottom_xing).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertTrue(room.isFinishing());
    }
}
