/*
 * Tests the guest's settings dashboard against the test backend. A guest is created and saved as
 * the session, and the dashboard is built and awaited until it has loaded. Two rows are then
 * edited one after another through their own editor screens. The helper edit asserts which screen
 * a row opens and which text that screen starts with before it types and saves, and the closing
 * server query checks that both new texts were stored.
 */
package com.cydanor.ui.lala.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs D7, D8: from the dashboard the guest edits the online declaration and the intro. */
@RunWith(RobolectricTestRunner.class)
public class LalaSetTextsTest {

    /**
     * One backend serves every test in the class; apiUrl gives the base that each request is built
     * on.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() throws Exception {
        com.cydanor.ClickGate.open();
    }

    /** Opens the dashboard row, edits the text the screen was given and saves it. */
    private static void edit(LalaSetActivity dashboard, int row, Class<? extends Activity> screen, String old, String text)
            throws Exception {
        dashboard.findViewById(row).performClick();
        Intent intent = next(dashboard);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The editor is built from the very intent the row sent, so it gets whatever extras the
        // dashboard passed.
        Activity editor = Robolectric.buildActivity(screen, intent).setup().get();
        EditText field = editor.findViewById(R.id.et_name);
        assertEquals(old, field.getText().toString());
        field.setText(text);
        editor.findViewById(R.id.title_more).performClick();
        // Waits until the editor is finishing, so the next edit or the server query runs only
        // after the save tap has closed it.
        waitUntil(editor::isFinishing);
    }

    @Test
    public void editDeclarationAndIntro() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13870000001", "歌手小美", "100", "1");
        UserSession.save(guest);
        LalaSetActivity dashboard = Robolectric.buildActivity(LalaSetActivity.class).setup().get();
        TextView price = dashboard.findViewById(R.id.et_appearance);
        // The price field filling in shows the dashboard has loaded its data before any row is
        // tapped.
        waitUntil(() -> price.getText().length() > 0);

        edit(dashboard, R.id.lala_seting_manifesto, LalaOnlineNoticeActivity.class, "你好", "今晚有空，欢迎预约");
        edit(dashboard, R.id.lala_seting_intro, LalaIntroActivity.class, "简介", "十年驻唱经验");

        JsonObject extras = LalaBackend.post(base, "/api/lara/settleGet", "token", guest.get("token").getAsString())
                .getAsJsonObject("extras");
        assertEquals("今晚有空，欢迎预约", extras.get("lara_notice").getAsString());
        assertEquals("十年驻唱经验", extras.get("content").getAsString());
    }
}
