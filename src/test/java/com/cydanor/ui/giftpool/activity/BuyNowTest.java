/*
 * Covers the buy-now path end to end and, separately, the spec adapter used in the buy dialog. The
 * purchase test funds a wallet, marks a pay password as set and adds an address. It then goes from
 * goods detail through the buy dialog to the confirm screen, pays by balance, and checks the
 * balance and the stored order. The two adapter tests build GuiGeAdapter in a plain RecyclerView
 * through weightSpecs without the dialog, and check what the rows show after a rebind or a stock
 * change. The last test compares the confirm screen's gift section for an ordinary user and a
 * host.
 */
package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.entity.GuiGeBean;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.giftpool.adapter.GuiGeAdapter;
import com.cydanor.ui.session.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Buy now (StoreConfirmOrderActivity): a new account buys for itself, a spec dearer than the list
 * price by balance; a host starts in "gift to the room" mode.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void aDearerSpecBoughtByBalanceIsPaidAtItsOwnPrice() throws Exception {
        com.cydanor.ClickGate.open();
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        // The wallet starts at 100.0 with pay password 123456, the same password entered at
        // payment.
        LalaBackend.setWallet(user.get("id").getAsString(), 100.0, "123456");
        // Tells the session a pay password exists, matching the wallet set just above.
        UserSession.markPayPassSet();
        ShopScreens.addAddress(BACKEND.apiUrl(), user.get("token").getAsString());
        // The first goods on sale is the one opened below with its first spec's price.
        String tea = ShopScreens.goodsOnSale()[0];

        // The goods grid opens the tea at its list price (its first spec, 30.00); the buyer picks 250克 (70.00).
        Intent open = new Intent().putExtra("goods_id", tea).putExtra("merchants_id", "m1").putExtra("goods_price", "30.00")
                .putExtra("goods_name", "龙井茶").putExtra("merchatname", "茶叶铺");
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        ShopScreens.click(page.findViewById(R.id.tv_buy));
        Fragment[] dialog = new Fragment[1];
        // The buy dialog is a fragment added under the tag "buyDialog"; waiting also for its view
        // ensures the spec rows exist before they are searched.
        Screens.waitUntil(() -> (dialog[0] = page.getSupportFragmentManager().findFragmentByTag("buyDialog")) != null
                && dialog[0].getView() != null);
        ArrayList<View> spec = new ArrayList<>();
        // Finds the spec tag by its text rather than by id, taking the first match.
        dialog[0].getView().findViewsWithText(spec, "250克", View.FIND_VIEWS_WITH_TEXT);
        ShopScreens.click(spec.get(0));
        ShopScreens.click(dialog[0].getView().findViewById(R.id.btn_submit));

        // Screens.next(page) is the intent the submit click started, so the confirm screen
        // receives what the buy dialog passed.
        StoreConfirmOrderActivity confirm = Robolectric.buildActivity(StoreConfirmOrderActivity.class, Screens.next(page)).setup().get();
        // Waits until the default address has loaded before paying.
        Screens.waitUntil(() -> confirm.defaultAddress != null);
        ShopScreens.payByBalance(confirm, "123456");

        assertEquals(ZhifuSuccessActivity.class.getName(), Screens.next(confirm).getComponent().getClassName());
        // 100.00 minus the chosen spec's 70.00 leaves 30.00; charging the 30.00 list price would
        // have left 70.00.
        assertEquals(30.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);
        // The second colon-separated field of the first stored order must be "1".
        assertEquals("1", ShopBackend.orders(user.get("id").getAsString()).get(0).split(":")[1]);
    }

    /**
     * The buy dialog's spec list, filled as the dialog does: the goods' stock (none if null), then
     * the specs of a goods-spec reply, one type, 重量, of 100克 and 250克.
     */
    private static RecyclerView weightSpecs(String stock) {
        // Gson fills GuiGeBean from JSON with total "30", an empty list and one type holding two
        // attrs.
        GuiGeBean reply = new Gson().fromJson("{\"data\":{\"total\":\"30\",\"list\":[],\"type\":[{\"title\":\"重量\","
                + "\"attr\":[{\"title\":\"100克\"},{\"title\":\"250克\"}]}]}}", GuiGeBean.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView specs = new RecyclerView(host);
        specs.setLayoutManager(new LinearLayoutManager(host));
        GuiGeAdapter adapter = new GuiGeAdapter(host);
        // setStock is skipped for null, leaving the adapter with its own starting stock.
        if (stock != null) adapter.setStock(stock);
        adapter.setData(reply.getData());
        specs.setAdapter(adapter);
        // Setting the list as content attaches it to the window so it can be laid out.
        host.setContentView(specs);
        return specs;
    }

    @Test
    public void aRedrawnSpecRowShowsEachSpecOnce() {
        RecyclerView specs = weightSpecs(null);
        GuiGeAdapter adapter = (GuiGeAdapter) specs.getAdapter();
        // The first pass binds and draws the rows; the returned texts are not needed here.
        ShopScreens.rowTexts(specs, R.id.tv_title);

        // Any change notice (or scrolling back) binds the spec row again.
        adapter.notifyDataSetChanged();
        // The second pass draws again after the rebind.
        ShopScreens.rowTexts(specs, R.id.tv_title);

        ArrayList<View> tags = new ArrayList<>();
        specs.findViewsWithText(tags, "250克", View.FIND_VIEWS_WITH_TEXT);
        // One view with this text means the rebind replaced the spec tags; two would mean the row
        // added them again.
        assertEquals(1, tags.size());
    }

    @Test
    public void anotherSpecAfterRaisingTheCountShowsTheCountItBuys() {
        com.cydanor.ClickGate.open();
        RecyclerView specs = weightSpecs("30");
        GuiGeAdapter adapter = (GuiGeAdapter) specs.getAdapter();
        // Finds the stepper row by its "+" text; it is looked up again after the stock change
        // because a rebind may give a new view.
        View stepper = ShopScreens.row(specs, R.id.tv_jia, "+");
        ShopScreens.click(stepper.findViewById(R.id.tv_jia));
        // Two presses raise the count while the stock is still 30.
        ShopScreens.click(stepper.findViewById(R.id.tv_jia));

        // Picking a spec tells the adapter that spec's stock.
        adapter.setStock("10");

        stepper = ShopScreens.row(specs, R.id.tv_jia, "+");
        // The shown number must equal the count the adapter keeps after the lower stock, not the
        // count from before.
        assertEquals(String.valueOf(adapter.getQuantity()), ((TextView) stepper.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void onlyAHostStartsInGiftMode() throws Exception {
        ShopScreens.signIn(BACKEND.apiUrl());
        // Built without extras, so the starting mode comes from the signed-in user alone.
        StoreConfirmOrderActivity own = Robolectric.buildActivity(StoreConfirmOrderActivity.class).setup().get();
        assertEquals(View.GONE, own.findViewById(R.id.ll_give).getVisibility());

        // A guest is a host (user type "3"): the login data after the guest application says so.
        LalaBackend.guest(BACKEND.apiUrl(), "13900000091", "歌手小美", "100", "1");
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13900000091"));
        StoreConfirmOrderActivity give = Robolectric.buildActivity(StoreConfirmOrderActivity.class).setup().get();
        assertEquals(View.VISIBLE, give.findViewById(R.id.ll_give).getVisibility());
    }
}
