/*
 * Signs in a new account, then taps logout on the settings screen and checks three things: the
 * kept session is gone, the chat client has no current user, and the old token now gets 401 from
 * the server. The second test points the logout request at an address it cannot reach, then checks
 * that the network-error toast appears and the loading dialog is closed.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.userInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.session.UserSession;
import com.hyphenate.chat.EMClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: log out from the settings hub; the server session, the kept login and the chat sign-in end. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void logsOut() throws Exception {
        String id = signInApp(BACKEND.apiUrl(), "13900000071").get("id").getAsString();
        String token = UserSession.getToken();
        // The chat client is logged out first, then an account named after the user id is created
        // and logged in, so that logout has a chat session to end.
        EMClient.getInstance().logout(true);
        EMClient.getInstance().createAccount(id, "changju" + id);
        EMClient.getInstance().login(id, "changju" + id, null);
        waitUntil(() -> id.equals(EMClient.getInstance().getCurrentUser()));

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(settings.findViewById(R.id.btn_logout));

        waitUntil(() -> !UserSession.isLoggedIn());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals(401, userInfo(BACKEND.apiUrl(), token).get("code").getAsInt());
    }

    @Test
    public void aLogoutThatCannotReachTheServerEndsItsLoading() throws Exception {
        signInApp(BACKEND.apiUrl(), "13900000072");
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        String url = ApiUrls.logoutUrl;
        // The logout request cannot reach this address, so it fails; the finally block puts the
        // static URL back so that later tests in the same run use the real one.
        ApiUrls.logoutUrl = "http://127.0.0.1:1/api/member/logout";
        try {
            click(settings.findViewById(R.id.btn_logout));
            waitUntil(() -> settings.getString(R.string.net_err).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            ApiUrls.logoutUrl = url;
        }
        assertFalse(settings.loadingDialog.isShowing());
    }
}
