/*
 * Checks the guest tab of a merchant's detail screen. A signed-in user stands as the venue, and a
 * guest posts a package whose merchant_id is that user's id. The screen is opened with the venue
 * id as its "id" extra, and the test waits until PartyListFragment's adapter holds exactly one
 * row. It then taps that row and reads the intent it started.
 */
package com.cydanor.ui.home.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.home.HomeScreens;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.merchant.activity.MerchantDetailActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A venue's page lists, on its guest tab, the guests who sell a party package there; one opens its profile. */
@RunWith(RobolectricTestRunner.class)
public class VenueGuestsTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void theVenueListsTheGuestsSellingItsPackages() throws Exception {
        String base = BACKEND.apiUrl();
        // Only the id is kept: the venue takes part solely as the merchant_id named in the
        // package.
        String venue = LalaBackend.signIn(base, "13530000001").get("id").getAsString();
        JsonObject guest = LalaBackend.guest(base, "13530000002", "歌手阿杰", "100", "1");
        // merchant_id is what links the package, and so the guest, to this venue's guest tab.
        LalaBackend.post(base, "/api/Good/AddGoodRecord", "token", guest.get("token").getAsString(), "title", "周末酒水",
                "type", "1", "price", "99", "end_time", "2030-01-01", "time_slot", "20:00~22:00", "merchant_id", venue,
                "status", "1", "num", "5");
        HomeScreens.signIn(BACKEND, "13530000003");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity.class).putExtra("id", venue);
        MerchantDetailActivity page = Robolectric.buildActivity(MerchantDetailActivity.class, open).setup().get();
        PartyListFragment[] tab = new PartyListFragment[1];
        // The fragment is added and its list filled asynchronously, so both are polled;
        // nearbyAdapter and mRecyclerView are read directly off the fragment.
        Screens.waitUntil(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof PartyListFragment) tab[0] = (PartyListFragment) f;
            }
            return tab[0] != null && tab[0].nearbyAdapter.getItemCount() == 1;
        });
        // The tap goes through HomeScreens.clickInItem; the row read afterwards is the one at
        // adapter position 0.
        HomeScreens.clickInItem(tab[0].mRecyclerView, 0, 0);
        View row = tab[0].mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("歌手阿杰", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Not on air: the guest's profile opens.
        Intent next = Screens.next(page);
        // The next intent the page started names the profile screen rather than any room screen.
        assertEquals(LalaInfoActivity.class.getName(), next.getComponent().getClassName());
    }
}
