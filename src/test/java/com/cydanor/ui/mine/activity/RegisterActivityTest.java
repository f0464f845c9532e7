package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.text;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.mine.api.RecordsApi;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: register with an SMS code, then the login screen opens with the new phone and password
 * filled in; logging in keeps the session, and the app's user-info request answers the account.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void registersThenOpensLogin() throws Exception {
        com.cydanor.ClickGate.open();
        String phone = "13900000081";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.login_phone, phone);
        click(register.findViewById(R.id.btn_get_code));
        // The screen's own answer to the code request (its toast, then the countdown) comes first,
        // so that it does not cover the toast checked below.
        waitUntil(() -> register.codeSending && BACKEND.lastSmsCode(phone) != null);
        type(register, R.id.login_code, BACKEND.lastSmsCode(phone));
        type(register, R.id.login_password, "secret123");
        type(register, R.id.login_passwordagain, "secret123");

        // Without the agreement nothing is sent.
        click(register.findViewById(R.id.determine));
        waitUntil(() -> toastIs(register.getString(R.string.plz_agree_protol)));

        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        click(register.findViewById(R.id.determine));
        Intent login = next(register);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals(phone, text(screen, R.id.login_name));
        assertEquals("secret123", text(screen, R.id.login_pwd));

        // Logging in with the new account keeps the session the server answers.
        click(screen.findViewById(R.id.btn_login));
        Intent main = next(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserSession.isLoggedIn());

        // The app's own user-info request, with the kept session, reaches the account.
        String[] info = new String[1];
        RecordsApi.fetchRecords("RegisterActivityTest", new RecordsApi.RecordsApiCallback<String>() {
            @Override
            public void onFailure(String message) {
                info[0] = "failed: " + message;
            }

            @Override
            public void onSuccess(String data) {
                info[0] = data;
            }
        });
        waitUntil(() -> info[0] != null);
        JsonObject user = new JsonParser().parse(info[0]).getAsJsonObject().getAsJsonObject("data");
        assertEquals(phone, user.get("mobile").getAsString());
        assertEquals(UserSession.getUserId(), user.get("id").getAsString());
    }
}
