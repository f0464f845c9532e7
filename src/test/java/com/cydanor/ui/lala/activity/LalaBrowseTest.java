/*
 * Tests the screens where a signed-in user browses guests: search, skill category, nationwide,
 * nearby and local lists, each built with Robolectric against one backend shared by the class.
 * Each test seeds its own guests through LalaBackend, using phone numbers no other test uses, and
 * signs in a separate viewer. It then polls the screen's RecyclerView with waitUntil until the
 * rows match what the server holds. Unfiltered lists can also hold guests made by other tests, so
 * their expected size comes from listedGuests and is not fixed. A tapped row is checked through
 * the intent that next returns.
 */
package com.cydanor.ui.lala.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.lala.activity.LalaTestSupport.count;
import static com.cydanor.ui.lala.activity.LalaTestSupport.row;
import static com.cydanor.ui.lala.activity.LalaTestSupport.signInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.constants.AppConstants;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs A1, A3, A5, A6: a user finds guests by name, by skill, across the country and nearby, and a
 * found guest opens the guest's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class LalaBrowseTest {

    /**
     * Being a static class rule, one backend serves every test here, so guests from earlier tests
     * stay listed and each test must pick names and skills that still single out its own rows.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() throws Exception {
        // Reopened before every test, as the tests that tap more than once in a row also reopen it
        // between taps.
        com.cydanor.ClickGate.open();
    }

    @Test
    public void searchFindsGuestByNameAndOpensProfile() throws Exception {
        String base = BACKEND.apiUrl();
        // The fourth argument is the price and the fifth the skill category, matching the
        // dashboard tests, where a guest made with "100" and "1" shows price 100 and skill
        // category "1".
        JsonObject guest = LalaBackend.guest(base, "13810000001", "歌手小美", "100", "1");
        LalaBackend.guest(base, "13810000002", "舞者阿强", "80", "2");
        signInApp(base, "13810000003");
        Intent intent = new Intent().putExtra("from_where", "3").putExtra("order_no", "").putExtra(AppConstants.typeKey, "");
        LalaActivity screen = Robolectric.buildActivity(LalaActivity.class, intent).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        // The class's tests share one server, so the unfiltered list also holds the other tests' guests.
        int listed = listedGuests(base);
        assertTrue(listed >= 2);
        // The first load is unfiltered, so the screen must reach the same count the server query
        // just returned.
        waitUntil(() -> count(rv) == listed);

        ((EditText) screen.findViewById(R.id.search_et)).setText("小美");
        // The search text must match only one guest that any test in the class creates, or the
        // count would never reach 1.
        waitUntil(() -> count(rv) == 1);
        assertEquals("歌手小美", ((TextView) row(rv, 0, R.id.tv_name)).getText().toString());

        row(rv, 0, R.id.iv_cover).performClick();
        Intent profile = next(screen);
        assertEquals(LalaInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the guest's server id under "userid", the key the profile
        // tests start LalaInfoActivity with.
        assertEquals(guest.get("id").getAsString(), profile.getStringExtra("userid"));
    }

    /** How many guests the server lists (the class's tests share one server and make fewer than 10). */
    private static int listedGuests(String base) throws Exception {
        // An empty text with start 1 and limit 10 asks for the first unfiltered page, so the size
        // of "data" is the row count the unfiltered screens should reach.
        return LalaBackend.post(base, "/api/Lara/LaraList", "text", "", "start", "1", "limit", "10").getAsJsonArray("data").size();
    }

    @Test
    public void categoryListsOnlyGuestsOfThatSkill() throws Exception {
        String base = BACKEND.apiUrl();
        LalaBackend.guest(base, "13810000011", "歌手小丽", "100", "1");
        LalaBackend.guest(base, "13810000012", "主持人阿东", "90", "3");
        signInApp(base, "13810000013");
        // Category "3" is held by only one guest the class creates (the others use "1" or "2"), so
        // exactly one row is expected.
        Intent intent = new Intent().putExtra("id", "3").putExtra("name", "主持");
        LalaCategoryActivity screen = Robolectric.buildActivity(LalaCategoryActivity.class, intent).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        waitUntil(() -> count(rv) == 1);
        assertEquals("主持人阿东", ((TextView) row(rv, 0, R.id.tv_name)).getText().toString());
    }

    /** The nearby screen sends the user's latitude as "lng" and longitude as "lat"; the server takes them so. */
    @Test
    public void nearbyListsGuestsAroundTheUsersLocation() throws Exception {
        String base = BACKEND.apiUrl();
        // Only this guest ever posts to nearList in this class, which is why the nearby list
        // should hold exactly one row.
        JsonObject guest = LalaBackend.guest(base, "13810000021", "附近的小雅", "120", "1");
        // The guest's own app sent the guest's location while browsing.
        LalaBackend.post(base, "/api/member/nearList", "token", guest.get("token").getAsString(),
                "lng", "22.54", "lat", "114.06", "page", "1");
        // The guest's reported position and the viewer's stored one both put latitude near 22.5
        // and longitude near 114.
        signInApp(base, "13810000022");
        UserSession.setLongitude("114.05");
        // The viewer stands 0.01 degrees from the guest in both directions: about 1.11 km
        // north–south and 1.11 × cos(22.55°) ≈ 1.03 km east–west, together about 1.51 km, hence
        // the "1.5…km" check.
        UserSession.setLatitude("22.55");
        LalaNearActivity screen = Robolectric.buildActivity(LalaNearActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_lala_like);
        waitUntil(() -> count(rv) == 1);
        assertEquals("附近的小雅", ((TextView) row(rv, 0, R.id.tv_name)).getText().toString());
        String distance = ((TextView) row(rv, 0, R.id.tv_distance)).getText().toString();
        // Only the start and the unit are checked, so the exact rounding the screen uses does not
        // matter.
        assertTrue(distance, distance.startsWith("1.5") && distance.endsWith("km"));
    }

    @Test
    public void nationalListShowsAllGuests() throws Exception {
        String base = BACKEND.apiUrl();
        LalaBackend.guest(base, "13810000031", "北京小王", "100", "1");
        LalaBackend.guest(base, "13810000032", "上海小李", "100", "2");
        signInApp(base, "13810000033");
        LalaNationalActivity screen = Robolectric.buildActivity(LalaNationalActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        int listed = listedGuests(base);
        assertTrue(listed >= 2);
        waitUntil(() -> count(rv) == listed);
        // Row 1 exists because listed was checked to be at least 2, and tapping a row's avatar
        // also opens the profile screen.
        row(rv, 1, R.id.iv_avatar).performClick();
        assertEquals(LalaInfoActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void loadingMorePastTheLastLocalGuestKeepsTheListInView() throws Exception {
        String base = BACKEND.apiUrl();
        LalaBackend.guest(base, "13810000041", "本地小周", "100", "1");
        LalaBackend.guest(base, "13810000042", "本地小吴", "100", "2");
        signInApp(base, "13810000043");
        LalaLocalActivity screen = Robolectric.buildActivity(LalaLocalActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        View cover = screen.findViewById(R.id.rl_cover);
        int listed = listedGuests(base);
        assertTrue(listed >= 2);
        // The cover view hides once the first page has loaded; both conditions must hold before
        // loading more, or the later check could see an earlier state.
        waitUntil(() -> count(rv) == listed && cover.getVisibility() == View.GONE);

        // The user scrolls past the last guest; the next page comes back empty.
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        // After the empty next page, the cover must not come back within 1500 ms, and the rows
        // already shown must stay.
        assertFalse(Screens.idleUntil(1500, () -> cover.getVisibility() == View.VISIBLE));
        assertEquals(listed, count(rv));
    }
}
