/*
 * Checks the followers screen against a class-wide backend. One test follows the signed-in user
 * from a second account made only on the server and reads the fan's row from the adapter; the
 * other runs the shared check from FollowTest on a freshly opened fans screen.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.count;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: see who follows me (MyFansActivity, from the message hub). */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void listsFollowers() throws Exception {
        String base = BACKEND.apiUrl();
        // The fan signs in on the server only and is renamed there, so the app session stays free
        // for me.
        JsonObject fan = LalaBackend.signIn(base, "13900000101");
        LalaBackend.post(base, "/api/member/username", "token", fan.get("token").getAsString(), "username", "小刚");
        String me = signInApp(base, "13900000102").get("id").getAsString();
        // The fan follows me, sending my id with type "1".
        LalaBackend.post(base, "/api/Video/addLikes", "token", fan.get("token").getAsString(), "type", "1", "id", me);

        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        RecyclerView list = fans.findViewById(R.id.rv);
        // The list must hold exactly this one follower before its row is read.
        waitUntil(() -> count(list) == 1);
        assertEquals("小刚", fans.adapter.getItem(0).getUsername());
        assertEquals("0", fans.adapter.getItem(0).getIslikes());
    }

    @Test
    public void closesOnceWhenEnteringAnotherParty() throws Exception {
        signInApp(BACKEND.apiUrl(), "13900000103");
        // A signed-in user is needed before the screen opens, then FollowTest's check runs on it.
        FollowTest.closesOnceOnCodeOne(Robolectric.buildActivity(MyFansActivity.class).setup().get());
    }
}
