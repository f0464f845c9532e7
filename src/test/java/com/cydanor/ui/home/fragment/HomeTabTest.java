/*
 * Checks, against a fresh local backend for each test, what the main screen's home tab shows. Each
 * test seeds rooms through LalaBackend HTTP posts and signs a viewer in through HomeScreens. It
 * then builds MainActivity with Robolectric, taps the home tab, and polls with Screens.waitUntil
 * until the room list's adapter has filled. The row helper measures and lays the list out so that
 * position 0 has a view holder whose texts can be read.
 */
package com.cydanor.ui.home.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.entity.HomePartyListBean;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.home.HomeScreens;
import com.cydanor.ui.home.adapter.RvPartyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab of the main screen shows the operator's headlines and lists the rooms on air with
 * their watchers, each room on air once each time the tab is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /** A fresh server for each test (same port), so the tab lists only the test's own rooms. */
    @Rule
    public final BackendRule BACKEND = new BackendRule();

    @Test
    public void homeTabListsTheRoomsOnAir() throws Exception {
        // The host's sign-in token authorises fast_show, whose reply carries the room_no that the
        // guest then joins.
        String host = LalaBackend.signIn(BACKEND.apiUrl(), "13400000071").get("token").getAsString();
        String roomNo = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/fast_show", "token", host, "title", "周末派对",
                "type", "1").getAsJsonObject("data").get("room_no").getAsString();
        String guest = LalaBackend.signIn(BACKEND.apiUrl(), "13400000072").get("token").getAsString();
        // This one guest entering is what makes the watcher count expected below equal "1".
        LalaBackend.post(BACKEND.apiUrl(), "/api/Room/getInto", "token", guest, "room_no", roomNo);
        // A third phone is the viewer, so neither the host nor the guest is the one looking at the
        // tab.
        HomeScreens.signIn(BACKEND, "13400000073");
        PartyBackend.addHeadline("周末全场八折");

        // Reopened before the tab tap, since the listeners take one tap per pass of the main
        // looper.
        ClickGate.open();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_home).performClick();
        RecyclerView[] parties = new RecyclerView[1];
        // findViewById returns null until the tab's page has inflated, so the null check must come
        // before getAdapter is called.
        Screens.waitUntil(() -> (parties[0] = main.findViewById(R.id.rv_party)) != null
                && parties[0].getAdapter().getItemCount() > 0);
        assertEquals("周末派对", ((TextView) row(parties[0], R.id.tv_party_name)).getText().toString());
        // The expected text is built from the same formatter resource the app uses, so only the
        // count "1" is under test.
        assertEquals(main.getString(R.string.formatter_person_count, "1"),
                ((TextView) row(parties[0], R.id.tv_party_number)).getText().toString());
        ViewGroup headlines = main.findViewById(R.id.marqueeView);
        // The headlines arrive after the rooms do, so the marquee gets its own wait before its
        // first child is read.
        Screens.waitUntil(() -> headlines.getChildCount() > 0);
        assertEquals("周末全场八折", ((TextView) headlines.getChildAt(0)).getText().toString());
    }

    @Test
    public void eachRoomIsListedOnceWhenTheTabIsShownAgain() throws Exception {
        // Because the backend rule is per test, these three rooms are the only ones on the server.
        for (String phone : new String[]{"13400000081", "13400000082", "13400000083"}) {
            LalaBackend.post(BACKEND.apiUrl(), "/api/Party/fast_show", "token",
                    LalaBackend.signIn(BACKEND.apiUrl(), phone).get("token").getAsString(), "title", "派对" + phone, "type", "1");
        }
        HomeScreens.signIn(BACKEND, "13400000084");

        ClickGate.open();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_home).performClick();
        RecyclerView[] parties = new RecyclerView[1];
        Screens.waitUntil(() -> (parties[0] = main.findViewById(R.id.rv_party)) != null
                && parties[0].getAdapter().getItemCount() == 3);
        ClickGate.open();
        // Switching to the mine tab and back shows home again; a reload that appended instead of
        // replacing would give 6 rows here, not 3.
        main.findViewById(R.id.rb_mine).performClick();
        ClickGate.open();
        main.findViewById(R.id.rb_home).performClick();
        // The condition is never true, so the call cannot end early; it gives any reload that the
        // re-show starts time to land.
        Screens.idleUntil(2000, () -> false);
        assertEquals(3, parties[0].getAdapter().getItemCount());

        // A fourth room opened after the first load has to appear on the next showing, and the
        // other three must not be doubled.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Party/fast_show", "token",
                LalaBackend.signIn(BACKEND.apiUrl(), "13400000085").get("token").getAsString(), "title", "派对13400000085", "type", "1");
        ClickGate.open();
        main.findViewById(R.id.rb_mine).performClick();
        ClickGate.open();
        main.findViewById(R.id.rb_home).performClick();
        Screens.idleUntil(2000, () -> false);
        List<String> titles = new ArrayList<>();
        // Reading the adapter's data rather than the views also counts rows that lie off screen.
        for (HomePartyListBean.ListBean party : ((RvPartyAdapter) parties[0].getAdapter()).getData()) {
            titles.add(party.getTitle());
        }
        assertEquals(Arrays.asList("派对13400000081", "派对13400000082", "派对13400000083", "派对13400000085"), titles);
    }

    /**
     * RecyclerView makes no view holders until it is measured and laid out, so without these steps
     * findViewHolderForAdapterPosition(0) would return null. Callers wait for at least one row
     * first, because an empty list also yields null here.
     */
    private static View row(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }
}
