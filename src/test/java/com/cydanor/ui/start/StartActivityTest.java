/*
 * Tests the login screens against the backend rule. Accounts are made straight through the
 * register API. Password login, SMS-code login, the agreement box, the other entry links, the
 * kicked-off notice and the third-party buttons are each judged by the activity they start or the
 * toast they show. The helper `click` runs the main looper after every click. The setup grants
 * location and camera so no permission prompt appears, and the teardown logs out of the `EMClient`
 * chat client so a chat login does not carry into the next test.
 */
package com.cydanor.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.mine.activity.ForgetPassActivity;
import com.cydanor.ui.mine.activity.PhoneLoginActivity;
import com.cydanor.ui.mine.activity.RegisterActivity;
import com.cydanor.ui.mine.activity.WebViewActivity;
import com.cydanor.ui.session.UserSession;
import com.hyphenate.chat.EMClient;

import com.cydanor.ClickGate;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 5, 6, 7, 8, 9, 10, 11, 20 and the chat password: the login screen against the replacement
 * backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * This class numbers its phones from 13800000000, so the first `register` in a run uses
     * 13800000001.
     */
    private static int phones = 0;

    @Before
    public void openClickGate() {
        ClickGate.open();
        // The session is bound to the application before each test, so login results can be read
        // from `UserSession`.
        UserSession.init(org.robolectric.RuntimeEnvironment.getApplication());
        // The user allowed location and camera before, so the screen asks nothing at start.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.CAMERA);
    }

    /** Clicks, then runs the main looper: Butter Knife takes one click per looper turn. */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void signOut() {
        // Runs after every test, including failed ones.
        EMClient.getInstance().logout(true);
    }

    /** A new account made through SMS code and register, as the register screen does. */
    private static String register(String password) throws Exception {
        String phone = String.valueOf(13800000000L + (++phones));
        // Asks for a code the same way the register screen does; the code is read back at once,
        // and the null check makes a missing code fail here rather than at register.
        LalaBackend.post(BACKEND.apiUrl(), "/api/extras/send_sms", "mobile", phone, "type", "1");
        String code = BACKEND.lastSmsCode(phone);
        assertNotNull(code);
        LalaBackend.post(BACKEND.apiUrl(), "/api/member/register", "mobile", phone, "password", password, "code", code);
        return phone;
    }

    private static StartActivity typeAndLogin(String phone, String password, boolean agree) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.edt_phone_login)).setText(phone);
        ((EditText) start.findViewById(R.id.edt_phone_login_pwd)).setText(password);
        // The agreement box is ticked only when asked, and this click idles the looper. The login
        // tap that follows does not, since callers wait for its result.
        if (agree) click(start.findViewById(R.id.check_box_iv));
        start.findViewById(R.id.tv_login_btn).performClick();
        return start;
    }

    @Test
    public void passwordLoginReachesMainAndChat() throws Exception {
        String phone = register("secret12");
        StartActivity start = typeAndLogin(phone, "secret12", true);
        // Waits up to 10000 ms for the screen the login starts.
        Intent next = StartScreens.waitForNextActivity(start, 10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSession.isLoggedIn());
        // A password login must also sign in to the chat client.
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        // The main screen signs in to chat again with the password the login made the account with.
        EMClient.getInstance().logout(true);
        Robolectric.buildActivity(MainActivity.class, next).setup();
        com.cydanor.Screens.waitUntil(() -> EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void phoneCodeLoginReachesMain() throws Exception {
        String phone = register("secret12");
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_input_phone)).setText(phone);
        // The login code is requested through the API rather than the screen's own button, then
        // typed in.
        LalaBackend.post(BACKEND.apiUrl(), "/api/extras/send_sms", "mobile", phone, "type", "2");
        String code = BACKEND.lastSmsCode(phone);
        int[] boxes = {R.id.edi_code_input_code_01, R.id.edi_code_input_code_02, R.id.edi_code_input_code_03,
                R.id.edi_code_input_code_04, R.id.edi_code_input_code_05, R.id.edi_code_input_code_06};
        // Puts one digit in each of the six boxes, so the code must be at least six characters
        // long or `substring` throws.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) login.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        click(login.findViewById(R.id.tv_sure_btn));

        Intent next = StartScreens.waitForNextActivity(login, 10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void loginWaitsForTheAgreementBox() throws Exception {
        String phone = register("secret12");
        StartActivity start = typeAndLogin(phone, "secret12", false);
        // Without the agreement box ticked, nothing starts within 1000 ms.
        assertNull(StartScreens.waitForNextActivity(start, 1000));
    }

    @Test
    public void otherEntriesOpenTheirScreens() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Each `getNextStartedActivity` takes one recorded intent, so each check reads only the
        // screen its own click started.
        click(start.findViewById(R.id.rl_register));
        assertEquals(RegisterActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        click(start.findViewById(R.id.tv_forget_pwd));
        assertEquals(ForgetPassActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        click(start.findViewById(R.id.iv_check_and_register));
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void kickedUserSeesTheNotice() {
        // The "kicked_by_another_device" extra makes the screen show a dialog once the looper has
        // run.
        Intent intent = new Intent().putExtra("kicked_by_another_device", true);
        Robolectric.buildActivity(StartActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
    @Test
    public void agreementLinksOpenTheWebPage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(start.findViewById(R.id.tv_platform_protocol));
        assertEquals(WebViewActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Both the platform agreement and the policy links open `WebViewActivity`.
        click(start.findViewById(R.id.tv_policy));
        assertEquals(WebViewActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatLoginNeedsTheWeChatApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The agreement is ticked first, so the WeChat check is what stops the login: the toast
        // reports that WeChat is not installed, and no activity starts.
        click(start.findViewById(R.id.check_box_iv));
        click(start.findViewById(R.id.iv_wechat));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void qqLoginCancelledStaysOnLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(start.findViewById(R.id.check_box_iv));
        // The QQ stand-in answers cancelled (on the main thread).
        click(start.findViewById(R.id.iv_qq));
        // A second idle runs the cancelled answer posted during the click, after which the screen
        // stays open with no one logged in.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(!start.isFinishing());
        assertTrue(!UserSession.isLoggedIn());
    }
}
