/*
 * Opens WondefulCommentActivity the way a comment notice does and checks that the author can
 * answer the noticed comment. The setup runs entirely through the API: an author publishes, a
 * viewer comments, and the comment's id is read back. Only then is the author saved as the device
 * session, and WondefulCommentActivity.start is called with the video id, the commenter's name and
 * that comment id. The reply box is found in the child fragment manager of the fragment inside
 * fl_content, without any tap. The sent text must be stored with the noticed comment's id as its
 * pid.
 */
package com.cydanor.ui.wonderful.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.publish;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.signUp;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.useApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job F15: the author opens a comment notice; the video opens with the reply box aimed at that
 * comment, and the reply is stored as an answer to it.
 */
@RunWith(RobolectricTestRunner.class)
public class WondefulCommentActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * The first page of up to ten comments on the video, read with the given user's token.
     */
    private static JsonArray comments(String base, JsonObject user, String vid) throws Exception {
        return LalaBackend.post(base, "/api/Video/commentList", "token", user.get("token").getAsString(),
                "start", "0", "limit", "10", "vid", vid).getAsJsonArray("data");
    }

    @Test
    public void authorAnswersTheCommentOfTheNotice() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13960000001", "作者小吕");
        String vid = publish(base, author, "有人评论");
        JsonObject viewer = signUp(base, "13960000002", "观众小施");
        // The viewer's comment is posted straight to the server with an empty cid; the reply later
        // carries the noticed comment's id instead.
        LalaBackend.post(base, "/api/Video/commentVideo", "token", viewer.get("token").getAsString(),
                "vid", vid, "content", "第一", "cid", "");
        // Only one comment exists at this point, so item 0 is the viewer's, and its id is what the
        // notice passes on.
        String cid = comments(base, author, vid).get(0).getAsJsonObject().get("id").getAsString();
        // The session is saved after all server-side setup, so the screen runs as the author.
        useApp(author);

        android.app.Activity notices = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        WondefulCommentActivity.start(notices, vid, "观众小施", cid);
        Intent intent = shadowOf(notices).getNextStartedActivity();
        WondefulCommentActivity screen = Robolectric.buildActivity(WondefulCommentActivity.class, intent).setup().get();
        // The video page is a fragment in fl_content; its comment list opens the reply box in its own child manager.
        android.support.v4.app.FragmentManager videoPage =
                screen.getSupportFragmentManager().findFragmentById(R.id.fl_content).getChildFragmentManager();
        // The reply box has to appear with no tap at all, because the screen was opened with a
        // comment id.
        waitUntil(() -> videoPage.findFragmentByTag("OneEditTextDialog") != null);
        DialogFragment input = (DialogFragment) videoPage.findFragmentByTag("OneEditTextDialog");
        EditText text = input.getDialog().findViewById(R.id.et_input);
        text.setText("谢谢");
        text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        // Two comments after the reply: the viewer's original and the author's answer.
        waitUntil(() -> comments(base, author, vid).size() == 2);
        // Index 0 is taken as the reply, so this relies on the list coming back newest first.
        JsonObject reply = comments(base, author, vid).get(0).getAsJsonObject();
        assertEquals("谢谢", reply.get("content").getAsString());
        // The reply's pid must equal the id of the comment named in the notice.
        assertEquals(cid, reply.get("pid").getAsString());
    }
}
