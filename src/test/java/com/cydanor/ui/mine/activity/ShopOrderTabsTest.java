/*
 * Checks the shop order screen against the test backend. Each test signs in a new phone number and
 * makes goods with `tea`. It places orders through the same shop API calls the cart checkout
 * makes, so `signIn` and `tea` must run before `order`, which needs the token and the goods id. It
 * then opens `OrderActivity` on a tab and waits for that tab's `RecyclerView` to fill. Order
 * states are read back from `ShopBackend.orders` as "number:state" strings. The backend rule is
 * shared by the whole class, so each test's fresh user keeps the tab counts down to that test's
 * own orders.
 */
package com.cydanor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.giftpool.activity.CartConfirmOrderActivity;
import com.cydanor.ui.mine.fragment.AllOrderFragment;
import com.cydanor.ui.mine.fragment.OrderNocollectFragment;
import com.cydanor.ui.mine.fragment.OrderNoevaluateFragment;
import com.cydanor.ui.mine.fragment.OrderNopaidFragment;
import com.cydanor.ui.mine.fragment.OrderNosendFragment;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The shop orders of "my orders" (OrderActivity): every tab lists the user's orders of its state;
 * an unpaid order's "pay now" goes to the checkout, whose payment answers unpaid, so the order stays
 * unpaid; "cancel" cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTabsTest {
    /**
     * One backend serves every test in the class; helpers post to its `apiUrl`.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Incremented before use, so the first `signIn` in a run gets 13700000001, the second
     * 13700000002, and so on.
     */
    private static int phones = 0;

    private static JsonObject signIn() throws Exception {
        // The session is bound to the Robolectric application before signing in, so the sign-in
        // has a session to keep the user in.
        UserSession.init(RuntimeEnvironment.getApplication());
        return MineTestSupport.signInApp(BACKEND.apiUrl(), String.valueOf(13700000000L + (++phones)));
    }

    /** One order of the tea placed from the cart as the shop's checkout does; answers its number. */
    private static String order(JsonObject user, String goodsId, boolean paid) throws Exception {
        // The steps must run in this order: the address, then the goods spec, then the cart line,
        // then the batch order, and only then the optional payment.
        String base = BACKEND.apiUrl();
        String token = user.get("token").getAsString();
        // Adds a default address (is_default "1") first; the same name, phone and address are sent
        // again as text to `cartOrderAdd`.
        LalaBackend.post(base, "/api/goods/addressAdd", "token", token, "username", "张三", "mobile", "13912345678",
                "province_id", "110000", "city_id", "110100", "area_id", "110101", "province", "北京市",
                "city", "北京市", "area", "东城区", "address", "长安街1号", "is_default", "1");
        JsonObject attr = LalaBackend.post(base, "/api/goods/getGoodsAttr", "goods_id", goodsId);
        // Picks the first spec the backend lists for the goods and puts one of it in the cart.
        String attrId = attr.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        LalaBackend.post(base, "/api/goods/goodsToCart", "token", token, "goods_id", goodsId, "attr_id", attrId, "num", "1");
        // The cart answer is a list of groups with "child" lines; the first line of the first
        // group is taken as the one just added.
        String cartId = LalaBackend.post(base, "/api/goods/cartList", "token", token).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("child").get(0).getAsJsonObject().get("id").getAsString();
        // The cart line goes in as a JSON string inside `batch_cart[0]` with num "1". The answer's
        // data is the batch number that `orderPay` needs.
        String batch = LalaBackend.post(base, "/api/goods/cartOrderAdd", "token", token,
                "batch_cart[0]", "{\"cart_id\":\"" + cartId + "\",\"num\":\"1\"}",
                "username", "张三", "mobile", "13912345678", "address", "北京市东城区长安街1号", "content", "")
                .get("data").getAsString();
        if (paid) {
            // Paid orders get a wallet of 100.0 with pay password "123456". The password check
            // then uses money "30.00", the price `tea` gives the goods.
            LalaBackend.setWallet(user.get("id").getAsString(), 100.0, "123456");
            LalaBackend.post(base, "/api/member/is_money_pay", "token", token, "money", "30.00", "pay_password", "123456");
            LalaBackend.post(base, "/api/goods/orderPay", "token", token, "batch_order_no", batch, "pay_type", "1");
        }
        // The last entry of the user's list is taken as this order; splitting "N:1" on the colon
        // keeps "N".
        List<String> orders = ShopBackend.orders(user.get("id").getAsString());
        return orders.get(orders.size() - 1).split(":")[0];
    }

    private static String tea() {
        // Each call adds a new category under parent "0" and a new goods item in it, so goods ids
        // never repeat between tests.
        String category = ShopBackend.addCategory("茶具", "0");
        return ShopBackend.addGoods("m1", "茶叶铺", category, "龙井茶", "100克", "30.00", 20);
    }

    /** Opens the shop orders on a tab as the "me" page and the checkout results do. */
    private static OrderActivity open(int position) {
        // The "position" extra picks the first tab: the tests use 0 for all, 1 for unpaid and 2
        // for not sent.
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("position", position)).setup().get();
    }

    /** The list of the order tab of the type, once the pager has made that page. */
    private static <T extends Fragment> RecyclerView list(OrderActivity a, Class<T> type) throws Exception {
        // A one-slot array, because the polling lambda cannot assign a local variable.
        RecyclerView[] found = new RecyclerView[1];
        // The pager creates its pages lazily, so this polls until a fragment of the type exists
        // and has a view; if several match, the last one wins.
        Screens.waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f.getView().findViewById(R.id.rv);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Each entry is "number:state"; these tests use 0 for unpaid, 1 for paid, 3 after
     * `deliveryGoods` and -1 after cancel.
     */
    private static List<String> status(String userId) {
        return ShopBackend.orders(userId);
    }

    @Test
    public void eachTabListsTheOrdersOfItsState() throws Exception {
        // Builds one order in each state: unpaid, paid, paid and shipped, and shipped then
        // confirmed as received by the user.
        JsonObject user = signIn();
        String goods = tea();
        order(user, goods, false);
        String paid = order(user, goods, true);
        String shipped = order(user, goods, true);
        ShopBackend.ship(shipped);
        String received = order(user, goods, true);
        ShopBackend.ship(received);
        LalaBackend.post(BACKEND.apiUrl(), "/api/goods/deliveryGoods", "token", user.get("token").getAsString(),
                "order_no", received);
        // The backend states are checked before any screen opens, so a failure further down points
        // at the screen, not the order setup.
        assertTrue(status(user.get("id").getAsString()).contains(paid + ":1"));
        assertTrue(status(user.get("id").getAsString()).contains(received + ":3"));

        OrderActivity a = open(0);
        RecyclerView all = list(a, AllOrderFragment.class);
        // The all tab holds all four orders.
        Screens.waitUntil(() -> MineTestSupport.count(all) == 4);

        // Tapping the unpaid title must move the pager to page 1.
        MineTestSupport.click(a.findViewById(R.id.tv_unpaid));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        // Every state tab must show exactly one order, with the button or status text of that
        // state.
        assertTabShows(a, OrderNopaidFragment.class, R.id.tv_pay, R.string.pay_now);
        assertTabShows(a, OrderNosendFragment.class, R.id.tv_status, R.string.seller_not_deli);
        assertTabShows(a, OrderNocollectFragment.class, R.id.tv_pay, R.string.confirm_receipt);
        assertTabShows(a, OrderNoevaluateFragment.class, R.id.tv_pay, R.string.comment_now);
    }

    /** The tab lists one order, whose row shows the text in the view. */
    private static <T extends Fragment> void assertTabShows(OrderActivity a, Class<T> tab, int view, int text)
            throws Exception {
        // The list fills asynchronously, so this waits for exactly one row before reading the text
        // view in row 0.
        RecyclerView rv = list(a, tab);
        Screens.waitUntil(() -> MineTestSupport.count(rv) == 1);
        assertEquals(a.getString(text), ((TextView) MineTestSupport.row(rv, 0, view)).getText().toString());
    }

    @Test
    public void payNowOpensTheCheckoutAndTheOrderStaysUnpaid() throws Exception {
        JsonObject user = signIn();
        // A single unpaid order, so the unpaid tab has one row to pay.
        String orderNo = order(user, tea(), false);
        OrderActivity a = open(1);
        RecyclerView unpaidList = list(a, OrderNopaidFragment.class);
        Screens.waitUntil(() -> MineTestSupport.count(unpaidList) == 1);
        TextView pay = (TextView) MineTestSupport.row(unpaidList, 0, R.id.tv_pay);
        assertEquals(a.getString(R.string.pay_now), pay.getText().toString());

        MineTestSupport.click(pay);

        // The intent that the pay-now tap started. Building the checkout from it hands the order's
        // extras to `CartConfirmOrderActivity`.
        Intent next = Screens.next(a);
        assertEquals(CartConfirmOrderActivity.class.getName(), next.getComponent().getClassName());

        // The checkout pays this order by Alipay; the payment answers unpaid.
        CartConfirmOrderActivity checkout = Robolectric.buildActivity(CartConfirmOrderActivity.class, next).setup().get();
        // Chooses the Alipay option, then taps buy.
        MineTestSupport.click(checkout.findViewById(R.id.iv_ali));
        MineTestSupport.click(checkout.findViewById(R.id.tv_buy));
        // The unpaid answer opens the orders again half a second later.
        assertEquals(OrderActivity.class.getName(), Screens.next(checkout).getComponent().getClassName());
        // After the unpaid answer the order is still at state 0, and there is still only one
        // order, so the checkout made no second one.
        assertTrue(status(user.get("id").getAsString()).contains(orderNo + ":0"));
        assertEquals(1, status(user.get("id").getAsString()).size());
    }

    @Test
    public void applyAfterSaleShowsTheGoodsToChoose() throws Exception {
        // A paid order that has not been shipped, which the tab at position 2 lists.
        order(signIn(), tea(), true);
        OrderActivity a = open(2);
        RecyclerView notSent = list(a, OrderNosendFragment.class);
        Screens.waitUntil(() -> MineTestSupport.count(notSent) == 1);
        TextView apply = (TextView) MineTestSupport.row(notSent, 0, R.id.tv_pay);
        assertEquals(a.getString(R.string.apply_after_sale), apply.getText().toString());

        // Tapping apply must make the check box visible on the first goods row of the nested list
        // in the same order row.
        MineTestSupport.click(apply);

        RecyclerView goods = (RecyclerView) MineTestSupport.row(notSent, 0, R.id.recyclerView);
        assertEquals(View.VISIBLE, MineTestSupport.row(goods, 0, R.id.check_box).getVisibility());
    }

    @Test
    public void cancelCancelsTheUnpaidOrder() throws Exception {
        JsonObject user = signIn();
        String orderNo = order(user, tea(), false);
        OrderActivity a = open(1);
        RecyclerView unpaidList = list(a, OrderNopaidFragment.class);
        Screens.waitUntil(() -> MineTestSupport.count(unpaidList) == 1);

        // The cancel view's id is spelled tv_cancle in the layout.
        MineTestSupport.click(MineTestSupport.row(unpaidList, 0, R.id.tv_cancle));

        // Cancelling reaches the backend asynchronously, so this polls until the order's state
        // reads -1.
        Screens.waitUntil(() -> status(user.get("id").getAsString()).contains(orderNo + ":-1"));
    }
}
