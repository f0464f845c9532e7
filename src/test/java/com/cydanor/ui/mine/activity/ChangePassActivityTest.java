/*
 * A Robolectric test of changing the login password against a backend from a class rule. It
 * registers and signs in a user, then fills ChangePassActivity's three fields and presses confirm.
 * The first attempt uses a new password equal to the old one, which is refused with a toast while
 * the screen stays open. The second uses a different password, and the result is checked by
 * logging in directly against the backend with each password.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.register;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: change the login password (ChangePassActivity, from the security settings). */
@RunWith(RobolectricTestRunner.class)
public class ChangePassActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Answers the code field of a direct login call. The test expects 200 when the password is
     * accepted and 400 when it is refused.
     */
    private static int login(String phone, String password) throws Exception {
        return LalaBackend.post(BACKEND.apiUrl(), "/api/member/login", "mobile", phone, "password", password).get("code").getAsInt();
    }

    @Test
    public void changesPassword() throws Exception {
        register(BACKEND.apiUrl(), "13900000091", "secret123");
        signInApp(BACKEND.apiUrl(), "13900000091");
        ChangePassActivity change = Robolectric.buildActivity(ChangePassActivity.class).setup().get();

        // The new password must differ from the old one.
        type(change, R.id.et_old, "secret123");
        type(change, R.id.et_pass, "secret123");
        type(change, R.id.et_pass_again, "secret123");
        click(change.findViewById(R.id.btn_confirm));
        waitUntil(() -> toastIs(change.getString(R.string.pass_no)));
        assertFalse(change.isFinishing());

        // Only the two new-password fields are retyped, while et_old still holds secret123 from
        // the first try.
        type(change, R.id.et_pass, "newpass12");
        type(change, R.id.et_pass_again, "newpass12");
        click(change.findViewById(R.id.btn_confirm));
        waitUntil(change::isFinishing);
        // The new password now logs in, and the old one no longer does.
        assertEquals(200, login("13900000091", "newpass12"));
        assertEquals(400, login("13900000091", "secret123"));
    }
}
