/*
 * Exercises pages nested inside the main screen's party tab against one local backend shared by
 * the whole class. Each test seeds data through LalaBackend or PartyBackend, signs a viewer in and
 * builds MainActivity. page then polls the fragment managers for the wanted child page, and guest
 * polls that page's list for the row showing a given name. Because the server lives for the whole
 * class, each test uses its own phone numbers so that its data does not mix with another's.
 */
package com.cydanor.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.home.HomeScreens;
import com.cydanor.ui.home.activity.MerchantNoticeDetailActivity;
import com.cydanor.ui.merchant.activity.MerchantDetailActivity;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The party tab's pages: the recommended guests with their popularity, a merchant's banner, and the
 * guests near the user.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyTabTest {
    /**
     * One server for all three tests; freshStart resets only the app side between them.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts as a fresh process: the click gate open and the session on this run's application. */
    @Before
    public void freshStart() {
        // Reopening the gate first means the test's first tap is not taken as a repeat of one from
        // an earlier test.
        ClickGate.open();
        // The session is bound to this run's application object, since each test gets its own.
        UserSession.init(RuntimeEnvironment.getApplication());
    }

    /** The party tab's page of the type, once its view is made. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) throws Exception {
        // A one-element array, so the polling lambda can hand the found page back out.
        Object[] found = new Object[1];
        Screens.waitUntil(() -> {
            // Tab pages live in the child managers of the activity's top-level fragments, so both
            // levels are searched. A page whose view is not yet created is skipped, and if several
            // match, the last one wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c) && c.getView() != null) found[0] = c;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The row of the page's guest list whose view with the id shows the name, once it is listed. */
    private static View guest(Fragment page, int nameId, String name) throws Exception {
        // Both PartyCategoryFragment and HomeNearbyFragment are read through the id rv_nearby, so
        // either page's list must carry that id.
        RecyclerView list = page.getView().findViewById(R.id.rv_nearby);
        View[] row = new View[1];
        Screens.waitUntil(() -> {
            // Measuring and laying out on every poll gives views to rows that arrived since the
            // last check. Only laid-out children are scanned, so a row below 1920 px would never
            // be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every child must contain a view with nameId; a row without one would make
                // getText throw.
                TextView shown = list.getChildAt(i).findViewById(nameId);
                if (name.equals(shown.getText().toString())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void recommendedGuestsShowTheirPopularity() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13540000001", "歌手小红", "100", "1");
        String fan = LalaBackend.signIn(base, "13540000002").get("token").getAsString();
        // A single like from a separate fan, which is why the popularity shown later reads 1.
        LalaBackend.post(base, "/api/Video/addLikes", "token", fan, "id", guest.get("id").getAsString(), "type", "1");
        HomeScreens.signIn(BACKEND, "13540000003");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = guest(page(main, PartyCategoryFragment.class), R.id.tv_anchor, "歌手小红");
        assertEquals("人气：1", ((TextView) row.findViewById(R.id.tv_popularity)).getText().toString());
    }

    @Test
    public void aMerchantsBannerOpensItsNoticeAndFromItTheMerchantsPage() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject merchant = LalaBackend.signIn(base, "13540000006");
        String token = merchant.get("token").getAsString();
        // The merchant names its shop and puts its party notice up in the back office; the operator
        // puts a banner up for it.
        LalaBackend.post(base, "/api/Business/editShopMessage", "token", token, "shop_name", "星光KTV", "address", "长安街1号");
        LalaBackend.post(base, "/api/Business/addPartyNotice", "token", token, "title", "周末派对", "img", "", "description", "通宵");
        // The banner points at the merchant's user id, which ties it to the shop named and the
        // notice posted above.
        PartyBackend.addBanner(merchant.get("id").getAsString(), "", "2", "");
        HomeScreens.signIn(BACKEND, "13540000007");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner's first child holds its pages; the wait lays it out at 1080×400 until exactly
        // the one banner page is there.
        ViewGroup pages = (ViewGroup) ((ViewGroup) page(main, PartyCategoryFragment.class).getView().findViewById(R.id.banner_ad)).getChildAt(0);
        Screens.waitUntil(() -> {
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1080, 400);
            return pages.getChildCount() == 1;
        });
        pages.getChildAt(0).performClick();
        // Screens.next(main) gives the intent that the click started, so the notice screen is
        // built with the same extras the app sent.
        MerchantNoticeDetailActivity notice = Robolectric.buildActivity(MerchantNoticeDetailActivity.class, Screens.next(main)).setup().get();
        Screens.waitUntil(() -> "周末派对".equals(((TextView) notice.findViewById(R.id.tv_title)).getText().toString()));
        notice.findViewById(R.id.rl_name).performClick();
        MerchantDetailActivity shop = Robolectric.buildActivity(MerchantDetailActivity.class, Screens.next(notice)).setup().get();
        // The address shown proves that the merchant page loaded this very merchant.
        Screens.waitUntil(() -> "长安街1号".equals(((TextView) shop.findViewById(R.id.tv_address)).getText().toString()));
    }

    @Test
    public void theNearbyPageListsTheGuestsNearTheUser() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13540000004", "歌手小兰", "100", "1");
        // The guest's app reports where the guest is, as the lala nearby list does (the latitude as lng).
        LalaBackend.post(base, "/api/member/nearList", "token", guest.get("token").getAsString(),
                "lng", "23.13", "lat", "113.32");
        HomeScreens.signIn(BACKEND, "13540000005");
        // The phone knows where the user is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.12);
        here.setLongitude(113.33);
        here.setTime(System.currentTimeMillis());
        // The provider is enabled and a last known fix is set, so the app gets a position without
        // waiting for a new one.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user opens the nearby page.
        HomeNearbyFragment nearby = page(main, HomeNearbyFragment.class);
        // The guest's row shows the guest's greeting and how far the guest is.
        View row = guest(nearby, R.id.tv_title, "你好");
        // The user stands at 23.12, 113.33 and the guest at 23.13, 113.32. That is about 1.11 km
        // north-south and 1.02 km east-west, whose root of squares is about 1.51 km.
        assertEquals("1.51km", ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());
    }
}
