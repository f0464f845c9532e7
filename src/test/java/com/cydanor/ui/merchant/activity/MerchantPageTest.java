/*
 * Walks a customer through a merchant's public page against a live test backend: it sets the
 * shop's address and location, puts a meal on sale, signs in a separate buyer whose position is
 * set in the session, and opens the page. It checks the address and the computed distance, then
 * follows the showcase tap into the meal page and its payment dialog. Alipay answers cancelled, so
 * the test reads the merchant's orders on the server and expects the new one to stay at the unpaid
 * status 5.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.SelectBuyTypeDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MerchantBackend;
import com.cydanor.ui.home.fragment.GoodsListFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 25 and 28: a user opens a merchant's public page (started by the home area's merchant
 * grid with MerchantDetailActivity.start), which shows how far the shop is, opens a set meal of its
 * showcase and buys it. The payment answers cancelled, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantPageTest {
    /**
     * Shared by the class; the accounts made here are new phones, so earlier data on the server
     * does not interfere.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void userOpensTheMerchantPageAndBuysAMealWhichStaysUnpaid() throws Exception {
        // Seeds the shop's location so the page has something to measure the distance from.
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/editShopMessage", "token", MerchantScreens.token(merchant),
                "shop_name", "星光KTV", "address", "长安街1号", "telephone", "01088886666", "lng", "116.4074", "lat", "39.9042");
        MerchantScreens.mealOnSale(BACKEND.apiUrl(), merchant, "双人套餐", "25");
        // The page is viewed by a different signed-in account, as a customer would.
        MerchantScreens.useSession(MerchantScreens.account(BACKEND.apiUrl()));
        // The phone is about 1.1 km north of the shop.
        UserSession.setLongitude("116.4074");
        // Only latitude differs, by 0.01°; at about 111.2 km per degree that is 1.112 km, shown as
        // "1.11km".
        UserSession.setLatitude("39.9142");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity.class)
                .putExtra("id", MerchantScreens.id(merchant));
        MerchantDetailActivity page = Robolectric.buildActivity(MerchantDetailActivity.class, open).setup().get();
        TextView address = page.findViewById(R.id.tv_address);
        // The page loads the shop asynchronously, so the address is awaited before the distance is
        // read.
        Screens.waitUntil(() -> "长安街1号".equals(address.getText().toString()));
        assertEquals("1.11km", MerchantScreens.text(page.getWindow().getDecorView(), R.id.tv_distance));

        // The showcase tab lists the meal; tapping it opens the meal's page.
        ((ViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(1);
        GoodsListFragment showcase = MerchantScreens.fragment(page, GoodsListFragment.class);
        assertNotNull(showcase);
        RecyclerView list = showcase.getView().findViewById(R.id.rv);
        Screens.waitUntil(() -> MerchantScreens.row(list, R.id.tv_name, "双人套餐") != null);
        MerchantScreens.click(MerchantScreens.row(list, R.id.tv_name, "双人套餐"));
        // The tap records the start of the meal page instead of launching it; the page is then
        // built from that intent.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());

        GoodsDetailActivity meal = Robolectric.buildActivity(GoodsDetailActivity.class, next).setup().get();
        TextView title = meal.findViewById(R.id.tv_title);
        Screens.waitUntil(() -> "双人套餐".equals(title.getText().toString()));
        MerchantScreens.click(meal.findViewById(R.id.tv_buy));
        // The pay sheet is a fragment added to the meal page, so it is found among the activity's
        // fragments.
        SelectBuyTypeDialog pay = null;
        for (Fragment f : meal.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectBuyTypeDialog) pay = (SelectBuyTypeDialog) f;
        }
        assertNotNull(pay);
        MerchantScreens.click(pay.getView().findViewById(R.id.iv_ali));
        MerchantScreens.click(pay.getView().findViewById(R.id.btn_submit));

        String merchantId = MerchantScreens.id(merchant);
        // The merchant started with no orders, so exactly one means the buy reached the server.
        Screens.waitUntil(() -> MerchantBackend.orders(merchantId).size() == 1);
        // Alipay answered cancelled: the order waits unpaid.
        Screens.idleUntil(1000, () -> false);
        List<String> orders = MerchantBackend.orders(merchantId);
        // Status 5 is the unpaid status; the message shows the whole list if it fails.
        assertTrue(orders.toString(), orders.get(0).endsWith(":5"));
    }
}
