/*
 * Tests the TV watch list against rooms that hosts open on the shared backend through fast_show,
 * read back through the list's RecyclerView and its HortPartyAdapter. Back clears the TokenManager
 * token and finishes the list. Tapping a row starts the watch screen with that room's number, and
 * the type choice in the popup narrows the adapter to rooms of one type.
 */
package com.cydanor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydanor.R;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.activity.GuanYingWatchLiveActivity;
import com.cydanor.ui.home.adapter.HortPartyAdapter;
import static org.junit.Assert.assertTrue;

import com.cydanor.utils.cache.TokenManager;
import com.cydanor.server.BackendRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 37: the TV watch list shows the rooms on air and opens one for watching, and its type choice
 * keeps the rooms of that kind; job 38: leaving the list releases the bound TV and closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveRoomListActivityTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void backReleasesTheTv() {
        WatchLiveRoomListActivity list = Robolectric.buildActivity(WatchLiveRoomListActivity.class).setup().get();
        // The token is set after setup, so the back press is the only thing that can clear it.
        TokenManager.getInstance().setToken("tv-1");
        list.onBackPressed();
        assertNull(TokenManager.getInstance().getToken());
        assertTrue(list.isFinishing());
    }

    @Test
    public void roomsOnAirAreListedAndOpenForTvWatching() throws Exception {
        String hostToken = LalaBackend.signIn(BACKEND.apiUrl(), "13600000061").get("token").getAsString();
        // The room_no returned here is the value the watch intent must carry.
        String roomNo = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/fast_show", "token", hostToken, "title", "周末观影")
                .getAsJsonObject("data").get("room_no").getAsString();
        WatchLiveRoomListActivity list = Robolectric.buildActivity(WatchLiveRoomListActivity.class).setup().get();
        RecyclerView rooms = list.findViewById(R.id.rv);
        // The list loads its rooms asynchronously, so the test waits until the adapter is attached
        // and has rows.
        com.cydanor.Screens.waitUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0);
        assertEquals(1, rooms.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this.
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 1080, 1920);
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent watch = shadowOf(list).getNextStartedActivity();
        assertEquals(GuanYingWatchLiveActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(roomNo, watch.getStringExtra("room_no"));
    }

    @Test
    public void theTypeChoiceKeepsTheRoomsOfThatKind() throws Exception {
        String base = BACKEND.apiUrl();
        String[] hosts = {LalaBackend.signIn(base, "13600000062").get("token").getAsString(),
                LalaBackend.signIn(base, "13600000063").get("token").getAsString()};
        String[] rooms = new String[2];
        for (int i = 0; i < 2; i++) {
            rooms[i] = LalaBackend.post(base, "/api/Party/fast_show", "token", hosts[i], "title", i == 0 ? "酒吧派对" : "KTV派对",
                    "type", i == 0 ? "3" : "19").getAsJsonObject("data").get("room_no").getAsString();
        }
        WatchLiveRoomListActivity list = Robolectric.buildActivity(WatchLiveRoomListActivity.class).setup().get();
        HortPartyAdapter shown = (HortPartyAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        // At least two rows: the two rooms just opened must both be listed before filtering.
        com.cydanor.Screens.waitUntil(() -> shown.getItemCount() >= 2);

        list.findViewById(R.id.ll_type).performClick();
        // The type choice opens a PopupWindow; its KTV entry is clicked through the popup's
        // content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ktv).performClick();
        // The count drops from two or more to 1 once only the matching rooms remain.
        com.cydanor.Screens.waitUntil(() -> shown.getItemCount() == 1);

        // The kept row is the room opened with type 19.
        assertEquals("KTV派对", shown.getData().get(0).getTitle());
        // Both hosts leave their rooms, so these rooms do not stay on air on the backend, which
        // the class rule shares across the whole class.
        for (int i = 0; i < 2; i++) LalaBackend.post(base, "/api/Room/leave_room", "token", hosts[i], "room_id", rooms[i]);
    }
}
