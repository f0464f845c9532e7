/*
 * Exercises a user's profile screen, WonderfulMineActivity, with its works and likes tabs, against
 * one local backend shared by all tests of the class. Each test prepares accounts, videos, likes
 * and comments straight through the API, then saves one account as the device session and builds
 * the profile with is_mine set to match whose page it is. openWork taps the single work on the
 * works tab and builds WondefulDetailActivity from the intent that tap started. That pager is used
 * for the like and comment counts and for sending a gift. Outcomes are checked on screen and read
 * back from the server, with waitUntil covering the asynchronous loads.
 */
package com.cydanor.ui.wonderful.activity;

import static com.cydanor.Screens.next;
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

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Jobs F16, F17, F18, F14: a video author's profile with its works and likes tabs; the viewer
 * follows the author there; the author deletes a work; a work opens the video pager, where the
 * author sees the like and the comment it got, and a viewer sends a gift in the work's chat room.
 */
@RunWith(RobolectricTestRunner.class)
public class WonderfulMineActivityTest {

    /**
     * Static rule, so the server and its data outlive each test; every test here signs up
     * different phone numbers.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * userid names the profile's owner; the tests pass mine true when the device session is that
     * owner and false when someone else is viewing.
     */
    private static WonderfulMineActivity openProfile(JsonObject user, boolean mine) {
        Intent intent = new Intent().putExtra("is_mine", mine).putExtra("userid", user.get("id").getAsString()).putExtra("type", 1);
        return Robolectric.buildActivity(WonderfulMineActivity.class, intent).setup().get();
    }

    /** The works tab's list (the first tab of the pager). */
    private static RecyclerView works(WonderfulMineActivity profile) {
        // findViewById returns the first match in the hierarchy; the likes tab also holds a
        // recyclerView with this id, so this depends on the works page coming first.
        return profile.findViewById(R.id.recyclerView);
    }

    /** Taps the first work and opens the video pager it starts (sticky list, item 0). */
    private static WondefulDetailActivity openWork(WonderfulMineActivity profile) throws Exception {
        RecyclerView rv = works(profile);
        // Waits for exactly one work, so callers must have published exactly one for this profile.
        waitUntil(() -> count(rv) == 1);
        // With id 0, row returns the row view itself, which is what gets clicked.
        row(rv, 0, 0).performClick();
        Intent intent = next(profile);
        assertEquals(WondefulDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WondefulDetailActivity.class, intent).setup().get();
    }

    private static String token(JsonObject user) {
        return user.get("token").getAsString();
    }

    @Test
    public void viewerFollowsTheAuthorFromTheProfile() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13940000001", "作者小周");
        publish(base, author, "作品一");
        JsonObject viewer = signUp(base, "13940000002", "观众小吴");
        useApp(viewer);

        WonderfulMineActivity screen = openProfile(author, false);
        TextView name = screen.findViewById(R.id.tv_name);
        // The header name arrives from the server, so it is polled before ll_attention is clicked.
        waitUntil(() -> "作者小周".equals(name.getText().toString()));
        screen.findViewById(R.id.ll_attention).performClick();

