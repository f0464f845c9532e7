/*
 * Checks the merchant back office screens against a live test backend shared by the whole class.
 * Each test signs up fresh accounts and seeds goods or orders with direct API posts. It then opens
 * a screen with Robolectric and drives it through MerchantScreens taps. Results are read back from
 * MerchantBackend, polling with Screens.waitUntil because the screens load and post
 * asynchronously. The paidOrder helper switches the app session to a new buyer, so each test must
 * call useSession for the merchant afterwards before opening a merchant screen.
 */
package com.cydanor.ui.merchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.AddGoodsDialog;
import com.cydanor.dialog.SelectBuyTypeDialog;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MerchantBackend;
import com.cydanor.ui.merchant.fragment.MerchantSetFragment;
import com.cydanor.ui.merchant.fragment.SalesOrderFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 38, 39, 45-49, 34-35, 30: the merchant's back office. The Me tab opens the dashboard
 * (NewMerchantIndexActivity) for a merchant, and the dashboard the back office
 * (MerchantOperateActivity); the tests start them directly. The orders they see are bought on the
 * shop's meal page (home's showcase opens it), as users buy them.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantBackOfficeTest {
    /**
     * One server serves every test in the class, so data from earlier tests stays on it; tests
     * keep apart by signing up new phones through MerchantScreens.account instead of reusing
     * accounts.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts like a fresh app process: Butter Knife's click gate is open. */
    @org.junit.Before
    public void openClickGate() {
        // The gate is static, so a tap made in an earlier test in the same JVM could still hold it
        // shut; reopening it here lets the first tap of each test through.
        com.cydanor.ClickGate.open();
    }

    /**
     * A buyer opens the meal from the shop's showcase (home's GoodsListFragment hands the listed item
     * to GoodsDetailActivity.start), picks the quantity and buys it with Alipay, which answers
     * cancelled; then the channel reports it paid. Answers the order id.
     */
    private static String paidOrder(JsonObject merchant, String mealId, int num) throws Exception {
        // The buyer is a newly signed-up account, not the merchant, so the order is one a customer
        // places; this replaces whatever session the caller had.
        MerchantScreens.useSession(MerchantScreens.account(BACKEND.apiUrl()));
        // The meal is picked from the shop's showcase listing rather than built by hand, so the
        // intent carries the same bean that GoodsListFragment would pass; mealId must be listed
        // there.
        JsonObject showcase = LalaBackend.post(BACKEND.apiUrl(), "/api/Business/getListGood", "id", MerchantScreens.id(merchant));
        GoodsInfoBean.DataBean listed = null;
        for (JsonElement e : showcase.getAsJsonArray("data")) {
            GoodsInfoBean.DataBean b = new Gson().fromJson(e, GoodsInfoBean.DataBean.class);
            if (b.getId().equals(mealId)) listed = b;
        }
        // The "type" extra is true only when the listed item's packages field is "1".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goods", listed).putExtra("type", "1".equals(listed.getPackages()));
        GoodsDetailActivity meal = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        // The page starts at quantity 1, so num - 1 taps on the plus button set it to num; with
        // num 2 the loop taps once.
        for (int i = 1; i < num; i++) MerchantScreens.click(meal.findViewById(R.id.tv_add));
        // Counting the orders first lets the wait below spot exactly one new order, even when the
        // merchant already has older ones.
        int before = MerchantBackend.orders(MerchantScreens.id(merchant)).size();
        MerchantScreens.click(meal.findViewById(R.id.tv_buy));
        SelectBuyTypeDialog pay = MerchantScreens.fragment(meal, SelectBuyTypeDialog.class);
        MerchantScreens.click(pay.getView().findViewById(R.id.iv_ali));
        MerchantScreens.click(pay.getView().findViewById(R.id.btn_submit));
        // The order is created on the server even though Alipay answers cancelled; the loop polls
        // until it shows up.
        Screens.waitUntil(() -> MerchantBackend.orders(MerchantScreens.id(merchant)).size() == before + 1);
        List<String> orders = MerchantBackend.orders(MerchantScreens.id(merchant));
        // Each entry reads "orderId:status" and the newest is last; status 5 is what a buy leaves
        // before payment.
        String[] last = orders.get(orders.size() - 1).split(":");
        assertEquals("5", last[1]);
        // Marks the order paid on the server, standing in for the payment channel's report, so
        // merchant totals count it.
        MerchantBackend.pay(last[0]);
        return last[0];
    }

    @Test
    public void dashboardShowsTodaysIncomeFromPaidOrders() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        String meal = MerchantScreens.mealOnSale(BACKEND.apiUrl(), merchant, "双人套餐", "25");
        // Two of the 25 meal make 50, the amount both the day and week figures must show.
        paidOrder(merchant, meal, 2);
        // An unpaid order does not count.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGoodOrder", "token",
                MerchantScreens.token(MerchantScreens.account(BACKEND.apiUrl())), "id", meal, "num", "1", "pay_type", "1");
        // paidOrder and the unpaid order ran under buyer sessions, so the dashboard would
        // otherwise load as a buyer.
        MerchantScreens.useSession(merchant);

        NewMerchantIndexActivity index = Robolectric.buildActivity(NewMerchantIndexActivity.class).setup().get();
        TextView day = index.findViewById(R.id.tv_day_income);
        // The unpaid order of 1 × 25 would raise the figure to 75 if it were counted, so 50.0
        // proves only paid orders add up.
        Screens.waitUntil(() -> day.getText().toString().startsWith("50.0"));
        assertTrue(MerchantScreens.text(index.getWindow().getDecorView(), R.id.tv_week_income).startsWith("50.0"));
    }

    @Test
    public void merchantAddsGoodsWithAPictureAndAFlashSaleThenEditsAndDeletesThem() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        MerchantScreens.useSession(merchant);
        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        MerchantSetFragment goods = MerchantScreens.fragment(office, MerchantSetFragment.class);
        assertNotNull(goods);

        // The form prices goods with the platform's rates, which the screen loads first.
        Screens.waitUntil(() -> MerchantScreens.field(goods, "goodParameter") != null);
        MerchantScreens.click(goods.getView().findViewById(R.id.ll_goods_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddGoodsDialog);
        // The picture the user picks comes back from the system picker and is uploaded.
        goods.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(MerchantScreens.picture())));
        // The dialog's path is set once the upload finishes; the uploaded URL is then read from
        // the fragment, which keeps it for saving.
        Screens.waitUntil(() -> MerchantScreens.field(dialog, "imagePath") != null);
        String picture = (String) MerchantScreens.field(goods, "imageUrl");
        assertTrue(picture, picture.startsWith(BACKEND.apiUrl() + "/uploads/merchant_"));
        ((EditText) dialog.findViewById(R.id.et_goods_name)).setText("红酒");
        ((EditText) dialog.findViewById(R.id.et_goods_stock)).setText("8");
        ((EditText) dialog.findViewById(R.id.et_goods_describe)).setText("整瓶");
        ((TextView) dialog.findViewById(R.id.et_goods_des)).setText("进口干红");
        // The goods' category: goods for shop managers, who get a share of 4 % on top.
        MerchantScreens.click(dialog.findViewById(R.id.cb_manager));
        ((EditText) dialog.findViewById(R.id.et_divide_price)).setText("4");
        ((EditText) dialog.findViewById(R.id.et_goods_price)).setText("100");
        ((CheckBox) dialog.findViewById(R.id.cb_seckill)).setChecked(true);
        // What the date-time pickers write.
        ((TextView) dialog.findViewById(R.id.tv_seckill_start_time)).setText("2030-01-01 10:00");
        ((TextView) dialog.findViewById(R.id.tv_seckill_end_time)).setText("2030-01-01 12:00");
        // The server stores "title:price:seckill:category".
        MerchantScreens.click(dialog.findViewById(R.id.btn_goods_add));

        // Worked price: 100 with 5+3+2+1+4 = 15 % on top gives 115, and 115 × 1.06 gives 121.9.
        String merchantId = MerchantScreens.id(merchant);
        // 100 plus the platform's rates (5+3+2+1 %) and the manager's 4 %, plus 6 % tax; on flash sale; category 2.
        Screens.waitUntil(() -> MerchantBackend.goods(merchantId).equals(
                Collections.singletonList("红酒:121.9:1:2")));
        JsonObject listed = LalaBackend.post(BACKEND.apiUrl(), "/api/Business/listGood", "token", MerchantScreens.token(merchant));
        // The listing must carry the uploaded URL, not the local file path.
        assertEquals(picture, listed.getAsJsonArray("data").get(0).getAsJsonObject().get("img").getAsString());
        RecyclerView list = goods.getView().findViewById(R.id.rv);
        // The list reloads after the save, so the row is awaited before it is tapped.
        Screens.waitUntil(() -> MerchantScreens.row(list, R.id.tv_goods_name, "红酒") != null);

        // Edit: the form opens filled in with the goods; the merchant renames them.
        MerchantScreens.click(MerchantScreens.row(list, R.id.tv_goods_name, "红酒").findViewById(R.id.btn_goods_change));
        Dialog edit = ShadowDialog.getLatestDialog();
        // Edit opens a new form instance rather than reusing the add form.
        assertTrue(edit instanceof AddGoodsDialog && edit != dialog);
        ((EditText) edit.findViewById(R.id.et_goods_name)).setText("红酒礼盒");
        // In edit mode the form's save button is btn_goods_change; the price, flash sale and
        // category stay as they were, as the check below shows.
        MerchantScreens.click(edit.findViewById(R.id.btn_goods_change));
        Screens.waitUntil(() -> MerchantBackend.goods(merchantId).equals(
                Collections.singletonList("红酒礼盒:121.9:1:2")));
        Screens.waitUntil(() -> MerchantScreens.row(list, R.id.tv_goods_name, "红酒礼盒") != null);

        MerchantScreens.click(MerchantScreens.row(list, R.id.tv_goods_name, "红酒礼盒").findViewById(R.id.btn_goods_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's OK button carries the id btn_goods_add.
        MerchantScreens.click(confirm.findViewById(R.id.btn_goods_add));
        Screens.waitUntil(() -> MerchantBackend.goods(merchantId).isEmpty());
        // Both the server and the adapter must empty, so the screen refreshes after the delete.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void goodsEditedInALaterVisitKeepTheirPicture() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        String picture = BACKEND.apiUrl() + "/uploads/beer.png";
        // The goods are seeded straight on the server with a picture URL, so the back office opens
        // with no picture picked in this visit.
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGood", "token", MerchantScreens.token(merchant), "img", picture,
                "title", "啤酒", "price", "11.77", "total_money", "10", "num", "5", "type", "1", "seckill", "0",
                "description", "冰镇", "remark", "一打");
        MerchantScreens.useSession(merchant);
        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        MerchantSetFragment goods = MerchantScreens.fragment(office, MerchantSetFragment.class);
        RecyclerView list = goods.getView().findViewById(R.id.rv);
        // Waits for the rates as well as the row, because the edit form needs the rates to save.
        Screens.waitUntil(() -> MerchantScreens.field(goods, "goodParameter") != null
                && MerchantScreens.row(list, R.id.tv_goods_name, "啤酒") != null);

        MerchantScreens.click(MerchantScreens.row(list, R.id.tv_goods_name, "啤酒").findViewById(R.id.btn_goods_change));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_goods_name)).setText("啤酒一打");
        MerchantScreens.click(edit.findViewById(R.id.btn_goods_change));
        // Only the title changed; the wait keys on the new title prefix.
        Screens.waitUntil(() -> MerchantBackend.goods(MerchantScreens.id(merchant)).get(0).startsWith("啤酒一打:"));
        JsonObject listed = LalaBackend.post(BACKEND.apiUrl(), "/api/Business/listGood", "token", MerchantScreens.token(merchant));
        // The saved goods must still carry the seeded URL, though no picture was picked in this
        // visit.
        assertEquals(picture, listed.getAsJsonArray("data").get(0).getAsJsonObject().get("img").getAsString());
    }

    @Test
    public void aPaidMealOrderShowsInSoldOrdersAndTheMerchantWritesItOff() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        // One meal at 88 makes the order total the detail page must show.
        String meal = MerchantScreens.mealOnSale(BACKEND.apiUrl(), merchant, "四人套餐", "88");
        String orderId = paidOrder(merchant, meal, 1);
        // paidOrder left a buyer signed in.
        MerchantScreens.useSession(merchant);

        // The pager creates a page's fragment only when it is shown, so the tab is switched before
        // the fragment is looked up.
        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        // The user opens the "已售订单" tab.
        ((ViewPager) office.findViewById(R.id.vp_commodity)).setCurrentItem(3);
        SalesOrderFragment sold = MerchantScreens.fragment(office, SalesOrderFragment.class);
        assertNotNull(sold);
        RecyclerView list = sold.getView().findViewById(R.id.rv);
        // The adapter is set only once the orders load, so it is checked for null first.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A paid, not yet written off order shows this label on its status button.
        View row = MerchantScreens.row(list, R.id.tv_writeoff_status, "完成配送");
        assertNotNull(row);

        MerchantScreens.click(row.findViewById(R.id.tv_writeoff_status));
        // Writing off moves the order's status from 5 to 1.
        Screens.waitUntil(() -> MerchantBackend.orders(MerchantScreens.id(merchant))
                .equals(Collections.singletonList(orderId + ":1")));
        Screens.waitUntil(() -> MerchantScreens.row(list, R.id.tv_writeoff_status, "已完成") != null);

        // Job 30: the row opens the order's detail.
        MerchantScreens.click(MerchantScreens.row(list, R.id.tv_writeoff_status, "已完成"));
        // The tap only records the start; the detail activity is then built from that intent.
        Intent next = shadowOf(office).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class, next).setup().get();
        // One meal at 88 gives the total ¥88.
        Screens.waitUntil(() -> "¥88".equals(MerchantScreens.text(detail.getWindow().getDecorView(), R.id.tv_all_price)));
    }

    /** Job 75: the withdraw screen shows what the paid orders brought in, which goes to the bound Alipay account. */
    @Test
    public void withdrawShowsWhatPaidOrdersBroughtInAndWithdrawsIt() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        // Two meals at 66 bring in 132.
        paidOrder(merchant, MerchantScreens.mealOnSale(BACKEND.apiUrl(), merchant, "三人套餐", "66"), 2);
        // The withdraw flow waits for a bound account, so one is bound on the server first.
        LalaBackend.post(BACKEND.apiUrl(), "/api/v1_1/member/bind_alipay", "token", MerchantScreens.token(merchant),
                "bank_type", "alipay", "bank_card", "13912345678", "bank_username", "赵六");
        MerchantScreens.useSession(merchant);
        MerchantWithdrawActivity withdraw = Robolectric.buildActivity(MerchantWithdrawActivity.class).setup().get();
        // The balance starts with 132, the two paid meals.
        Screens.waitUntil(() -> MerchantScreens.text(withdraw.getWindow().getDecorView(), R.id.tv_balance).startsWith("132"));

        MerchantScreens.click(withdraw.findViewById(R.id.tv_withdraw));
        // Screens.next hands over the intent the withdraw tap started.
        NewWithdrawActivity to = Robolectric.buildActivity(NewWithdrawActivity.class, Screens.next(withdraw)).setup().get();
        // A lone "." is no amount: the screen asks for one (and takes no second tap within 1 s).
        ((EditText) to.findViewById(R.id.et_money)).setText(".");
        MerchantScreens.click(to.findViewById(R.id.tv_withdraw));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // Idles for 1.1 s so the one-second tap guard lets the next tap through.
        Screens.idleUntil(1100, () -> false);
        MerchantScreens.withdraw(to, merchant.get("mobile").getAsString(), "100");
        MerchantWithdrawActivity again = Robolectric.buildActivity(MerchantWithdrawActivity.class).setup().get();
        // A fresh screen reloads the balance: 132 minus the 100 withdrawn leaves 32.
        Screens.waitUntil(() -> MerchantScreens.text(again.getWindow().getDecorView(), R.id.tv_balance).startsWith("32"));
    }

    @Test
    public void anUnpaidOrderCannotBeWrittenOff() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        String meal = MerchantScreens.mealOnSale(BACKEND.apiUrl(), merchant, "单人套餐", "30");
        // The buyer is a different account, and no session is set, since the order is placed
        // straight on the server.
        JsonObject buyer = MerchantScreens.account(BACKEND.apiUrl());
        LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGoodOrder", "token", MerchantScreens.token(buyer),
                "id", meal, "num", "1", "pay_type", "1");
        // This is the merchant's only order, so it is first.
        String orderId = MerchantBackend.orders(MerchantScreens.id(merchant)).get(0).split(":")[0];

        JsonObject reply = LalaBackend.post(BACKEND.apiUrl(), "/api/Business/confirmOrder",
                "token", MerchantScreens.token(merchant), "id", orderId);
        // The server refuses the write-off with code 400, and the order keeps status 5.
        assertEquals(400, reply.get("code").getAsInt());
        assertEquals(Arrays.asList(orderId + ":5"), MerchantBackend.orders(MerchantScreens.id(merchant)));
    }

    @Test
    public void aFlashSaleMustEndAfterItStarts() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        // The end time is two hours before the start.
        JsonObject reply = LalaBackend.post(BACKEND.apiUrl(), "/api/Business/addGood", "token", MerchantScreens.token(merchant),
                "title", "啤酒", "price", "10", "num", "5", "seckill", "1",
                "start_time", "2030-01-01 12:00", "end_time", "2030-01-01 10:00");
        assertEquals(400, reply.get("code").getAsInt());
        // A refused flash sale must leave no goods behind.
        assertTrue(MerchantBackend.goods(MerchantScreens.id(merchant)).isEmpty());
    }
}
