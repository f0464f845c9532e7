package com.cydanor.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydanor.utils.cache.TokenManager;
import com.cydanor.server.BackendRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 38: leaving the TV watch list releases the bound TV and closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveRoomListActivityTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void backReleasesTheTv() {
        WatchLiveRoomListActivity list = Robolectric.buildActivity(WatchLiveRoomListActivity.class).setup().get();
        TokenManager.getInstance().setToken("tv-1");
        list.onBackPressed();
        assertNull(TokenManager.getInstance().getToken());
        assertTrue(list.isFinishing());
    }
}
