package com.cydanor.ui.lala.activity;

import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.lala.activity.LalaTestSupport.count;
import static com.cydanor.ui.lala.activity.LalaTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs E1, E2: a guest makes a party package at a merchant from the merchant's drinks, and it shows
 * in the guest's package list and among the merchant's guests. Nothing in the app's start chain reaches the list without the
 * dashboard, so the screens are started as the dashboard starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class LaLaAddPartyActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() throws Exception {
        com.cydanor.ClickGate.open();
    }

    /** The dialog fragment the screen shows last, once its list has rows. */
    private static RecyclerView dialogList(LaLaAddPartyActivity screen, Class<?> type) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) list[0] = f.getView().findViewById(R.id.rl_shop_list);
            }
            return list[0] != null && count(list[0]) > 0;
        });
        return list[0];
    }

    @Test
    public void createPackageAtVenue() throws Exception {
        String base = BACKEND.apiUrl();
        // A merchant names its shop and puts drinks up in its back office.
        JsonObject merchant = LalaBackend.signIn(base, "13860000002");
        String merchantToken = merchant.get("token").getAsString();
        LalaBackend.post(base, "/api/Business/editShopMessage", "token", merchantToken, "shop_name", "星光酒吧");
        LalaBackend.post(base, "/api/Business/addGood", "token", merchantToken, "title", "啤酒套餐", "price", "200",
                "num", "3", "type", "1", "seckill", "0", "description", "卡座");
        JsonObject guest = LalaBackend.guest(base, "13860000001", "歌手小美", "100", "1");
        UserSession.save(guest);

        LaLaAddPartyActivity screen = Robolectric.buildActivity(LaLaAddPartyActivity.class).setup().get();
        waitUntil(() -> screen.recordParameter != null);
        screen.findViewById(R.id.tv_select_business).performClick();
        row(dialogList(screen, com.cydanor.ui.entertainment.window.LaLaShopDialog.class), 0, 0).performClick();
        waitUntil(() -> screen.businessInfo != null);

        screen.findViewById(R.id.edt_party_tao_can).performClick();
        row(dialogList(screen, com.cydanor.ui.entertainment.window.LaLaTaoChanDialog.class), 0, 0).performClick();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.cydanor.ui.entertainment.window.LaLaTaoChanDialog) {
                f.getView().findViewById(R.id.tv_sure).performClick();
            }
        }
        waitUntil(() -> screen.totalPrice == 200f);

        ((EditText) screen.findViewById(R.id.edt_party_name)).setText("周末派对");
        ((EditText) screen.findViewById(R.id.edt_aa_people_count)).setText("4");
        // A lone "." on the way to a price is no number yet; the screen must stay up.
        ((EditText) screen.findViewById(R.id.edt_party_price)).setText(".");
        ((EditText) screen.findViewById(R.id.edt_party_price)).setText("50");
        // The date and time pickers write what was picked into these fields.
        ((TextView) screen.findViewById(R.id.tv_select_shi_xiao)).setText("2026-12-31");
        ((TextView) screen.findViewById(R.id.tv_select_start_time)).setText("20:00");
        ((TextView) screen.findViewById(R.id.tv_select_end_time)).setText("23:00");
        screen.findViewById(R.id.tv_shang_jia).performClick();
        // The click listeners take one tap per pass of the main looper, as separate taps arrive.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_sure).performClick();
        waitUntil(screen::isFinishing);

        JsonArray mine = LalaBackend.post(base, "/api/Good/GoodList", "token", guest.get("token").getAsString())
                .getAsJsonArray("data");
        assertEquals(1, mine.size());
        JsonObject pkg = mine.get(0).getAsJsonObject();
        assertEquals("周末派对", pkg.get("title").getAsString());
        assertEquals("20:00~23:00", pkg.get("time_slot").getAsString());
        // 200 of drinks plus 20% in rates, the 50 markup plus 25% on it, then 6% tax.
        assertEquals("320.65", pkg.get("price").getAsString());
        assertEquals("1", pkg.get("status").getAsString());
        // The package names the merchant's shop and carries the drinks it was built from.
        assertEquals("星光酒吧", pkg.get("shop_name").getAsString());
        assertEquals("啤酒套餐", pkg.getAsJsonArray("good").get(0).getAsJsonObject().get("title").getAsString());
        // The merchant's page lists the guest among its guests.
        JsonArray guests = LalaBackend.post(base, "/api/Business/GuestList", "token", merchantToken,
                "shopId", merchant.get("id").getAsString()).getAsJsonArray("data");
        assertEquals(guest.get("id").getAsString(), guests.get(0).getAsJsonObject().get("user_id").getAsString());

        LaLaPartyActivity list = Robolectric.buildActivity(LaLaPartyActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rl_search_result);
        waitUntil(() -> count(rv) == 1);
        assertEquals("购买人数：0 人", ((TextView) row(rv, 0, R.id.tv_buy_number)).getText().toString());
    }
}
