/*
 * Drives the video-publishing screen end to end against a local backend. Each test signs up an
 * author, saves that account as the device session, reaches FabuWondefulActivity through the
 * publish icon on the author's own profile, answers the content picker with a small temp file, and
 * taps title_more with or without a title. Results are read back from the server's works list for
 * the author. The list is polled with waitUntil because the stored video appears only some time
 * after the click. The three cases are a normal title, a title rejected with a toast, and no title
 * at all.
 */
package com.cydanor.ui.wonderful.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.signUp;
import static com.cydanor.ui.wonderful.activity.WonderfulTestSupport.useApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job F19: the author opens publishing from the own profile, picks a video through the picker,
 * gives it a title and publishes it; the title is checked by the text censor first.
 */
@RunWith(RobolectricTestRunner.class)
public class FabuWondefulActivityTest {

    /**
     * The rule is static, so every test of this class shares one server; each test signs up its
     * own phone number and counts only its own author's works.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** From the own profile's publish icon to the publishing screen, as the user gets there. */
    private static FabuWondefulActivity openPublishing(JsonObject author) throws Exception {
        // Same extras the own-profile case uses in WonderfulMineActivityTest: is_mine true, the
        // author's id as userid, and type 1.
        Intent intent = new Intent().putExtra("is_mine", true).putExtra("userid", author.get("id").getAsString()).putExtra("type", 1);
        WonderfulMineActivity profile = Robolectric.buildActivity(WonderfulMineActivity.class, intent).setup().get();
        profile.findViewById(R.id.iv_fabu).performClick();
        // The intent the publish-icon click started; the assertion below fails at once if it names
        // any screen other than FabuWondefulActivity.
        Intent publish = next(profile);
        assertEquals(FabuWondefulActivity.class.getName(), publish.getComponent().getClassName());
        // The publishing screen is built from that very intent, so the extras the profile put on
        // it reach the screen unchanged.
        return Robolectric.buildActivity(FabuWondefulActivity.class, publish).setup().get();
    }

    /** Taps the add-video square and answers the picker with a video file. */
    private static void pickVideo(FabuWondefulActivity screen) throws Exception {
        screen.findViewById(R.id.img_add_video).performClick();
        // The add-video tap must start an activity for a result with ACTION_GET_CONTENT; the
        // recorded request is kept so the answer can be sent back for that same intent.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picked clip is a fresh temp file with a short fixed byte sequence as its content;
        // the try block closes the stream before the file's Uri is handed on.
        File clip = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // Delivers RESULT_OK with a file Uri typed video/mp4 to the screen's onActivityResult, as
        // a real picker's answer would arrive.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(clip), "video/mp4"));
        // Runs the main looper so that whatever the result handler posted is done before the test
        // types the title.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The author's works as the server lists them: the first page of up to ten type-1 videos for
     * the author's id, read from the reply's data array.
     */
    private static JsonArray works(String base, JsonObject author) throws Exception {
        return LalaBackend.post(base, "/api/Video/index", "token", author.get("token").getAsString(), "type", "1",
                "start", "0", "limit", "10", "user_id", author.get("id").getAsString()).getAsJsonArray("data");
    }

    @Test
    public void pickedVideoIsPublishedUnderItsTitle() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13920000001", "作者小王");
        useApp(author);
        FabuWondefulActivity screen = openPublishing(author);
        pickVideo(screen);
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("海边的日落");
        // title_more is the control that publishes on this screen.
        screen.findViewById(R.id.title_more).performClick();

        // Polled until exactly one work exists; a second copy from a double publish would keep
        // this condition false.
        waitUntil(() -> works(base, author).size() == 1);
        // The stored title must equal the typed text exactly.
        assertEquals("海边的日落", works(base, author).get(0).getAsJsonObject().get("title").getAsString());
        // After a successful publish the screen finishes.
        waitUntil(screen::isFinishing);
    }

    @Test
    public void titleWithForbiddenWordIsNotPublished() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13920000002", "作者小李");
        useApp(author);
        FabuWondefulActivity screen = openPublishing(author);
        pickVideo(screen);
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("违禁的标题");
        screen.findViewById(R.id.title_more).performClick();

        // The rejection shows as a toast; its text must match the expected message exactly, so
        // rewording it breaks this wait.
        waitUntil(() -> "内容中含有违禁词".equals(ShadowToast.getTextOfLatestToast()));
        // Checked once the toast is up: by then the rejection has been handled, and the author
        // still has no works.
        assertEquals(0, works(base, author).size());
        // After a rejection the screen stays open.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void emptyTitleAsksForOne() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject author = signUp(base, "13920000003", "作者小赵");
        useApp(author);
        FabuWondefulActivity screen = openPublishing(author);
        pickVideo(screen);
        screen.findViewById(R.id.title_more).performClick();

        // The expected toast text comes from the app's own string resource
        // please_input_video_title, not from a server reply.
        waitUntil(() -> screen.getString(R.string.please_input_video_title).equals(ShadowToast.getTextOfLatestToast()));
        // Read right after the toast: no video was stored for the empty title.
        assertEquals(0, works(base, author).size());
    }
}
