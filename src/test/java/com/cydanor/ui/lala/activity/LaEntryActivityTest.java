/*
 * Drives the guest application form LaEntryActivity against a local backend shared by the class.
 * openWithAPicture builds the form and waits until its four skill tags have loaded. It then hands
 * in a picked picture through onActivityResult and waits for the upload to show in the grid, after
 * which fillTheTexts types every text field. One test sends the form and reads the saved settings
 * back through settleGet; the other checks that the form refuses to send when no skill is chosen.
 */
package com.cydanor.ui.lala.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.lala.activity.LalaTestSupport.signInApp;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job C1: a user applies to be a guest with a picture, a skill, a price and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class LaEntryActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() throws Exception {
        // Runs before each test, so the first tap of each test is taken.
        com.cydanor.ClickGate.open();
    }

    /**
     * The view with the id must be an EditText, or the cast throws.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the form once its skills have loaded and with one picture picked and uploaded. */
    private static LaEntryActivity openWithAPicture() throws Exception {
        LaEntryActivity form = Robolectric.buildActivity(LaEntryActivity.class).setup().get();
        ViewGroup skills = form.findViewById(R.id.tagLayout);
        // Exactly four tags are expected from the server; any other count keeps the wait from ever
        // succeeding.
        waitUntil(() -> skills.getChildCount() == 4);

        // A tiny temporary file that starts like a PNG, which is enough for the upload step.
        File picture = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Stands in for the picker returning: request code 188 and RESULT_OK, with the file's URI
        // as the data.
        form.onActivityResult(188, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(picture), "image/png"));
        // The picture is uploaded at once; the grid then shows it beside the add tile.
        RecyclerView grid = form.findViewById(R.id.rv_video);
        waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        return form;
    }

    private static void fillTheTexts(LaEntryActivity form) {
        type(form, R.id.et_speciality, "流行歌曲");
        type(form, R.id.et_manifesto, "欢迎预约");
        // The value typed into et_appearance comes back from the server as money, which is checked
        // as 150.0 below.
        type(form, R.id.et_appearance, "150");
        type(form, R.id.edt_real_name, "王小美");
        // Every field is filled, so the only reason left for the form to refuse is the one each
        // test sets up.
        type(form, R.id.edt_card_number, "110101199001011234");
        type(form, R.id.edt_plat_time, "30");
        type(form, R.id.edt_on_the_way_time, "20");
    }

    @Test
    public void applyAsGuest() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject user = signInApp(base, "13840000001");
        LaEntryActivity form = openWithAPicture();
        ViewGroup skills = form.findViewById(R.id.tagLayout);

        // Without the agreement nothing is sent.
        ((CheckBox) form.findViewById(R.id.cb_professional)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_girl)).setChecked(true);
        // Selects the first skill, which makes settleGet's data array hold one entry.
        skills.getChildAt(0).performClick();
        fillTheTexts(form);
        form.findViewById(R.id.tv_confirm).performClick();
        // The toast is read straight after the click, so the agreement check happens before any
        // request leaves the form.
        assertEquals("请先同意嘉宾协议", String.valueOf(ShadowToast.getTextOfLatestToast()));

        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        // The click listeners take one tap per pass of the main looper, as separate taps arrive.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_confirm).performClick();
        // Sending is asynchronous, so the test waits for the success toast before reading anything
        // back.
        waitUntil(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Read with the applicant's own token, so the settings checked are the ones this form
        // saved.
        JsonObject settings = LalaBackend.post(base, "/api/lara/settleGet", "token", user.get("token").getAsString());
        assertEquals(200, settings.get("code").getAsInt());
        JsonObject extras = settings.getAsJsonObject("extras");
        assertEquals(150.0, extras.get("money").getAsDouble(), 0.001);
        assertEquals("欢迎预约", extras.get("lara_notice").getAsString());
        assertEquals("1", extras.get("level").getAsString());
        assertEquals(1, settings.getAsJsonArray("data").size());
    }

    @Test
    public void takingBackEverySkillAsksForOneBeforeSending() throws Exception {
        String base = BACKEND.apiUrl();
        signInApp(base, "13840000002");
        LaEntryActivity form = openWithAPicture();
        ViewGroup skills = form.findViewById(R.id.tagLayout);

        ((CheckBox) form.findViewById(R.id.cb_professional)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.cb_girl)).setChecked(true);
        // The user picks a skill and then takes it back, so no skill is chosen.
        skills.getChildAt(0).performClick();
        // A second tap on the same tag deselects it, leaving no skill chosen even though one was
        // picked.
        skills.getChildAt(0).performClick();
        fillTheTexts(form);
        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        form.findViewById(R.id.tv_confirm).performClick();
        // Everything else is filled and the agreement is checked, so the missing skill is the only
        // reason for refusing to send.
        assertEquals("请选择特长", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
