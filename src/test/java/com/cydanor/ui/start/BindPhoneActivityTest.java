/*
 * Runs the phone-binding screen from start to finish. It opens with type "1" and a QQ uid, asks
 * for an SMS code and reads the code the backend rule recorded. It then enters the code and two
 * matching passwords, and expects `MainActivity` to start with the session logged in.
 */
package com.cydanor.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.session.UserSession;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12: a QQ user with no phone binds one with an SMS code and a password, and is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Sets the text directly, without key events, which is enough for the activity to read the
     * field.
     */
    private static void type(BindPhoneActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void bindingAPhoneSignsIn() throws Exception {
        // The "type" and "uid" extras are what the screen is opened with for a QQ user without a
        // phone.
        Intent intent = new Intent().putExtra("type", "1").putExtra("uid", "qq-open-id-1");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        String phone = "13900000001";
        type(bind, R.id.login_phone, phone);
        bind.findViewById(R.id.btn_get_code).performClick();
        // The code is sent asynchronously, so this waits until the rule holds a code for this
        // phone before reading it.
        com.cydanor.Screens.waitUntil(() -> BACKEND.lastSmsCode(phone) != null);
        String code = BACKEND.lastSmsCode(phone);
        type(bind, R.id.login_code, code);
        type(bind, R.id.login_password, "secret12");
        // Both password fields get the same value.
        type(bind, R.id.login_passwordagain, "secret12");
        bind.findViewById(R.id.determine).performClick();
        // Waits up to 10000 ms for the next activity; a null answer means nothing started in that
        // time.
        Intent next = StartScreens.waitForNextActivity(bind, 10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.isLoggedIn());
    }
}
