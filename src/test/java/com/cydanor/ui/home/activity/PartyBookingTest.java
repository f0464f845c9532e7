/*
 * Drives the party-booking screens under Robolectric against the local backend. Each test seeds
 * rows through PartyBackend and starts a screen with the intent its caller would send. It then
 * waits with Screens.waitUntil for the asynchronous answer and checks the screen's exposed fields
 * or the next started intent. The category, shop and package seeded on the first @Before are kept
 * in static fields and reused by every later test, since the class-level backend keeps its rows
 * for the whole class.
 */
package com.cydanor.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.PartyBackend;
import com.cydanor.ui.home.HomeScreens;
import com.cydanor.ui.home.fragment.PartyFragment;
import com.cydanor.ui.session.UserSession;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Jobs 42 to 46 of party shopping: a category's shops, a shop's detail, its comments, reserving a
 * room and the pay choice, each through the screens as the app joins them. The party home page
 * (PartyFragment, whose category grid opens a category) is shown in a plain host, as nothing of the
 * main shell creates it.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyBookingTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Static because JUnit makes a new instance for each test; the seeding guard below reads
     * categoryId to run the seeding only once.
     */
    private static String categoryId;
    private static String shopId;
    private static String packageId;

    /**
     * Runs before every test: the click gate is opened and the same phone signed in again, so each
     * test starts with a session; only the first call gets past the guard and seeds the data.
     */
    @Before
    public void signInAndPutUpAShop() throws Exception {
        com.cydanor.ClickGate.open();
        HomeScreens.signIn(BACKEND, "13800000011");
        // After the first run categoryId is set, so the later tests skip seeding and reuse the ids
        // already stored.
        if (categoryId != null) return;
        categoryId = PartyBackend.addCategory("生日聚会");
        String ktv = PartyBackend.addShopType("KTV");
        // The shop that the category, detail, comment and booking tests all open by shopId.
        shopId = PartyBackend.addMerchant(categoryId, ktv, "星光KTV", "02012345678", "广州", "天河区", "天河路1号", "4");
        // A second merchant of the same shop type but in another category, so the category list
        // must filter by category to show exactly one shop.
        PartyBackend.addMerchant(PartyBackend.addCategory("婚庆"), ktv, "喜庆礼堂", "", "广州", "越秀区", "", "3");
        // The seeded shop's only package; later tests expect its id as pg_id and its price, 188,
        // as the amount to pay.
        packageId = PartyBackend.addPackage(shopId, "欢唱套餐", "188", "小包", 5);
        // Exactly one comment, so both the detail page's comment list and the full comment page
        // are expected to hold one item.
        PartyBackend.addComment(shopId, "老客", "音响很好", "5", "1714564800");
    }

    @Test
    public void aCategoryOfThePartyHomeListsItsShopsAndOpensOne() throws Exception {
        // The party home page, shown in a plain host: MainActivity keeps a field for it but never creates it.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that onCreate already sees an AppCompat theme, which
        // AppCompatActivity needs.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        PartyFragment home = new PartyFragment();
        // commitNow adds the fragment at once, so its view exists for the lookups that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Marks the fragment as shown to the user, as a pager host would do.
        home.setUserVisibleHint(true);
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        // The pager's adapter is set only after the home page's data arrives, so the test waits
        // for it instead of reading it at once.
        Screens.waitUntil(() -> pager.getAdapter() != null);
        // Measuring and laying out the pager makes it create its first page fragment, which is
        // read next.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        // The first child fragment is taken as the page that holds the category grid.
        Fragment page = home.getChildFragmentManager().getFragments().get(0);
        // Position 0 with view id 0 taps the whole first grid item, which is expected to be the
        // seeded category.
        HomeScreens.clickInItem((RecyclerView) page.getView().findViewById(R.id.recyclerView), 0, 0);
        // getNextStartedActivity takes the intent the tap queued, so the next asserts read what
        // the grid sent.
        Intent start = shadowOf(host).getNextStartedActivity();
        assertEquals(BirthdayActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(categoryId, start.getStringExtra("category"));

        // The list screen is built from the captured intent, so it receives exactly the extras the
        // grid put in.
        BirthdayActivity list = Robolectric.buildActivity(BirthdayActivity.class, start).setup().get();
        // One shop is expected, because the other seeded merchant belongs to another category.
        Screens.waitUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("星光KTV", list.adapter.getData().get(0).getShop_name());
        assertEquals("生日聚会", list.titleTitle.getText().toString());

        // Tapping the first shop row must open its detail with the shop's id under "id".
        HomeScreens.clickInItem((RecyclerView) list.findViewById(R.id.recyclerView), 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BirthDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shopId, next.getStringExtra("id"));
    }

    @Test
    public void aShopShowsItsDetailAndAllItsComments() throws Exception {
        // Opens the detail page directly with the "id" extra that the category list would send.
        Intent start = new Intent(RuntimeEnvironment.application, BirthDetailActivity.class).putExtra("id", shopId);
        BirthDetailActivity detail = Robolectric.buildActivity(BirthDetailActivity.class, start).setup().get();
        // Waits on the name because the shop loads asynchronously; the address and comment checks
        // run only after it has arrived.
        Screens.waitUntil(() -> "星光KTV".equals(detail.tvName.getText().toString()));
        assertEquals("天河路1号", detail.tvAddress.getText().toString());
        assertEquals(1, detail.commentAdapter.getData().size());

        detail.findViewById(R.id.ll_comment).performClick();
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopCommentActivity.class.getName(), all.getComponent().getClassName());
        // The comment page is built from the intent the detail page started, so it gets the same
        // shop id.
        ShopCommentActivity comments = Robolectric.buildActivity(ShopCommentActivity.class, all).setup().get();
        Screens.waitUntil(() -> comments.adapter.getData().size() == 1);
        assertEquals("音响很好", comments.adapter.getData().get(0).getContent());
    }

    @Test
    public void aPackageTagFiltersTheDayWithoutLosingItsOtherPackages() throws Exception {
        // A new shop in its own category, so its package list holds only the two packages added
        // below.
        String shop = PartyBackend.addMerchant(PartyBackend.addCategory("团建"), PartyBackend.addShopType("酒吧"),
                "夜色酒吧", "", "广州", "天河区", "", "4");
        // The two packages carry different tags, so picking one tag leaves exactly one package.
        PartyBackend.addPackage(shop, "小包套餐", "100", "小包", 5);
        PartyBackend.addPackage(shop, "大包套餐", "300", "大包", 5);
        Intent start = new Intent(RuntimeEnvironment.application, BirthDetailActivity.class).putExtra("id", shop);
        BirthDetailActivity detail = Robolectric.buildActivity(BirthDetailActivity.class, start).setup().get();
        // Waits for both packages and for dateItemMaps and packageLists to reach the same size, so
        // the taps below act on a finished load.
        Screens.waitUntil(() -> detail.dateItemAdapter.getData().size() == 2
                && detail.dateItemMaps.size() == detail.packageLists.size());

        // The first tag starts picked: picking the second and dropping the first leaves one package;
        // picking today again shows both once more.
        RecyclerView items = detail.findViewById(R.id.rv_item);
        // Laying out rv_item through clickInItem also binds position 0, whose tagLayout is read on
        // the next line.
        HomeScreens.clickInItem(items, 0, 0);
        ViewGroup tags = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tagLayout);
        tags.getChildAt(1).performClick();
        tags.getChildAt(0).performClick();
        // Only the package of the second tag is left.
        assertEquals(1, detail.dateItemAdapter.getData().size());
        // Tapping the first date brings back the full list of packages.
        HomeScreens.clickInItem((RecyclerView) detail.findViewById(R.id.rv_date), 0, 0);
        assertEquals(2, detail.dateItemAdapter.getData().size());
    }

    @Test
    public void aDateTappedWhileTheShopIsLoadingDoesNotCloseThePage() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.application, BirthDetailActivity.class).putExtra("id", shopId);
        // Created only, so the shop's answer has not come back when the date is tapped.
        BirthDetailActivity detail = Robolectric.buildActivity(BirthDetailActivity.class, start).create().get();
        // The date list is used before the shop's answer arrives, as the activity was only
        // created.
        RecyclerView dates = detail.findViewById(R.id.rv_date);
        // Scrolls so the second date lies within the items laid out by clickInItem, whose view
        // holder lookup needs it.
        dates.scrollToPosition(1);
        HomeScreens.clickInItem(dates, 1, 0);
        // The page stays alive and still fills its packages once the delayed answer comes.
        Screens.waitUntil(() -> detail.dateItemAdapter.getData().size() > 0);
        assertEquals("欢唱套餐", detail.dateItemAdapter.getData().get(0).getName());
    }

    @Test
    public void aUserWithoutRealNameIsSentToVerifyBeforeBooking() throws Exception {
        // Status "0" stands for a user without a real name, so the reserve tap should lead to
        // verification.
        UserSession.setRealNameStatus("0");
        Intent start = new Intent(RuntimeEnvironment.application, BirthDetailActivity.class).putExtra("id", shopId);
        BirthDetailActivity detail = Robolectric.buildActivity(BirthDetailActivity.class, start).setup().get();
        Screens.waitUntil(() -> detail.dateItemAdapter.getData().size() > 0);
        // Drops intents queued while the page set up, so the next intent read is the one from the
        // reserve tap.
        shadowOf(detail).clearNextStartedActivities();

        // Position 1 of rv_item is the package row with the reserve button; position 0 is the tag
        // row used in the tag test.
        HomeScreens.clickInItem((RecyclerView) detail.findViewById(R.id.rv_item), 1, R.id.tv_reserve);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.cydanor.ui.mine.activity.RealNameActivity", next.getComponent().getClassName());
    }

    @Test
    public void reservingARoomPlacesTheOrderAndOpensThePayChoice() throws Exception {
        // Status "1" lets the reserve tap go on to the booking screen instead of to verification.
        UserSession.setRealNameStatus("1");
        Intent start = new Intent(RuntimeEnvironment.application, BirthDetailActivity.class).putExtra("id", shopId);
        BirthDetailActivity detail = Robolectric.buildActivity(BirthDetailActivity.class, start).setup().get();
        Screens.waitUntil(() -> detail.dateItemAdapter.getData().size() > 0);
        shadowOf(detail).clearNextStartedActivities();
        HomeScreens.clickInItem((RecyclerView) detail.findViewById(R.id.rv_item), 1, R.id.tv_reserve);
        Intent reserveIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(RoomReserveActivity.class.getName(), reserveIntent.getComponent().getClassName());
        // The reserve screen receives the seeded package's id.
        assertEquals(packageId, reserveIntent.getStringExtra("pg_id"));

        RoomReserveActivity reserve = Robolectric.buildActivity(RoomReserveActivity.class, reserveIntent).setup().get();
        ((EditText) reserve.findViewById(R.id.et_name)).setText("张三");
        ((EditText) reserve.findViewById(R.id.et_phone)).setText("13800000011");
        // Waits for the screen's dataLoaded flag before opening the time row.
        Screens.waitUntil(() -> reserve.dataLoaded);
        reserve.findViewById(R.id.rl_time).performClick();
        // getLatestDialog returns the dialog the time row just showed; its first item is picked
        // and must put 10:00 in tv_time.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        shadowOf((AlertDialog) picker).clickOnItem(0);
        assertEquals("10:00", ((TextView) reserve.findViewById(R.id.tv_time)).getText().toString());

        // Runs the main looper so the previous tap's once-per-frame debounce is over before the
        // reserve tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reserve.findViewById(R.id.tv_reserve).performClick();
        Intent pay = Screens.next(reserve);
        assertNotNull(pay);
        assertEquals(PlaceOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The amount to pay is the package price, 188.
        assertEquals("188", pay.getStringExtra("amount"));
        // PartyBackend keeps placed orders by order number as pipe-joined text; the order number
        // comes from the pay intent.
        Map<String, String> orders = PartyBackend.orders();
        String placed = orders.get(pay.getStringExtra("order"));
        assertNotNull(placed);
        // Only the leading package, name, phone and time fields are checked.
        assertTrue(placed.startsWith(packageId + "|张三|13800000011|10:00|"));
    }

    @Test
    public void aWrongPhoneNumberPlacesNoOrder() throws Exception {
        // The reserve screen is opened with hand-made extras, so no detail page is needed.
        Intent reserveIntent = new Intent(RuntimeEnvironment.application, RoomReserveActivity.class)
                .putExtra("money", "188").putExtra("name", "星光KTV").putExtra("title", "欢唱套餐")
                .putExtra("pg_id", packageId).putExtra("date", "2000-01-01").putExtra("isParty", "1");
        RoomReserveActivity reserve = Robolectric.buildActivity(RoomReserveActivity.class, reserveIntent).setup().get();
        // The order count before the tap, so the last assert shows that no order was added.
        int before = PartyBackend.orders().size();
        ((EditText) reserve.findViewById(R.id.et_name)).setText("张三");
        ((EditText) reserve.findViewById(R.id.et_phone)).setText("12345");
        // The five-digit phone fails the mobile format check.
        reserve.findViewById(R.id.tv_reserve).performClick();
        // idleUntil runs the looper for up to 1500 ms and returns false here because no screen was
        // started.
        assertFalse(Screens.idleUntil(1500, () -> shadowOf(reserve).peekNextStartedActivity() != null));
        assertEquals(reserve.getString(R.string.please_input_mobile_format), ShadowToast.getTextOfLatestToast());
        assertEquals(before, PartyBackend.orders().size());
    }

    @Test
    public void payingByAlipayLeavesTheOrderUnpaidAndOpensThePartyOrders() throws Exception {
        // The order is placed straight through the backend with today's date, and its number is
        // the answer's data string.
        String orderNo = LalaBackend.post(BACKEND.apiUrl(), "/api/Party/addOrder", "token", UserSession.getToken(),
                "pg_id", packageId, "username", "李四", "mobile", "13800000012", "time", "12:00",
                "time_riqi", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()))
                .get("data").getAsString();
        Intent start = new Intent(RuntimeEnvironment.application, PlaceOrderActivity.class)
                .putExtra("order", orderNo).putExtra("amount", "188").putExtra("isParty", "1");
        PlaceOrderActivity pay = Robolectric.buildActivity(PlaceOrderActivity.class, start).setup().get();

        pay.findViewById(R.id.rl_ali).performClick();
        // The user taps again on a later frame, when Butter Knife's click gate has opened again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The confirm tap pays with the way picked in the previous tap.
        pay.findViewById(R.id.rl_confirm).performClick();
        // The cancelled result opens the party orders after a 500 ms delay, so the clock moves on.
        Intent next = Screens.next(pay);
        assertNotNull(next);
        assertEquals("com.cydanor.ui.mine.activity.OrderPartyActivity", next.getComponent().getClassName());
        // After the cancelled payment the order's record must still end with the fields 0 and 1.
        assertTrue(PartyBackend.orders().get(orderNo).endsWith("|0|1"));
    }

    @Test
    public void aHotDiscountBooksItsPackageAtTheDiscountPrice() throws Exception {
        // Gives the seeded package a discount price of 150, which must replace its 188 in the
        // booking.
        PartyBackend.discount(packageId, "150", "8");
        HotDiscountActivity hot = Robolectric.buildActivity(HotDiscountActivity.class).setup().get();
        // The hot-discount list is expected to hold only the discounted package.
        Screens.waitUntil(() -> hot.adapter.getData().size() == 1);
        HomeScreens.clickInItem((RecyclerView) hot.findViewById(R.id.rv), 0, R.id.tv_reserve);
        Intent reserve = shadowOf(hot).getNextStartedActivity();
        assertEquals(RoomReserveActivity.class.getName(), reserve.getComponent().getClassName());
        assertEquals(packageId, reserve.getStringExtra("pg_id"));
        // The reserve screen is handed the discount price, not the package's own price.
        assertEquals("150", reserve.getStringExtra("money"));
    }

    @Test
    public void whatUsersSearchBecomesTheHotWords() throws Exception {
        // Opens the category list with the extras it reads, including an empty uri.
        Intent start = new Intent(RuntimeEnvironment.application, BirthdayActivity.class)
                .putExtra("category", categoryId).putExtra("title", "生日聚会").putExtra("uri", "");
        BirthdayActivity list = Robolectric.buildActivity(BirthdayActivity.class, start).setup().get();
        // Typing into the search field alone starts the search; no button is tapped.
        list.searchEt.setText("星光");
        Screens.waitUntil(() -> list.adapter.getData().size() == 1);

        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        // The backend turns the search just made into a hot word, so the search page's first hot
        // word is the typed text.
        Screens.waitUntil(() -> search.hotAdapter.getCount() > 0);
        assertEquals("星光", search.hotAdapter.getItem(0));
    }
}
