/*
 * Exercises the shopping cart through its screens against the test backend. Each test signs in and
 * gets the two goods on sale. Goods reach the cart either through the goods page and its spec
 * dialog or directly with fillCart. The test then drives GoodsDetailActivity or ShopCartActivity
 * and checks both the widgets and the server's cart, read back with the user's token through
 * ShopScreens.cart. Screens load over the network, so every check first polls with
 * Screens.waitUntil.
 */
package com.cydanor.ui.giftpool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.entity.CodeMessage;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4, 7 and 8: goods go into the cart from the goods page; the cart lists them and changes a quantity. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {
    /**
     * JUnit applies a ClassRule once around the whole class, so every test here talks to the same
     * backend through BACKEND.apiUrl().
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void cartButtonsAddTwoGoodsWithTheChosenSpecs() throws Exception {
        // The returned user object supplies the token that every later cart request is made with.
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        String[] goods = ShopScreens.goodsOnSale();
        // Row i holds the merchant id, price, name and shop name sent with goods[i]. It pairs
        // goods[0] with the tea and goods[1] with the cup, the same order the other tests rely on
        // (goodsOnSale()[0] is the tea).
        String[][] pages = {{"m1", "30.00", "龙井茶", "茶叶铺"}, {"m2", "12.50", "白瓷杯", "瓷器店"}};
        for (int i = 0; i < goods.length; i++) {
            // The goods grid opens the goods page with these extras (StoreGoodsClickListener).
            Intent intent = new Intent().putExtra("goods_id", goods[i]).putExtra("merchants_id", pages[i][0])
                    .putExtra("goods_price", pages[i][1]).putExtra("goods_name", pages[i][2]).putExtra("merchatname", pages[i][3]);
            // The controller is kept so the page can be taken through pause, stop and destroy at
            // the end of each pass.
            org.robolectric.android.controller.ActivityController<GoodsDetailActivity> screen =
                    Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
            GoodsDetailActivity page = screen.get();

            ShopScreens.click(page.findViewById(R.id.ll_cart));
            // A one-element array lets the lambda, which may only capture effectively final
            // locals, store the fragment it finds.
            Fragment[] dialog = new Fragment[1];
            // Tapping the cart button adds the spec dialog under the tag buyDialog; the loop goes
            // on only once it is there.
            Screens.waitUntil(() -> (dialog[0] = page.getSupportFragmentManager().findFragmentByTag("buyDialog")) != null);

            // The spec dialog's submit posts the chosen spec and number (BuyXinDialog, mode 1):
            // the tea's second spec twice, the cup's only spec once.
            String spec = LalaBackend.post(BACKEND.apiUrl(), "/api/goods/getGoodsAttr", "goods_id", goods[i])
                    .getAsJsonObject("data").getAsJsonArray("list").get(1 - i).getAsJsonObject().get("id").getAsString();
            // For i = 0 the event carries the spec at index 1 and num 2. For i = 1 it carries
            // index 0 and num 1.
            CodeMessage chosen = new CodeMessage();
            chosen.setCode(200);
            chosen.setAttr_id(spec);
            chosen.setNum(String.valueOf(2 - i));
            // The open goods page receives this event on the default EventBus, as it would the
            // dialog's submit, and sends the add-to-cart request.
            EventBus.getDefault().post(chosen);
            String token = user.get("token").getAsString();
            // This is the expected group count after the pass: 1 after the tea, 2 after the cup.
            // It is copied to a final local so the lambda can read it.
            int lines = i + 1;
            Screens.waitUntil(() -> {
                // A failing cart request counts as not yet, so the poll keeps trying instead of
                // ending the test with an exception.
                try {
                    return ShopScreens.cart(BACKEND.apiUrl(), token).size() == lines;
                } catch (Exception e) {
                    return false;
                }
            });
            // Back to the grid: the page goes away.
            screen.pause().stop().destroy();
        }
        // Each group's first child becomes its spec title followed by x and the count. The tea
        // should therefore read as its second spec with x2.
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement group : ShopScreens.cart(BACKEND.apiUrl(), user.get("token").getAsString())) {
            JsonObject line = group.getAsJsonObject().getAsJsonArray("child").get(0).getAsJsonObject();
            lines.add(line.get("attr_title").getAsString() + "x" + line.get("num").getAsString());
        }
        // containsAll ignores the order in which the server returns the groups.
        assertTrue(lines.toString(), lines.containsAll(java.util.Arrays.asList("250克x2", "单只x1")));
    }

    @Test
    public void cartShowsBothGoodsAndChangesAQuantity() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        String token = user.get("token").getAsString();
        String[] goods = ShopScreens.goodsOnSale();
        // fillCart puts both goods into the cart through the API, without the goods page.
        ShopScreens.fillCart(BACKEND.apiUrl(), token, goods);

        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, new Intent().putExtra("Ybi", "0.00"))
                .setup().get();
        ExpandableListView list = cart.findViewById(R.id.exListView);
        // The adapter is null until the cart data arrives, so the null test comes first to keep
        // getGroupCount from throwing.
        Screens.waitUntil(() -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 2);

        // The rows are found by their visible text, so the test does not depend on which group the
        // tea lands in.
        View teaRow = ShopScreens.row(list, R.id.tv_intro, "龙井茶");
        assertNotNull(ShopScreens.row(list, R.id.tv_intro, "白瓷杯"));
        assertNotNull(teaRow);
        ShopScreens.click(teaRow.findViewById(R.id.tv_add));

        // The row's count reads 2 only once the tap has been handled.
        Screens.waitUntil(() -> "2".equals(((TextView) teaRow.findViewById(R.id.tv_num)).getText().toString()));
        JsonArray groups = ShopScreens.cart(BACKEND.apiUrl(), token);
        // The server's first group must also read 2, which shows the change reached the backend
        // and not only the row.
        assertEquals("2", groups.get(0).getAsJsonObject().getAsJsonArray("child").get(0).getAsJsonObject().get("num").getAsString());
    }

    @Test
    public void checkoutWithNothingChosenStays() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        // Only goodsOnSale()[1], the cup, goes in, so the cart shows a single group.
        ShopScreens.fillCart(BACKEND.apiUrl(), user.get("token").getAsString(), ShopScreens.goodsOnSale()[1]);
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        ExpandableListView list = cart.findViewById(R.id.exListView);
        Screens.waitUntil(() -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 1);

        // Nothing is ticked, so going to pay must refuse.
        ShopScreens.click(cart.findViewById(R.id.tv_go_to_pay));

        // The refusal is the not_select_goods toast.
        assertEquals(cart.getString(R.string.not_select_goods), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the checkout screen was never started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void aGoodsPageLeftBelowAddsNothing() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        String token = user.get("token").getAsString();
        String tea = ShopScreens.goodsOnSale()[0];
        // The tea's page, and from its shop the tea's page again: the first one stops below.
        Intent intent = new Intent().putExtra("goods_id", tea).putExtra("merchants_id", "m1").putExtra("merchatname", "茶叶铺");
        // Both pages share one intent; this one is paused and stopped to sit below the other.
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> below =
                Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().pause().stop();
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> top =
                Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        ShopScreens.click(top.get().findViewById(R.id.ll_cart));
        Fragment[] dialog = new Fragment[1];
        // The dialog's view must also exist, because findViewsWithText searches that view.
        Screens.waitUntil(() -> (dialog[0] = top.get().getSupportFragmentManager().findFragmentByTag("buyDialog")) != null
                && dialog[0].getView() != null);
        java.util.ArrayList<View> spec = new java.util.ArrayList<>();
        // The list is filled with the views whose text matches the spec label. get(0) throws if
        // the dialog shows no such spec.
        dialog[0].getView().findViewsWithText(spec, "100克", View.FIND_VIEWS_WITH_TEXT);
        ShopScreens.click(spec.get(0));
        ShopScreens.click(dialog[0].getView().findViewById(R.id.btn_submit));

        // One group means the tea was added at least once.
        Screens.waitUntil(() -> ShopScreens.cart(BACKEND.apiUrl(), token).size() == 1);
        // Only the page on top adds: one tea, not two.
        Screens.idleUntil(1000, () -> false);
        // A count of 1 shows that only one add reached the server.
        assertEquals("1", ShopScreens.cart(BACKEND.apiUrl(), token).get(0).getAsJsonObject().getAsJsonArray("child")
                .get(0).getAsJsonObject().get("num").getAsString());
        top.pause().stop().destroy();
        // The lower page was already paused and stopped, so it only needs destroying.
        below.destroy();
    }

    @Test
    public void backFromCheckoutTheCartShowsNothingChosen() throws Exception {
        JsonObject user = ShopScreens.signIn(BACKEND.apiUrl());
        ShopScreens.fillCart(BACKEND.apiUrl(), user.get("token").getAsString(), ShopScreens.goodsOnSale());
        org.robolectric.android.controller.ActivityController<ShopCartActivity> screen =
                Robolectric.buildActivity(ShopCartActivity.class).setup();
        ShopCartActivity cart = screen.get();
        ExpandableListView list = cart.findViewById(R.id.exListView);
        Screens.waitUntil(() -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 2);
        android.widget.CheckBox all = cart.findViewById(R.id.all_chekbox);
        // Ticking select-all makes the cart show a selection before the screen leaves.
        ShopScreens.click(all);
        // The current adapter is kept so the reload can be detected by identity.
        Object shown = list.getExpandableListAdapter();

        // The user comes back from checkout: the cart reloads with nothing chosen.
        screen.pause().stop().restart().start().resume();

        // The reload puts in a new adapter instance; comparing references detects that.
        Screens.waitUntil(() -> list.getExpandableListAdapter() != shown);
        assertEquals(false, all.isChecked());
        // The total line is the cart_total text followed by 0.0, meaning nothing is counted.
        assertEquals(cart.getString(R.string.cart_total) + "0.0", ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString());
    }
}
