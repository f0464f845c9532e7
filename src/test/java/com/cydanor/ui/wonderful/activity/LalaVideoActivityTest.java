/*
 * Exercises the full-screen video feed that LalaVideoActivity.start opens. Each test publishes
 * videos straight through the API with one account, then acts in the app as another account or
 * with no session at all. openFeed builds the feed from the exact intent start produces and waits
 * until the list holds the expected number of rows. Likes, follows and comments are checked both
 * on the rows and on the server, through seeVideo, Video/info and commentList read with the
 * viewer's token. A like without a session must open LoginActivity and leave the server unchanged.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs F13, F3, F4, F5: the full-screen feed that the home page opens shows the published videos;
 * the viewer likes one, follows its author and comments on it. A like needs a login.
 */
@RunWith(RobolectricTestRunner.class)
public class LalaVideoActivityTest {

    /** A fresh server for each test (same port), so the feed holds only the test's own videos. */
    @Rule
    public final BackendRule BACKEND = new BackendRule();

    /** The feed as the home page opens it (LalaVideoActivity.start), once it shows n videos. */
    private static LalaVideoActivity openFeed(int n) throws Exception {
        // A bare Activity is the caller of LalaVideoActivity.start, so the intent the feed is
        // built from is exactly the one start creates.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LalaVideoActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        LalaVideoActivity feed = Robolectric.buildActivity(LalaVideoActivity.class, intent).setup().get();
        RecyclerView rv = feed.findViewById(R.id.recyclerView);
        // The feed loads over the network, so the row count is polled; count reports 0 while no
        // adapter is set, so openFeed(0) would pass at once even before loading.
        waitUntil(() -> count(rv) == n);
        return feed;
    }

    @Test
    public void viewerSeesVideoLikesItAndFollowsItsAuthor() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13930000001", "作者阿花");
        String vid = publish(base, author, "第一支视频");
        JsonObject viewer = signUp(base, "13930000002", "观众小明");
        useApp(viewer);

        LalaVideoActivity feed = openFeed(1);
        RecyclerView rv = feed.findViewById(R.id.recyclerView);
        // The author's username is shown with an @ prefix on the row.
        assertEquals("@作者阿花", ((TextView) row(rv, 0, R.id.tv_send_name)).getText().toString());
        assertEquals("第一支视频", ((TextView) row(rv, 0, R.id.tv_video_des)).getText().toString());

        // A like is checked in two places: on the server, where islove becomes 1 for the viewer,
        // and on the row, where iv_like turns selected and the like count reads 1.
        row(rv, 0, R.id.iv_like).performClick();
        waitUntil(() -> "1".equals(video(base, viewer, vid).get("islove").getAsString()));
        // The row's selected state may update only after the server answers, so it is polled as
        // well.
        waitUntil(() -> row(rv, 0, R.id.iv_like).isSelected());
        assertEquals("1", ((TextView) row(rv, 0, R.id.tv_like_num)).getText().toString());

        // iv_add follows the video's author: the author's fs value, as the viewer sees it, must
        // reach 1, and the video must then report islikes 1 for the viewer.
        row(rv, 0, R.id.iv_add).performClick();
        waitUntil(() -> "1".equals(profile(base, viewer, author).get("fs").getAsString()));
        assertEquals("1", video(base, viewer, vid).get("islikes").getAsString());
    }

    @Test
    public void viewerCommentsThroughTheCommentDialogs() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13930000011", "作者阿草");
        String vid = publish(base, author, "评论我吧");
        JsonObject viewer = signUp(base, "13930000012", "观众小红");
        useApp(viewer);

        LalaVideoActivity feed = openFeed(1);
        RecyclerView rv = feed.findViewById(R.id.recyclerView);
        // The comment icon opens a plain Dialog holding the comment list; ShadowDialog returns the
        // newest one, and its views are used only once it is showing.
        row(rv, 0, R.id.iv_comment).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        waitUntil(list::isShowing);
        // Clicking et_input in the list dialog must add a DialogFragment tagged OneEditTextDialog
        // to the activity's support fragment manager; the wait covers that fragment transaction.
        list.findViewById(R.id.et_input).performClick();
        waitUntil(() -> feed.getSupportFragmentManager().findFragmentByTag("OneEditTextDialog") != null);
        DialogFragment input = (DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("OneEditTextDialog");
        // Both dialogs use the id et_input, so the field is looked up in the fragment's own dialog
        // rather than in the list dialog.
        EditText text = input.getDialog().findViewById(R.id.et_input);
        text.setText("拍得真好");
        // Only an Enter key-up is dispatched, and that alone has to send the comment.
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        // Success is read from the server: the video's comment list holds one entry and its
        // comment count is 1.
        waitUntil(() -> LalaBackend.post(base, "/api/Video/commentList", "token", viewer.get("token").getAsString(),
                "start", "0", "limit", "10", "vid", vid).getAsJsonArray("data").size() == 1);
        assertEquals("1", video(base, viewer, vid).get("comment").getAsString());
    }

    @Test
    public void likeWithoutLoginOpensLogin() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13930000021", "作者阿木");
        String vid = publish(base, author, "先登录");
        // The session is cleared before the feed is built, so the feed opens with no logged-in
        // user.
        UserSession.clearUserData(RuntimeEnvironment.application);

        LalaVideoActivity feed = openFeed(1);
        RecyclerView rv = feed.findViewById(R.id.recyclerView);
        row(rv, 0, R.id.iv_like).performClick();
        // The like click must start LoginActivity rather than send a like.
        assertEquals(LoginActivity.class.getName(), next(feed).getComponent().getClassName());
        // Read with the author's token, since the device holds no session; fabulous stays 0.
        assertEquals("0", video(base, author, vid).get("fabulous").getAsString());
    }
}
