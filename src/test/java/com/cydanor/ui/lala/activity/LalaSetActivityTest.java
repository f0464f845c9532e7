/*
 * Tests the guest's own pages: the dashboard LalaSetActivity, the price dialog, the bid-slot
 * editor, the order tabs, live history and income. UserSession.save makes the app act as the
 * guest, while bookers and merchants act only through direct LalaBackend posts. Each result is
 * checked on screen by polling views, and where it changes data, also on the server through
 * settleGet, skillGet, reserveList, order_list, reserveOrderList or the wallet balance. Bookings
 * come from bookingOrderNo and are paid with orderPay from a wallet filled by setWallet, shared by
 * the income tests through payABooking and incomeOfOneBooking.
 */
package com.cydanor.ui.lala.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.lala.activity.LalaTestSupport.count;
import static com.cydanor.ui.lala.activity.LalaTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.activity.LiveHistoryActivity;
import com.cydanor.ui.entertainment.dialogfragment.ChangeLalaMoneyDialog;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Jobs D0–D2, D4, D5, D10, D12: the guest's dashboard shows the saved settings, switches the
 * distance off and goes resting, changes the price, sets bid slots, and accepts a paid booking;
 * the income page lists what a paid booking brought in, with its day.
 * The Me tab opens the dashboard for a guest; the tests start it directly.
 */
