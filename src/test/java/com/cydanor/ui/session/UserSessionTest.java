/*
 * Tests how `UserSession` stores the signed-in user in `SharedPreferences`. It runs on a plain
 * `Application`, so the app's own startup code does not run. Every test begins with `init`
 * followed by `clearUserData`, so no user carries over between tests. `LoginData` mirrors the
 * server's login fields and is handed to the save methods.
 */
package com.cydanor.ui.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The signed-in user is kept in SharedPreferences: saved at login, read back under every name, gone after logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    /** The login data as the server sends it (JSON names). */
    public static class LoginData {
        String token = "tok-1";
        String id = "42";
        String username = "Ann";
        String avatar = "https://cdn.example/a.png";
        String mobile = "13812345678";
        String sex = "2";
    }

    private Application app;

    /**
     * `init` binds the session to the application, and `clearUserData` wipes anything an earlier
     * test saved.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserSession.init(app);
        UserSession.clearUserData(app);
    }

    @Test
    public void saveThenReadUnderEveryName() {
        // Right after the clear, no one is logged in.
        assertFalse(UserSession.isLoggedIn());
        UserSession.saveUser(new LoginData());

        // Each pair of getters is a second name for the same stored value, for example `getToken`
        // and `getUserToken` both give "tok-1".
        assertTrue(UserSession.isLoggedIn());
        assertTrue(UserSession.isLogin());
        assertEquals("tok-1", UserSession.getToken());
        assertEquals("tok-1", UserSession.getUserToken());
        assertEquals("42", UserSession.getUserId());
        assertEquals("42", UserSession.getUid());
        assertEquals("Ann", UserSession.getNickname());
        assertEquals("Ann", UserSession.getUserName());
        assertEquals("13812345678", UserSession.getPhone());
        assertTrue(UserSession.hasPhone());
        assertEquals("2", UserSession.getGender());
    }

    @Test
    public void restoredFromPreferencesAfterRestart() {
        // `saveLoginData` is a second way in that stores the same data as `saveUser`.
        UserSession.saveLoginData(new LoginData());
        UserSession.setCity("杭州");
        UserSession.setLatitude("30.27");

        // A fresh read goes to the stored file, not to memory.
        UserSession.init(app);
        assertEquals("tok-1", app.getSharedPreferences("user_session", 0).getString("token", null));
        assertEquals("杭州", UserSession.getCity());
        assertEquals("30.27", UserSession.getLat());
    }

    @Test
    public void settersUpdateTheStoredUser() {
        UserSession.saveUser(new LoginData());
        UserSession.setNickname("Bob");
        UserSession.setCardCount("3");
        UserSession.markPayPassSet();
        // `getUsername` reads the value `setNickname` wrote, and `markPayPassSet` makes
        // `isPayPasswordSet` true.
        assertEquals("Bob", UserSession.getUsername());
        assertEquals("3", UserSession.getBankCardCount());
        assertTrue(UserSession.isPayPasswordSet());
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        UserSession.saveUser(new LoginData());
        // A static flag on the session that `logout` must reset.
        UserSession.codeVerified = true;

        UserSession.logout(app);

        assertFalse(UserSession.isLoggedIn());
        // After logout the token and the user id read as empty strings, not null.
        assertEquals("", UserSession.getToken());
        assertEquals("", UserSession.getUserId());
        assertFalse(UserSession.codeVerified);
        // `logout` starts the login screen through the application, so the intent is recorded on
        // the application's shadow.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.cydanor.ui.mine.activity.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void clearLoginInfoLeavesNoToken() {
        UserSession.saveUser(new LoginData());
        // `clearLoginInfo` alone is enough to end the logged-in state.
        UserSession.clearLoginInfo(app);
        assertFalse(UserSession.isLoggedIn());
    }
}
