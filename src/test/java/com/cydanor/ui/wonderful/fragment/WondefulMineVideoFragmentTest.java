package com.cydanor.ui.wonderful.fragment;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.count;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.profile;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.publish;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.row;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.signUp;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.useApp;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.lala.fragment.LalaIndexFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Jobs F1, F2, F7: the main screen's video tab shows the recommended feed, and the viewer sends
 * the author a gift in the video's chat room; the server takes its price from the viewer's wallet.
 * The viewer follows the author of the feed's first video.
 */
@RunWith(RobolectricTestRunner.class)
public class WondefulMineVideoFragmentTest {

    /** A fresh server for each test (same port), so the feed holds only the test's own video. */
    @Rule
    public final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() {
        ClickGate.open();
    }

    /** The recommended feed's list, once the video tab has shown it. */
    private static RecyclerView feed(MainActivity main) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (!(tab instanceof LalaIndexFragment)) continue;
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f instanceof WondefulMineVideoFragment && f.getView() != null) {
                        list[0] = f.getView().findViewById(R.id.recyclerView);
                    }
                }
            }
            return list[0] != null && count(list[0]) == 1;
        });
        return list[0];
    }

    @Test
    public void viewerSendsAGiftInTheVideosChatRoom() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13960000001", "作者小夏");
        String vid = publish(base, author, "送礼的视频");
        JsonObject viewer = signUp(base, "13960000002", "观众小秋");
        useApp(viewer);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_lala).performClick();
        RecyclerView rv = feed(main);
        row(rv, 0, R.id.iv_gift).performClick();
        PopupWindow gifts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = gifts.getContentView().findViewById(R.id.rv);
        waitUntil(() -> count(grid) == 3);
        row(grid, 0, 0).performClick();
        gifts.getContentView().findViewById(R.id.tv_send).performClick();

        waitUntil(() -> "99.00".equals(LalaBackend.post(base, "/api/member/money", "token",
                viewer.get("token").getAsString()).get("data").getAsString()));
        // The gift went to the video's chat room, which the viewer's app joined on the chat server.
        String room = video(base, viewer, vid).get("room_no").getAsString();
        assertEquals(Collections.singletonList(room), LalaBackend.giftRooms());
        assertTrue(EMClient.getInstance().chatroomManager().fetchChatRoomMembers(room, null, 50).getData()
                .contains(UserSession.getChatUsername()));
    }

    @Test
    public void viewerFollowsTheFirstVideosAuthor() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13960000011", "作者小冬");
        publish(base, author, "关注我的视频");
        JsonObject viewer = signUp(base, "13960000012", "观众小春");
        useApp(viewer);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_lala).performClick();
        row(feed(main), 0, R.id.iv_add).performClick();
        waitUntil(() -> "1".equals(profile(base, viewer, author).get("fs").getAsString()));
    }
}
