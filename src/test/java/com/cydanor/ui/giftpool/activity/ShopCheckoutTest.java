package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.mine.activity.OrderActivity;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs 10 and 12: the cart's two goods are checked out and paid by balance (the server deducts it)
 * or by Alipay (the stand-in answers cancelled, so the order stays unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCheckoutTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts like a fresh app process: Butter Knife's click gate is open. */
    @org.junit.Before
    public void openClickGate() {
        com.cydanor.ClickGate.open();
    }

    private ShopCartActivity cart;
    private org.robolectric.android.controller.ActivityController<CartConfirmOrderActivity> confirmScreen;

    /** The user leaves the checkout screen: it stops, and with it its subscription to the posted cart. */
    @org.junit.After
    public void leaveCheckout() {
        if (confirmScreen != null) confirmScreen.pause().stop();
    }

    /** A buyer with an address, 100.00 in the wallet and both goods in the cart, on the checkout screen. */
    private CartConfirmOrderActivity checkout(JsonObject user) throws Exception {
        String token = user.get("token").getAsString();
        LalaBackend.setWallet(user.get("id").getAsString(), 100.0, "123456");
        UserSession.markPayPassSet();
        ShopScreens.addAddress(BACKEND.apiUrl(), token);
        ShopScreens.fillCart(BACKEND.apiUrl(), token, ShopScreens.goodsOnSale());

        cart = Robolectric.buildActivity(ShopCartActivity.class, new Intent().putExtra("Ybi", "100.00")).setup().get();
        ExpandableListView list = cart.findViewById(R.id.exListView);
        Screens.waitUntil(() -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 2);
        ShopScreens.click(cart.findViewById(R.id.all_chekbox));
        ShopScreens.click(cart.findViewById(R.id.tv_go_to_pay));
        Intent next = Screens.next(cart);
        assertNotNull(next);
        assertEquals(CartConfirmOrderActivity.class.getName(), next.getComponent().getClassName());

        confirmScreen = Robolectric.buildActivity(CartConfirmOrderActivity.class, next).setup();
        CartConfirmOrderActivity confirm = confirmScreen.get();
        TextView address = confirm.findViewById(R.id.tv_address);
        Screens.waitUntil(() -> address.getText().toString().contains("长安街1号"));
        return confirm;
    }

    private static String lastOrderStatus(JsonObject user) {
        List<String> orders = ShopBackend.orders(user.get("id").getAsString());
        return orders.isEmpty() ? null : orders.get(orders.size() - 1).split(":")[1];
    }

    @Test
    public void balancePayDeductsTheWalletAndShowsSuccess() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        CartConfirmOrderActivity confirm = checkout(user);

        ShopScreens.payByBalance(confirm, "123456");

        Intent next = Screens.next(confirm);
        assertNotNull(next);
        assertEquals(ZhifuSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Back on the success screen opens the orders and leaves it.
        ZhifuSuccessActivity success = Robolectric.buildActivity(ZhifuSuccessActivity.class, next).setup().get();
        success.onBackPressed();
        assertTrue(success.isFinishing());
        // 30.00 + 12.50 came off the 100.00.
        assertEquals(57.5, LalaBackend.balance(user.get("id").getAsString()), 0.001);
        // Both merchants' orders are paid and wait for shipping.
        for (String order : ShopBackend.orders(user.get("id").getAsString())) {
            assertTrue(order, order.endsWith(":1"));
        }
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndOpensTheOrders() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        CartConfirmOrderActivity confirm = checkout(user);

        ShopScreens.click(confirm.findViewById(R.id.iv_ali));
        ShopScreens.click(confirm.findViewById(R.id.tv_buy));

        Intent next = Screens.next(confirm);
        assertNotNull(next);
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        // The "cartfinish" broadcast closes the cart screen too.
        Screens.waitUntil(() -> cart.isFinishing());
        assertEquals("0", lastOrderStatus(user));
        assertEquals(100.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);
    }

    @Test
    public void wrongPayPasswordPaysNothing() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        CartConfirmOrderActivity confirm = checkout(user);

        ShopScreens.payByBalance(confirm, "654321");

        Screens.waitUntil(() -> "支付密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", lastOrderStatus(user));
        assertEquals(100.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);
    }
}