        // The author's fs value, as the viewer sees it, must reach 1 on the server; then
        // tv_attention must show the yiguanzhu string and the fans count must read 1.
        waitUntil(() -> "1".equals(profile(base, viewer, author).get("fs").getAsString()));
        TextView attention = screen.findViewById(R.id.tv_attention);
        waitUntil(() -> screen.getString(R.string.yiguanzhu).equals(attention.getText().toString()));
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_fans_num)).getText().toString());
    }

    @Test
    public void authorSeesTheLikeAndCommentOfAWork() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13940000011", "作者小郑");
        String vid = publish(base, author, "被点赞的作品");
        JsonObject viewer = signUp(base, "13940000012", "观众小钱");
        // The like and the comment are made through the API with the viewer's token before the
        // author's session is saved, so the app only reads them.
        LalaBackend.post(base, "/api/Video/loveVideo", "token", token(viewer), "type", "1", "vid", vid);
        LalaBackend.post(base, "/api/Video/commentVideo", "token", token(viewer), "vid", vid, "content", "好看", "cid", "");
        useApp(author);

        WonderfulMineActivity screen = openProfile(author, true);
        WondefulDetailActivity pager = openWork(screen);
        RecyclerView rv = pager.findViewById(R.id.recyclerView);
        // The pager loads its list on its own, so the row is polled before the counts are read.
        waitUntil(() -> count(rv) == 1);
        assertEquals("1", ((TextView) row(rv, 0, R.id.tv_like_num)).getText().toString());
        assertEquals("1", ((TextView) row(rv, 0, R.id.tv_comment_num)).getText().toString());
    }

    @Test
    public void viewerSendsAGiftOnAWorkOpenedFromTheWorksTab() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13940000031", "作者小冯");
        String vid = publish(base, author, "送礼的作品");
        JsonObject viewer = signUp(base, "13940000032", "观众小陈");
        useApp(viewer);
        // The login screen also opens the viewer's chat account.
        String id = viewer.get("id").getAsString();
        // The viewer's chat account is created here because the test saves the session directly
        // and skips the login screen.
        EMClient.getInstance().createAccount(id, "changju" + id);

        WondefulDetailActivity pager = openWork(openProfile(author, false));
        RecyclerView rv = pager.findViewById(R.id.recyclerView);
        waitUntil(() -> count(rv) == 1);
        row(rv, 0, R.id.iv_gift).performClick();
        // The gift panel is a PopupWindow, so it is found through the application's shadow rather
        // than the activity's.
        PopupWindow gifts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = gifts.getContentView().findViewById(R.id.rv);
        // The grid must show three gifts before the first one is picked and tv_send is tapped.
        waitUntil(() -> count(grid) == 3);
        row(grid, 0, 0).performClick();
        gifts.getContentView().findViewById(R.id.tv_send).performClick();

        // The viewer's balance, read back with the viewer's token, must become exactly 99.00 after
        // the one gift.
        waitUntil(() -> "99.00".equals(LalaBackend.post(base, "/api/member/money", "token", token(viewer))
                .get("data").getAsString()));
        // The gift went to the work's chat room, which the viewer's app joined on the chat server.
        String room = video(base, viewer, vid).get("room_no").getAsString();
        // The backend must record exactly one gift room, the work's own room_no.
        assertEquals(Collections.singletonList(room), LalaBackend.giftRooms());
        // The session's chat username must be among the room's members, fetched with a page size
        // of 50.
        assertTrue(EMClient.getInstance().chatroomManager().fetchChatRoomMembers(room, null, 50).getData()
                .contains(UserSession.getChatUsername()));
    }

    @Test
    public void authorDeletesAWorkByLongPress() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13940000041", "作者小何");
        publish(base, author, "要删除的作品");
        useApp(author);

        WonderfulMineActivity screen = openProfile(author, true);
        RecyclerView rv = works(screen);
        waitUntil(() -> count(rv) == 1);
        View item = row(rv, 0, 0);
        // A long press is built by hand: ACTION_DOWN at (5, 5), then the main looper advanced one
        // second, longer than Android's long-press timeout, then ACTION_UP with the same down
        // time.
        long down = android.os.SystemClock.uptimeMillis();
        item.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        item.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs whatever the touch handling posted, so the dialog exists before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The held press only offers the delete: no video screen opens under the dialog.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // The newest dialog is taken as the delete confirmation, and tv_confirm accepts it.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();

        // The row must leave the list first; the server's works list for the author must then be
        // empty.
        waitUntil(() -> count(rv) == 0);
        assertEquals(0, LalaBackend.post(base, "/api/Video/index", "token", token(author), "type", "1",
                "start", "0", "limit", "10", "user_id", author.get("id").getAsString()).getAsJsonArray("data").size());
    }

    @Test
    public void worksTabLoadsTheNextTenOnLoadMore() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13940000051", "作者小卫");
        // Eleven works, one more than the first page of ten.
        for (int i = 1; i <= 11; i++) publish(base, author, "作品" + i);
        useApp(author);

        WonderfulMineActivity screen = openProfile(author, true);
        RecyclerView rv = works(screen);
        // The first load must stop at ten rows.
        waitUntil(() -> count(rv) == 10);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) rv.getParent()).autoLoadMore();
        // The second page adds only the eleventh work, bringing the count to 11.
        waitUntil(() -> count(rv) == 11);
    }

    @Test
    public void theReportDialogWaitsForAReason() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13940000061", "作者小施");
        useApp(signUp(base, "13940000062", "观众小张"));

        WonderfulMineActivity screen = openProfile(author, false);
        // The person fragment in fl_content owns the report dialog in its child fragment manager.
        android.support.v4.app.Fragment person = screen.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // The dialog is opened twice, so it has to open and report again after a first use.
        for (int opening = 0; opening < 2; opening++) {
            screen.findViewById(R.id.title_more).performClick();
            // The condition never holds, so idleUntil simply runs the main looper for the full
            // second and gives the dialog time to show.
            Screens.idleUntil(1000, () -> false);
            com.cydanor.base.BaseDialogFragment report = (com.cydanor.base.BaseDialogFragment)
                    person.getChildFragmentManager().findFragmentByTag("ReportDialog");
            // Asserted at once, not polled: after that second the report dialog must already be
            // showing, with no reason chosen yet.
            assertTrue(report != null && report.getDialog() != null && report.getDialog().isShowing());
            // Tapping the first reason row must send the report; the dialog must then be removed
            // and the latest toast must carry the expected success text.
            row(report.getView().findViewById(R.id.recyclerView), 0, 0).performClick();
            waitUntil(() -> !report.isAdded());
            assertEquals("举报成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void likesTabListsTheVideosTheUserLiked() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13940000021", "作者小孙");
        String vid = publish(base, author, "喜欢的作品");
        publish(base, author, "没点赞的作品");
        JsonObject viewer = signUp(base, "13940000022", "观众小李");
        // Only one of the author's two works is liked, through the API with the viewer's token.
        LalaBackend.post(base, "/api/Video/loveVideo", "token", token(viewer), "type", "1", "vid", vid);
        useApp(viewer);

        // The viewer's own profile, because the likes tab lists what the profile's owner liked.
        WonderfulMineActivity screen = openProfile(viewer, true);
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.view_pager);
        // The pager's adapter is set after loading; two pages are expected, works first and likes
        // second.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        View likes = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView rv = likes.findViewById(R.id.recyclerView);
        waitUntil(() -> count(rv) == 1);
        // Only the liked work is listed, recognised by its title in tv_content.
        assertEquals("喜欢的作品", ((TextView) row(rv, 0, R.id.tv_content)).getText().toString());
    }
}
