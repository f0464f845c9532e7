/*
 * Posts a merchant's party notice and then views it as a different user. The notice helper signs a
 * merchant phone in, sets its shop profile and adds a notice, returning the notice id. Each test
 * then signs another phone in, so the screens run with that user's session, and waits for the
 * notice's data to arrive.
 */
package com.cydanor.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydanor.Screens;
import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.home.HomeScreens;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A merchant's party notice, opened as a home banner opens it, shows its organiser; the Me tab's rebates page lists it. */
@RunWith(RobolectricTestRunner.class)
public class PartyNoticesTest {
    /**
     * Keeps the requests of both tests on one backend for the whole class.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Each call signs a different merchant phone in, so every notice belongs to its own merchant.
     */
    private static String notice(String phone, String title) throws Exception {
        JsonObject merchant = LalaBackend.signIn(BACKEND.apiUrl(), phone);
        // Sets the shop name that the notice detail later shows as its organiser, before the
        // notice is added.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/editShopMessage", "token", merchant.get("token").getAsString(),
                "shop_name", "星光酒吧", "telephone", "02088880000", "address", "天河路1号");
        // The answer's data holds the new notice's id, which the caller passes to the detail
        // screen.
        return LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addPartyNotice", "token", merchant.get("token").getAsString(),
                "title", title, "img", "", "description", "周五狂欢夜").get("data").getAsString();
    }

    @Test
    public void anOpenedNoticeShowsItsOrganiser() throws Exception {
        String id = notice("13520000003", "周六派对");
        // The viewer is signed in last, so the session the screens read is the viewer's, not the
        // merchant's.
        HomeScreens.signIn(BACKEND, "13520000004");
        // The notice id is passed as both "id" and "shop_id", as a banner would pass it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MerchantNoticeDetailActivity.class)
                .putExtra("id", id).putExtra("shop_id", id);
        MerchantNoticeDetailActivity detail = Robolectric.buildActivity(MerchantNoticeDetailActivity.class, start).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title arrives asynchronously, so the organiser check waits until it is shown.
        Screens.waitUntil(() -> "周六派对".equals(title.getText().toString()));
        assertEquals("主办方：星光酒吧", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theRebatesPageListsTheNotices() throws Exception {
        notice("13520000005", "周日派对");
        HomeScreens.signIn(BACKEND, "13520000006");
        MyRebateActivity rebates = Robolectric.buildActivity(MyRebateActivity.class).setup().get();
        RecyclerView list = rebates.findViewById(R.id.rv);
        // The rebates list is expected to hold exactly one item.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }
}
