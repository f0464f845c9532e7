/*
 * Runs the playbill screens against a class-wide test backend, signing each test in as a new
 * account by counting up the phone number. The main test follows the whole flow: the empty list's
 * add button, the start page, the picker's answer, the editor, and then the record the backend
 * stored. Reopening from the list and saving must rename that record, not add a second one. The
 * other tests check that the list's loading dialog closes and that a playbill without a title is
 * refused.
 */
package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.MineOrdersBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Playbills: pictures picked for a new playbill are uploaded and the playbill saved with its title,
 * theme and animation; "my playbills" lists it; opened from there, it is renamed and saved again.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayBillTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Shared by all tests in the class and only ever incremented, so the first sign-in uses
     * 13500000001, the next 13500000002, and no two tests share an account.
     */
    private static int phones = 0;

    private static JsonObject signIn() throws Exception {
        UserSession.init(RuntimeEnvironment.getApplication());
        return MineTestSupport.signInApp(BACKEND.apiUrl(), String.valueOf(13500000000L + (++phones)));
    }

    /** A picture on the device, as the picker hands it back. */
    private static Intent picked() throws Exception {
        // A temporary file with a few bytes is enough to act as the picture; the returned Intent
        // carries its file Uri and an image type, like a picker result.
        File file = File.createTempFile("bill", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return new Intent().setDataAndType(Uri.fromFile(file), "image/jpeg");
    }

    /**
     * setup() takes the activity through create, start and resume, so when it returns the views
     * exist and loading has begun.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void playBillIsMadeFromPickedPicturesThenRenamed() throws Exception {
        JsonObject user = signIn();
        String userId = user.get("id").getAsString();
        String theme = PartyBackend.addCategory("婚礼");

        // "My playbills" is empty: its add button leads to the start page.
        MyPlayBillActivity bills = open(MyPlayBillActivity.class, new Intent());
        View add = bills.findViewById(R.id.iv_add);
        // The add button is waited for rather than checked at once, because it shows up only after
        // the list has loaded.
        Screens.waitUntil(() -> add.getVisibility() == View.VISIBLE);
        MineTestSupport.click(add);
        Intent next = Screens.next(bills);
        assertEquals(AddBillEnterActivity.class.getName(), next.getComponent().getClassName());

        // The picture picker's answer opens the editor with the picked picture.
        AddBillEnterActivity enter = open(AddBillEnterActivity.class, next);
        // Hands the start page the picker's answer for request 111 directly through
        // onActivityResult; the page then starts the editor.
        shadowOf(enter).callOnActivityResult(111, Activity.RESULT_OK, picked());
        Intent edit = Screens.next(enter);
        assertEquals(EditPlayBillActivity.class.getName(), edit.getComponent().getClassName());

        EditPlayBillActivity editor = open(EditPlayBillActivity.class, edit);
        // The editor fills in the theme and the animation after it opens; typing and confirming
        // only once they show lets the saved theme be checked below.
        Screens.waitUntil(() -> "婚礼".equals(MineTestSupport.text(editor, R.id.tv_party_subject)));
        Screens.waitUntil(() -> !MineTestSupport.text(editor, R.id.tv_animate_type).isEmpty());
        MineTestSupport.type(editor, R.id.et_title, "我们的婚礼");
        MineTestSupport.click(editor.findViewById(R.id.tv_confirm));

        Screens.waitUntil(() -> MineOrdersBackend.programs(userId).size() == 1);
        // The record comes back as pipe-separated fields: the title first, the theme's category id
        // second, and a picture path under /uploads/ fourth, which shows that the picked picture
        // was uploaded.
        String[] saved = MineOrdersBackend.programs(userId).get(0).split("\\|");
        assertEquals("我们的婚礼", saved[0]);
        assertEquals(theme, saved[1]);
        assertEquals("1", saved[2]);
        assertTrue(saved[3].startsWith("/uploads/"));

        // Listed in "my playbills"; a tap opens it for editing.
        MyPlayBillActivity listed = open(MyPlayBillActivity.class, new Intent());
        RecyclerView rv = listed.findViewById(R.id.rv);
        Screens.waitUntil(() -> MineTestSupport.count(rv) == 1);
        assertEquals("我们的婚礼", ((TextView) MineTestSupport.row(rv, 0, R.id.tv_title)).getText().toString());
        MineTestSupport.click(MineTestSupport.row(rv, 0, 0));
        Intent reopen = Screens.next(listed);

        EditPlayBillActivity again = open(EditPlayBillActivity.class, reopen);
        // The reopened editor loads the saved title itself; waiting for it avoids typing into a
        // field that would then be overwritten.
        Screens.waitUntil(() -> "我们的婚礼".equals(MineTestSupport.text(again, R.id.et_title)));
        MineTestSupport.type(again, R.id.et_title, "婚礼节目单");
        MineTestSupport.click(again.findViewById(R.id.tv_confirm));

        Screens.waitUntil(() -> MineOrdersBackend.programs(userId).get(0).startsWith("婚礼节目单|"));
        // There is still one record after the rename, so saving a reopened playbill updates it in
        // place.
        assertEquals(1, MineOrdersBackend.programs(userId).size());
    }

    @Test
    public void loadedPlayBillsLeaveNoLoadingDialog() throws Exception {
        signIn();
        MyPlayBillActivity bills = open(MyPlayBillActivity.class, new Intent());
        View add = bills.findViewById(R.id.iv_add);
        Screens.waitUntil(() -> add.getVisibility() == View.VISIBLE);
        assertFalse(bills.loadingHelper.isShowing());
    }

    @Test
    public void aPlayBillNeedsATitle() throws Exception {
        JsonObject user = signIn();
        AddBillEnterActivity enter = open(AddBillEnterActivity.class, new Intent());
        shadowOf(enter).callOnActivityResult(111, Activity.RESULT_OK, picked());
        EditPlayBillActivity editor = open(EditPlayBillActivity.class, Screens.next(enter));

        MineTestSupport.click(editor.findViewById(R.id.tv_confirm));

        // The title was left empty, so the check has to stop the save before any record is
        // written.
        assertTrue(MineTestSupport.toastIs("请填写节目标题"));
        assertTrue(MineOrdersBackend.programs(user.get("id").getAsString()).isEmpty());
    }
}
