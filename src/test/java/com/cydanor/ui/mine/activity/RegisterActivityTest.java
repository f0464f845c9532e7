package com.cydanor.ui.mine.activity;

import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.next;
import static com.cydanor.ui.mine.activity.MineTestSupport.text;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static com.cydanor.ui.mine.activity.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: register with an SMS code, then the login screen opens with the new phone and password filled in. */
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
        waitUntil(() -> BACKEND.lastSmsCode(phone) != null);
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
        assertEquals(200, LalaBackend.post(BACKEND.apiUrl(), "/api/member/login", "mobile", phone, "password", "secret123")
                .get("code").getAsInt());

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals(phone, text(screen, R.id.login_name));
        assertEquals("secret123", text(screen, R.id.login_pwd));
    }
}
