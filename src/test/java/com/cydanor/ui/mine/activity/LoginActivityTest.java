/*
 * Drives the phone-and-password login screen under Robolectric against one backend that the class
 * rule keeps for the whole class, and checks what each login leaves behind. Successful logins are
 * checked once the screen finishes: the screen it started, the session and chat user it stored,
 * the server's own view of the token, the top-up minimum, and the profile and safety pages.
 * Refused logins are checked by the latest toast and by the screen staying open. Every test uses
 * its own phone number, and most clear UserSession first, so nothing kept by an earlier test is
 * counted.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.register;
import static com.cydanor.ui.mine.activity.MineTestSupport.text;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static com.cydanor.ui.mine.activity.MineTestSupport.userInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.giftpool.activity.RechargeActivity;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import java.util.Collections;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: log in with phone and password (LoginActivity, as the app's screens start it); the login
 * data keeps the smallest top-up, which the top-up checks, and the profession, gift address and
 * pay password the server holds, which the profile and the account-safety page show.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A JUnit class rule, so every test here shares this one backend, and its apiUrl is the base
     * of every direct server call in the class.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Registers the phone, then logs in with its password on the login screen. */
    private static LoginActivity logIn(String phone) throws Exception {
        // The account must exist before the screen opens. The same "secret123" is typed below, so
        // changing one literal means changing both.
        register(BACKEND.apiUrl(), phone, "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, phone);
        type(login, R.id.login_pwd, "secret123");
        // The tap only starts the login, and its result arrives later, which is why callers wait
        // on the screen or a toast instead of asserting straight after this returns.
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    @Test
    public void logsInWithPassword() throws Exception {
        // A phone that no other test here registers, so this really is the account's first login.
        LoginActivity login = logIn("13900000001");

        // The chat account is made on the first login, then the session is kept and the main
        // screen opens.
        waitUntil(login::isFinishing);
        // next gives the intent the login screen started once it finished, and it must name the
        // main screen.
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The token the login stored is asked about on the server directly: it must be accepted
        // with code 200, and the id the server returns must be both the session's user id and the
        // chat client's current user.
        JsonObject info = userInfo(BACKEND.apiUrl(), UserSession.getToken());
        assertEquals(200, info.get("code").getAsInt());
        String id = info.getAsJsonObject("data").get("id").getAsString();
        assertEquals(id, UserSession.getUserId());
        assertEquals(id, EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void topUpKeepsTheMinimumSentAtLogin() throws Exception {
        // Only the login happens before the top-up screen opens, so the 10 yuan minimum it
        // enforces must come from the login data.
        LoginActivity login = logIn("13900000004");
        waitUntil(login::isFinishing);

        // The server's smallest top-up is 10 yuan: 5 is refused, 10 goes to the (unpaid) payment.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        type(recharge, R.id.et_money, "5");
        click(recharge.findViewById(R.id.btn_pay));
        // 5 is below the minimum and is refused with the server's minimum-amount toast.
        waitUntil(() -> toastIs("充值金额最少10元"));
        // A second later (the pay button takes one tap a second) the user enters 10.
        com.cydanor.Screens.idleUntil(1100, () -> false);
        type(recharge, R.id.et_money, "10");
        click(recharge.findViewById(R.id.btn_pay));
        waitUntil(() -> toastIs(recharge.getString(R.string.charge_failed)));
        // Exactly one amount reached the shop backend, formatted with two decimals: the refused 5
        // was never sent, and 10 went out as "10.00".
        assertEquals(Collections.singletonList("10.00"), ShopBackend.recharges(UserSession.getUserId()));
    }

    @Test
    public void loginKeepsTheProfileAndThePayPasswordTheServerHolds() throws Exception {
        // Everything the profile and safety pages show is set on the server first, through a token
        // from a direct sign-in, before the app logs in.
        register(BACKEND.apiUrl(), "13900000005", "secret123");
        String token = LalaBackend.signIn(BACKEND.apiUrl(), "13900000005").get("token").getAsString();
        LalaBackend.post(BACKEND.apiUrl(), "/api/member/occupation_label", "token", token, "occupation_label", "歌手");
        LalaBackend.post(BACKEND.apiUrl(), "/api/goods/is_gift", "token", token, "username", "张三", "mobile", "13900000005",
                "province", "广东省", "city", "广州市", "area", "天河区", "address", "天河路1号");
        LalaBackend.post(BACKEND.apiUrl(), "/api/member/setpaypassword", "token", token, "pay_password", "123456");
        // The session is cleared, so what the pages show below can only come from the login that
        // follows.
        UserSession.clearSession(org.robolectric.RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, "13900000005");
        type(login, R.id.login_pwd, "secret123");
        click(login.findViewById(R.id.btn_login));
        waitUntil(login::isFinishing);

        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        assertEquals("歌手", text(info, R.id.tv_profession));
        // The gift address is shown as province, city, area and street joined with no separator.
        assertEquals("广东省广州市天河区天河路1号", text(info, R.id.tv_gift_address));
        AnSetActivity safety = Robolectric.buildActivity(AnSetActivity.class).setup().get();
        // The safety page shows its change-pay-password label, which rests on the pay password set
        // above.
        assertEquals(safety.getString(R.string.change_pay_pass), text(safety, R.id.ll_change_pay_pass));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The account exists, so only the password is wrong.
        register(BACKEND.apiUrl(), "13900000002", "secret123");
        UserSession.clearSession(org.robolectric.RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, "13900000002");
        type(login, R.id.login_pwd, "wrong123");
        click(login.findViewById(R.id.btn_login));

        // The refusal is shown as a toast, and the screen stays open with no session kept.
        waitUntil(() -> toastIs("密码错误"));
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void aRefusedChatLoginIsShown() throws Exception {
        // The phone's chat account holds another password, so the chat login is refused.
        register(BACKEND.apiUrl(), "13900000006", "secret123");
        // The chat account is made ahead of the app, under the server id that the sign-in returns
        // and with the password "other", so the app's own chat login cannot succeed.
        EMClient.getInstance().createAccount(LalaBackend.signIn(BACKEND.apiUrl(), "13900000006").get("id").getAsString(), "other");
        // No chat user is left logged in, so the app has to log in to chat itself.
        EMClient.getInstance().logout(true);
        UserSession.clearSession(org.robolectric.RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, "13900000006");
        type(login, R.id.login_pwd, "secret123");
        click(login.findViewById(R.id.btn_login));

        // The chat client's English refusal text reaches the toast as it is, and the screen does
        // not finish.
        waitUntil(() -> toastIs("Wrong user name or password"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void shortPasswordIsNotSent() throws Exception {
        // No account or session is set up for this number: the five-character password is refused
        // on the screen with its format message.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_name, "13900000003");
        type(login, R.id.login_pwd, "12345");
        click(login.findViewById(R.id.btn_login));

        waitUntil(() -> toastIs(login.getString(R.string.password_format_one)));
        assertFalse(login.isFinishing());
    }
}
