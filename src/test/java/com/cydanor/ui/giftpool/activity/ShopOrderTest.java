/*
 * Checks the order pages against the test backend. The helper order() builds a real order through
 * the same API calls the cart checkout uses and can pay it by balance. open() then launches
 * OrderDetailActivity on that order number and waits until the number is shown. The tests drive
 * the detail page's action button, tv_pay, whose label follows the order's state: pay now while
 * unpaid, after-sale once paid, review after shipping and receipt. Three tests need no order: the
 * after-sale form's reason check, the refund-status back press and the review adapter's row
 * recycling.
 */
package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.entity.OrderIdMessage;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.ui.giftpool.adapter.PingJiaAdapter;
import com.cydanor.view.RatingBar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 15, 18 and 20: the order's page, an after-sale refund with a reason, and a review. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** One order for the tea, placed from the cart as the checkout does; paid by balance when asked. */
    private static String order(JsonObject user, boolean paid) throws Exception {
        String base = BACKEND.apiUrl();
        String token = user.get("token").getAsString();
        ShopScreens.addAddress(base, token);
        ShopScreens.fillCart(base, token, ShopScreens.goodsOnSale()[0]);
        // The id is taken from the first line of the first group, which is the tea just put in.
        String cartId = ShopScreens.cart(base, token).get(0).getAsJsonObject().getAsJsonArray("child").get(0)
                .getAsJsonObject().get("id").getAsString();
        // batch_cart[0] carries a JSON object with that cart line's id and a count of 1. The
        // response's data is the batch order number that orderPay needs.
        String batch = LalaBackend.post(base, "/api/goods/cartOrderAdd", "token", token,
                "batch_cart[0]", "{\"cart_id\":\"" + cartId + "\",\"num\":\"1\"}",
                "username", "张三", "mobile", "13912345678", "address", "北京市北京市东城区长安街1号", "content", "")
                .get("data").getAsString();
        if (paid) {
            // The wallet gets 50.00, which covers the tea's 30.00. is_money_pay is called with the
            // same password before orderPay settles the batch with pay_type 1.
            LalaBackend.setWallet(user.get("id").getAsString(), 50.0, "123456");
            LalaBackend.post(base, "/api/member/is_money_pay", "token", token, "money", "30.00", "pay_password", "123456");
            LalaBackend.post(base, "/api/goods/orderPay", "token", token, "batch_order_no", batch, "pay_type", "1");
        }
        // ShopBackend.orders lists entries as number:status. The last entry is the order just
        // placed, and the part before the colon is its number.
        List<String> orders = ShopBackend.orders(user.get("id").getAsString());
        return orders.get(orders.size() - 1).split(":")[0];
    }

    private static OrderDetailActivity open(String orderNo) throws Exception {
        // As the order list and the push message open it.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_no", orderNo)).setup().get();
        TextView number = detail.findViewById(R.id.tv_order);
        // The order number appears only after the page has loaded the order, so the callers can
        // read the other fields safely.
        Screens.waitUntil(() -> orderNo.equals(number.getText().toString()));
        return detail;
    }

    @Test
    public void unpaidOrderShowsItsStateAndGoods() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        OrderDetailActivity detail = open(order(user, false));

        // An unpaid order shows the waiting-for-payment state and offers pay now on the action
        // button.
        assertEquals(detail.getString(R.string.waiting_buyer_pay), ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(detail.getString(R.string.pay_now), ((TextView) detail.findViewById(R.id.tv_pay)).getText().toString());
        assertTrue(ShopScreens.rowTexts(detail.findViewById(R.id.recyclerView), R.id.tv_title).contains("龙井茶"));
    }

    @Test
    public void afterSaleRefundSendsTheChosenReason() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        String orderNo = order(user, true);
        OrderDetailActivity detail = open(orderNo);
        TextView apply = detail.findViewById(R.id.tv_pay);
        // After the balance payment, the same button offers after-sale.
        assertEquals(detail.getString(R.string.apply_after_sale), apply.getText().toString());

        // First tap: choose the goods (the first is ticked); second tap: go on.
        ShopScreens.click(apply);
        ShopScreens.click(apply);
        // The second tap is what starts the after-sale form.
        Intent next = Screens.next(detail);
        assertNotNull(next);
        assertEquals(ShouhouActivity.class.getName(), next.getComponent().getClassName());

        ShouhouActivity form = Robolectric.buildActivity(ShouhouActivity.class, next).setup().get();
        ShopScreens.click(form.findViewById(R.id.rl_reason));
        // The reason picker is the dialog opened by the tap on rl_reason.
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv);
        // The first reason is read from the list, so the test does not hard-code its wording.
        String reason = ShopScreens.rowTexts(list, R.id.tv).get(0);
        ShopScreens.click(list.getChildAt(0).findViewById(R.id.rl_body));
        // Picking a row copies its text into the form's reason field.
        assertEquals(reason, ((TextView) form.findViewById(R.id.tv_reason)).getText().toString());

        ShopScreens.click(form.findViewById(R.id.tv_commit));

        // The backend's after-sale record must read 1, a colon, then the chosen reason.
        Screens.waitUntil(() -> ("1:" + reason).equals(ShopBackend.afterSale(orderNo)));
    }

    @Test
    public void afterSaleNeedsAReason() throws Exception {
        // The form is opened with an order id and amount directly, without any order on the
        // server.
        ShouhouActivity form = Robolectric.buildActivity(ShouhouActivity.class,
                new Intent().putExtra("order_id", "1").putExtra("order_money", "30.00")).setup().get();
        ((TextView) form.findViewById(R.id.tv_reason)).setText(R.string.pick_reason);

        // The reason field still shows the pick-a-reason prompt, so commit must refuse.
        ShopScreens.click(form.findViewById(R.id.tv_commit));

        // The refusal is the plz_pick_reason toast.
        assertEquals(form.getString(R.string.plz_pick_reason), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundStatusBackGoesToTheOrdersAndLeaves() throws Exception {
        // As the order detail opens it for a refund under way.
        TuikuanzhongActivity status = Robolectric.buildActivity(TuikuanzhongActivity.class, new Intent()
                .putExtra("tuikuan_reason", "不想要了").putExtra("order_money", "30.00").putExtra("return_status", "1")).setup().get();

        // Back is pressed on the status screen.
        status.onBackPressed();

        // Back must open the orders list.
        assertEquals(com.cydanor.ui.mine.activity.OrderActivity.class.getName(), Screens.next(status).getComponent().getClassName());
        // The status screen must also finish.
        assertTrue(status.isFinishing());
    }

    @Test
    public void aRecycledReviewRowWritesOnlyItsOwnGoods() {
        // A plain activity serves only as the adapter's host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PingJiaAdapter adapter = new PingJiaAdapter(host);
        adapter.replaceData(new Gson().fromJson("[{\"title\":\"龙井茶\"},{\"title\":\"白瓷杯\"}]",
                new TypeToken<List<OrderIdMessage.DataBean>>() {}.getType()));
        // A bare FrameLayout parent and view type 0 are enough to inflate one row.
        PingJiaAdapter.ViewHolder row = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(row, 0);
        EditText text = row.itemView.findViewById(R.id.et_reson);
        text.setText("茶香很好");

        // Scrolled away and back, the row is bound to the cup.
        adapter.bindViewHolder(row, 1);
        // Rebinding the row to the cup clears the field.
        assertEquals("", text.getText().toString());
        text.setText("杯子不错");

        // The tea's text stays with item 0 after the rebind, and the cup's text goes only to item
        // 1.
        assertEquals("茶香很好", adapter.getItems().get(0).getPingLun());
        assertEquals("杯子不错", adapter.getItems().get(1).getPingLun());
    }

    @Test
    public void receivedOrderIsReviewed() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        String orderNo = order(user, true);
        // The order is shipped on the server, then its receipt is confirmed through deliveryGoods.
        // Only after both does the button offer a review.
        ShopBackend.ship(orderNo);
        LalaBackend.post(BACKEND.apiUrl(), "/api/goods/deliveryGoods", "token", user.get("token").getAsString(), "order_no", orderNo);
        OrderDetailActivity detail = open(orderNo);
        TextView review = detail.findViewById(R.id.tv_pay);
        assertEquals(detail.getString(R.string.comment_now), review.getText().toString());

        ShopScreens.click(review);
        Intent next = Screens.next(detail);
        assertNotNull(next);
        assertEquals(WupinPingjiaActivity.class.getName(), next.getComponent().getClassName());

        WupinPingjiaActivity page = Robolectric.buildActivity(WupinPingjiaActivity.class, next).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        ShopScreens.rowTexts(rows, R.id.tv_title);
        RatingBar stars = rows.getChildAt(0).findViewById(R.id.star);
        // The fifth star child is tapped, which gives a rating of 5.0.
        ShopScreens.click(stars.getChildAt(4));
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_reson)).setText("茶香很好");
        ShopScreens.click(page.findViewById(R.id.title_more));

        // The backend stores the review as the rating, a colon, then the text.
        Screens.waitUntil(() -> "5.0:茶香很好".equals(ShopBackend.review(orderNo)));
        // After the review, the order's entry reads status 4.
        assertTrue(ShopBackend.orders(user.get("id").getAsString()).contains(orderNo + ":4"));
    }
}