@RunWith(RobolectricTestRunner.class)
public class LalaSetActivityTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() throws Exception {
        com.cydanor.ClickGate.open();
    }

    private static JsonObject settings(String base, JsonObject guest) throws Exception {
        // The settings sit under "extras", not "data"; the tests read lara_type, order_status and
        // money from it.
        return LalaBackend.post(base, "/api/lara/settleGet", "token", guest.get("token").getAsString()).getAsJsonObject("extras");
    }

    @Test
    public void dashboardShowsSettingsAndSwitches() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13850000001", "歌手小美", "100", "1");
        // The guest signs in as itself here, so the dashboard loads the guest's own settings.
        UserSession.save(guest);
        LalaSetActivity screen = Robolectric.buildActivity(LalaSetActivity.class).setup().get();
        TextView price = screen.findViewById(R.id.et_appearance);
        // The regular expression accepts "100", "100.0" or "100.00", since the screen may show the
        // price with decimals.
        waitUntil(() -> price.getText().toString().matches("100(\\.0+)?"));
        Button status = screen.findViewById(R.id.btn_confirm);
        assertEquals("接单中", status.getText().toString());
        Switch distance = screen.findViewById(R.id.switch_distance);
        // A new guest's distance switch starts on, so it is polled on before being turned off.
        waitUntil(distance::isChecked);

        distance.setChecked(false);
        // The switch saves on change, with no confirm button, and off is stored on the server as
        // lara_type "2".
        waitUntil(() -> "2".equals(settings(base, guest).get("lara_type").getAsString()));

        status.performClick();
        waitUntil(() -> "休息中".equals(status.getText().toString()));
        // The status tap switches the label and stores order_status 0 on the server.
        assertEquals(0, settings(base, guest).get("order_status").getAsInt());
    }

    /** Opens the price dialog, waits for the saved price in it, and saves the new price. */
    private static void changePrice(LalaSetActivity screen, String saved, String price) throws Exception {
        // The dialog is found only once it is added, and the new price is typed only after the
        // dialog shows the saved one, so its own loading cannot overwrite the typed value.
        screen.findViewById(R.id.rl_price).performClick();
        View[] dialog = new View[1];
        waitUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChangeLalaMoneyDialog && f.isAdded()) dialog[0] = f.getView();
            }
            return dialog[0] != null && ((TextView) dialog[0].findViewById(R.id.et_appearance)).getText().toString()
                    .matches(saved + "(\\.0+)?");
        });
        ((EditText) dialog[0].findViewById(R.id.et_reson)).setText(price);
        // This button saves the price typed into et_reson.
        dialog[0].findViewById(R.id.btn_refuse_lala_order).performClick();
    }

    /** Job D4: the price goes through the change-price dialog; the dashboard shows it once saved. */
    @Test
    public void guestChangesThePrice() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13850000041", "歌手小青", "100", "1");
        UserSession.save(guest);
        LalaSetActivity screen = Robolectric.buildActivity(LalaSetActivity.class).setup().get();
        TextView price = screen.findViewById(R.id.et_appearance);
        waitUntil(() -> price.getText().toString().matches("100(\\.0+)?"));
        changePrice(screen, "100", "180");
        // The server is checked before the dashboard label, so the label check cannot pass on a
        // stale value.
        waitUntil(() -> settings(base, guest).get("money").getAsDouble() == 180.0);
        waitUntil(() -> price.getText().toString().matches("180(\\.0+)?"));
        // The dialog is opened again; the guest's skill, sent back with each price, stays.
        changePrice(screen, "180", "200");
        // The second change starts from 180, so the dialog must have reloaded the first saved
        // value.
        waitUntil(() -> settings(base, guest).get("money").getAsDouble() == 200.0);
        JsonArray skills = LalaBackend.post(base, "/api/lara/skillGet", "token", guest.get("token").getAsString())
                .getAsJsonArray("data");
        // After two saves the guest still has exactly one skill, category "1" as given when the
        // guest was made, so no change added or dropped one.
        assertEquals(1, skills.size());
        assertEquals("1", skills.get(0).getAsJsonObject().get("category_id").getAsString());
    }

    @Test
    public void bidSlotsAreSaved() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13850000011", "歌手小丽", "100", "1");
        UserSession.save(guest);
        // One slot is stored server-side first, so the dashboard's slot text and the editor's
        // first row both come from the server.
        LalaBackend.post(base, "/api/lara/bidTimeSave", "token", guest.get("token").getAsString(), "time", "10:00-11:00");
        LalaSetActivity dashboard = Robolectric.buildActivity(LalaSetActivity.class).setup().get();
        TextView slots = dashboard.findViewById(R.id.tv_time_set2);
        waitUntil(() -> "10:00-11:00".equals(slots.getText().toString()));
        slots.performClick();
        Intent intent = next(dashboard);
        assertEquals(LalaBidAppointmentActivity.class.getName(), intent.getComponent().getClassName());

        // The editor is built from the intent the dashboard fired, so it receives the saved slot,
        // shown as one row.
        LalaBidAppointmentActivity bid = Robolectric.buildActivity(LalaBidAppointmentActivity.class, intent).setup().get();
        RecyclerView rv = bid.findViewById(R.id.rv_time);
        assertEquals(1, count(rv));
        bid.findViewById(R.id.btn_addNew).performClick();
        assertEquals(2, count(rv));
        // The row added by btn_addNew reads "12:00-13:00" when the only existing slot is
        // "10:00-11:00".
        assertEquals("12:00-13:00", ((TextView) row(rv, 1, R.id.tv_time)).getText().toString());
        // The click listeners take one tap per pass of the main looper, as separate taps arrive.
        shadowOf(Looper.getMainLooper()).idle();
        bid.findViewById(R.id.btn_confirm).performClick();
        // The editor finishes after a successful save, and then reserveList on the server holds
        // both slots.
        waitUntil(bid::isFinishing);
        assertEquals(2, LalaBackend.post(base, "/api/lara/reserveList", "token", guest.get("token").getAsString())
                .getAsJsonArray("data").size());
    }

    @Test
    public void bidSlotMustEndAfterItStarts() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13850000021", "歌手小雨", "100", "1");
        UserSession.save(guest);
        // The slot ends before it starts, so confirm must only show the toast; the new guest's
        // reserveList stays at 0.
        Intent intent = new Intent().putExtra("appointmentTime", "11:00-10:00");
        LalaBidAppointmentActivity bid = Robolectric.buildActivity(LalaBidAppointmentActivity.class, intent).setup().get();
        bid.findViewById(R.id.btn_confirm).performClick();
        assertEquals("结束时间必须大于开始时间", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, LalaBackend.post(base, "/api/lara/reserveList", "token", guest.get("token").getAsString())
                .getAsJsonArray("data").size());
    }

    @Test
    public void guestAcceptsAPaidBooking() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13850000031", "歌手小云", "100", "1");
        JsonObject user = LalaBackend.signIn(base, "13850000032");
        String token = user.get("token").getAsString();
        // The booker's app: a booking with a picture, then the wallet pay.
        LalaBackend.setWallet(user.get("id").getAsString(), 300, "123456");
        String orderNo = bookingOrderNo(base, token, guest.get("id").getAsString());
        LalaBackend.post(base, "/api/member/is_money_pay", "token", token, "money", "100", "pay_password", "123456");
        // orderPay must report code 200; otherwise the order would not be paid and the guest's
        // list would stay empty.
        assertEquals(200, LalaBackend.post(base, "/api/Lara/orderPay", "token", token, "order_no", orderNo).get("code").getAsInt());

        UserSession.save(guest);
        LalaSetOrderActivity orders = Robolectric.buildActivity(LalaSetOrderActivity.class).setup().get();
        // The tabs' lists appear once the pager has laid out its pages.
        waitUntil(() -> orders.findViewById(R.id.rv) != null && count(orders.findViewById(R.id.rv)) == 1);
        RecyclerView rv = orders.findViewById(R.id.rv);
        // Accepting moves the order to status "3" on the server; order_list takes the token in the
        // query string.
        row(rv, 0, R.id.btn_accept).performClick();
        waitUntil(() -> LalaBackend.post(base, "/api/Lara/order_list?token=" + guest.get("token").getAsString(),
                "status", "3", "page", "1").getAsJsonArray("data").size() == 1);

        // Then the guest cancels it from the to-do tab, giving a reason: the booker gets the money back.
        RecyclerView toDo = tabList(orders, "待完成");
        // The cancel happens from the to-do tab, whose list must show the accepted order first.
        waitUntil(() -> count(toDo) == 1);
        com.cydanor.ClickGate.open();
        // The refuse dialog is a child fragment of that tab, so it is searched in the tab
        // fragment's child manager.
        row(toDo, 0, R.id.btn_negative).performClick();
        View[] refuse = new View[1];
        waitUntil(() -> {
            for (Fragment f : tabFragment(orders, "待完成").getChildFragmentManager().getFragments()) {
                if (f instanceof com.cydanor.ui.entertainment.dialogfragment.RefuseLalaOrderDialog) refuse[0] = f.getView();
            }
            return refuse[0] != null;
        });
        ((EditText) refuse[0].findViewById(R.id.et_reson)).setText("临时有事");
        // Sending a reason refunds the booker; the booker's list with status "200" then shows the
        // order as "-2".
        refuse[0].findViewById(R.id.btn_refuse_lala_order).performClick();
        waitUntil(() -> LalaBackend.balance(user.get("id").getAsString()) == 300);
        assertEquals("-2", LalaBackend.post(base, "/api/member/reserveOrderList", "token", token, "status", "200")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsString());
    }

    /**
     * Finds the order tab by its status label. Returns null while the pager has not created that
     * tab, so callers poll it.
     */
    private static com.cydanor.ui.lala.fragment.LalaSetOrderFragment tabFragment(LalaSetOrderActivity orders, String label) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.cydanor.ui.lala.fragment.LalaSetOrderFragment
                    && label.equals(((com.cydanor.ui.lala.fragment.LalaSetOrderFragment) f).getStatusText())) {
                return (com.cydanor.ui.lala.fragment.LalaSetOrderFragment) f;
            }
        }
        return null;
    }

    private static RecyclerView tabList(LalaSetOrderActivity orders, String label) throws Exception {
        // Both the fragment and its view must exist, since the pager creates pages after the
        // activity starts.
        waitUntil(() -> tabFragment(orders, label) != null && tabFragment(orders, label).getView() != null);
        return tabFragment(orders, label).getView().findViewById(R.id.rv);
    }

    /** Sends the booking form as ReserveActivity does (multipart with one picture). */
    private static String bookingOrderNo(String base, String token, String guestId) throws Exception {
        // The single picture part "order[0]" is a three-byte image/png body, enough for a
        // multipart file field.
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("token", token).addFormDataPart("auser_id", guestId)
                .addFormDataPart("title", "生日派对").addFormDataPart("describe", "请来唱歌")
                .addFormDataPart("uri_type", "1").addFormDataPart("start", "2026-12-24")
                .addFormDataPart("start_time", "20:00").addFormDataPart("order_no", "P1")
                .addFormDataPart("order[0]", "a.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), new byte[]{1, 2, 3}))
                .build();
        // The request runs synchronously on the test thread with a fresh client, so the order
        // number is ready on return.
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(base + "/api/Lara/order").post(body).build()).execute();
        // The order number is read from data.order_no of the reply; a reply without it makes the
        // test fail here.
        JsonObject reply = new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        return reply.getAsJsonObject("data").get("order_no").getAsString();
    }

    /** The dashboard's live history lists the party the guest hosted, with its start and end. */
    @Test
    public void liveHistoryListsTheGuestsParty() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13850000051", "歌手小月", "100", "1");
        UserSession.save(guest);
        String token = guest.get("token").getAsString();
        // fast_show opens a party and returns its room number; leaving that room closes the party,
        // so the history row has an end time.
        String roomNo = LalaBackend.post(base, "/api/Party/fast_show", "token", token, "title", "生日派对")
                .getAsJsonObject("data").get("room_no").getAsString();
        LalaBackend.post(base, "/api/Room/leave_room", "token", token, "room_id", roomNo);
        LalaSetActivity dashboard = Robolectric.buildActivity(LalaSetActivity.class).setup().get();

        dashboard.findViewById(R.id.rl_live_history).performClick();
        // The history screen is built from the intent the dashboard fired.
        LiveHistoryActivity history = Robolectric.buildActivity(LiveHistoryActivity.class, next(dashboard)).setup().get();
        RecyclerView rv = history.findViewById(R.id.rv_history);
        waitUntil(() -> count(rv) == 1);
        assertFalse(((TextView) row(rv, 0, R.id.tv_end_time)).getText().toString().isEmpty());
    }

    @Test
    public void incomePageListsAPaidBooking() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13850000061", "歌手小星", "100", "1");
        JsonObject user = LalaBackend.signIn(base, "13850000062");
        LalaBackend.setWallet(user.get("id").getAsString(), 300, "123456");
        String orderNo = bookingOrderNo(base, user.get("token").getAsString(), guest.get("id").getAsString());
        // A wallet of 300 covers this booking's price of 100.
        LalaBackend.post(base, "/api/Lara/orderPay", "token", user.get("token").getAsString(), "order_no", orderNo);
        UserSession.save(guest);
        LalaSetActivity dashboard = Robolectric.buildActivity(LalaSetActivity.class).setup().get();

        dashboard.findViewById(R.id.tv_income_item).performClick();
        LalaSetIncomeActivity income = Robolectric.buildActivity(LalaSetIncomeActivity.class, next(dashboard)).setup().get();
        waitUntil(() -> income.findViewById(R.id.rv) != null && count(income.findViewById(R.id.rv)) == 1);
        // The row's day must equal today's date in the device's default time zone.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()),
                ((TextView) row(income.findViewById(R.id.rv), 0, R.id.tv_date)).getText().toString());
        // Loading more asks for the next page, which is empty: the one row stays one.
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) income.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The wait ends when the count changes or the empty marker iv_show appears, and then the
        // count must still be 1.
        waitUntil(() -> count(income.findViewById(R.id.rv)) != 1
                || income.findViewById(R.id.iv_show).getVisibility() == View.VISIBLE);
        assertEquals(1, count(income.findViewById(R.id.rv)));
    }

    /** Pays a booking of the guest from the user's wallet. */
    private static void payABooking(JsonObject guest, JsonObject user) throws Exception {
        // Each call makes and pays a new booking, so every call adds one income record.
        String token = user.get("token").getAsString();
        LalaBackend.post(BACKEND.apiUrl(), "/api/Lara/orderPay", "token", token, "order_no", bookingOrderNo(BACKEND.apiUrl(), token, guest.get("id").getAsString()));
    }

    /** The guest's income page, opened once it lists the one booking that the user paid. */
    private static LalaSetIncomeActivity incomeOfOneBooking(JsonObject guest, JsonObject user) throws Exception {
        // A wallet of 300 covers the price of 100 for each of the up to two bookings a test pays.
        LalaBackend.setWallet(user.get("id").getAsString(), 300, "123456");
        payABooking(guest, user);
        UserSession.save(guest);
        // The income page is built directly, without an intent.
        LalaSetIncomeActivity income = Robolectric.buildActivity(LalaSetIncomeActivity.class).setup().get();
        waitUntil(() -> income.findViewById(R.id.rv) != null && count(income.findViewById(R.id.rv)) == 1);
        return income;
    }

    @Test
    public void pullingTheIncomePageListsEachRecordOnce() throws Exception {
        JsonObject guest = LalaBackend.guest(BACKEND.apiUrl(), "13850000071", "歌手小雨", "100", "1");
        JsonObject user = LalaBackend.signIn(BACKEND.apiUrl(), "13850000072");
        LalaSetIncomeActivity income = incomeOfOneBooking(guest, user);

        // A second booking is paid meanwhile; the pull shows both records, the first not twice.
        payABooking(guest, user);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) income.findViewById(R.id.refreshLayout)).autoRefresh();
        // Waiting only for the count to leave 1 lets a doubled first record show up as 3 and fail
        // the check below.
        waitUntil(() -> count(income.findViewById(R.id.rv)) != 1);
        assertEquals(2, count(income.findViewById(R.id.rv)));
    }

    @Test
    public void aPickedDayAfterLoadingMoreListsThatDaysFirstPage() throws Exception {
        LalaSetIncomeActivity income = incomeOfOneBooking(LalaBackend.guest(BACKEND.apiUrl(), "13850000081", "歌手小晴", "100", "1"),
                LalaBackend.signIn(BACKEND.apiUrl(), "13850000082"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) income.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The empty next page shows iv_show, leaving the list in its loaded-more state before the
        // day is picked.
        waitUntil(() -> income.findViewById(R.id.iv_show).getVisibility() == View.VISIBLE);

        // Yesterday, which brought nothing in: today's record goes and the list is empty.
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        // Yesterday is computed with Calendar, so month and year changes are handled.
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        income.findViewById(R.id.rl_time).performClick();
        // Tapping rl_time opens a DatePickerDialog, taken as the latest dialog Robolectric
        // recorded.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH), yesterday.get(java.util.Calendar.DAY_OF_MONTH));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The outcome of this bounded wait is not checked; the assertion after it decides the
        // test.
        com.cydanor.Screens.idleUntil(5000, () -> count(income.findViewById(R.id.rv)) == 0);
        assertEquals(0, count(income.findViewById(R.id.rv)));
    }
}
