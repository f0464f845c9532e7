package com.cydanor.ui.lala.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.lala.activity.LalaTestSupport.row;
import static com.cydanor.ui.lala.activity.LalaTestSupport.signInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.mine.activity.OrderLalaActivity;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Jobs B2, B3: a user sends a guest a booking with a picture, then pays it from the wallet with
 * the pay password; the server takes the price from the balance and the guest sees a new order.
 */
@RunWith(RobolectricTestRunner.class)
public class LalaBookingTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() throws Exception {
        com.cydanor.ClickGate.open();
    }

    /** Fills the booking form, picks a picture as the gallery answers, and confirms. */
    private static Intent book(String guestId) throws Exception {
        Intent intent = new Intent().putExtra("userid", guestId).putExtra("money", "100").putExtra("Ybi", "0")
                .putExtra("order_no", "P1001").putExtra(AppConstants.typeKey, "1");
        ReserveActivity form = Robolectric.buildActivity(ReserveActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.et_info)).setText("生日派对请来唱两首");
        ((TextView) form.findViewById(R.id.tv_start_date)).setText("2026-12-24");
        ((TextView) form.findViewById(R.id.tv_start_time)).setText("20:00");
        File picture = File.createTempFile("stage", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Intent picked = new Intent().setDataAndType(Uri.fromFile(picture), "image/png");
        // The gallery's answer to the form's picker request (188).
        form.onActivityResult(188, Activity.RESULT_OK, picked);
        form.findViewById(R.id.btn_confirm).performClick();
        Intent confirm = next(form);
        assertEquals(LalaConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // With the picture sent, the form also asks for the storage permission (to clear the picture cache).
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(form).getAction());
        return confirm;
    }

    @Test
    public void bookWithPictureAndPayFromWallet() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13830000001", "歌手小美", "100", "1");
        JsonObject user = signInApp(base, "13830000002");
        LalaBackend.setWallet(user.get("id").getAsString(), 500, "123456");
        UserSession.save(payPasswordSet());

        Intent confirmIntent = book(guest.get("id").getAsString());
        ActivityController<LalaConfirmActivity> page = Robolectric.buildActivity(LalaConfirmActivity.class, confirmIntent).setup();
        LalaConfirmActivity confirm = page.get();
        confirm.findViewById(R.id.ll_confirm).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.password)).setText("123456");
        Intent after = next(confirm);
        assertEquals(OrderLalaActivity.class.getName(), after.getComponent().getClassName());
        assertEquals(2, after.getIntExtra("position", 0));
        assertEquals(400.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);

        JsonArray newOrders = LalaBackend.post(base, "/api/Lara/order_list", "token", guest.get("token").getAsString(),
                "status", "1", "page", "1").getAsJsonArray("data");
        assertEquals(1, newOrders.size());
        assertEquals("100.00", newOrders.get(0).getAsJsonObject().get("real_amount").getAsString());
        // As on a phone, the page that finished is destroyed and stops listening for the pay dialog's answer.
        page.destroy();
    }

    @Test
    public void wrongPayPasswordTakesNothing() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13830000011", "歌手小丽", "100", "1");
        JsonObject user = signInApp(base, "13830000012");
        LalaBackend.setWallet(user.get("id").getAsString(), 500, "123456");
        UserSession.save(payPasswordSet());

        ActivityController<LalaConfirmActivity> page = Robolectric.buildActivity(LalaConfirmActivity.class,
                book(guest.get("id").getAsString())).setup();
        LalaConfirmActivity confirm = page.get();
        confirm.findViewById(R.id.ll_confirm).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("654321");
        waitUntil(() -> "支付密码错误".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(shadowOf(confirm).getNextStartedActivity() == null);
        assertEquals(500.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);
        page.destroy();
    }

    /**
     * The tailor form's grid holds one picture at most. Removing the picked one brings the add tile back in its
     * place, and the grid is told so: the count it was told matches the adapter's.
     */
    @Test
    public void removingThePickedPictureBringsBackTheAddTile() throws Exception {
        signInApp(BACKEND.apiUrl(), "13830000021");
        // Created and resumed but not shown: once its window lays out, the form's layout listener asks for a new
        // layout on every pass, and the test's looper never goes idle.
        PersonalTailorActivity form = Robolectric.buildActivity(PersonalTailorActivity.class).create().start().resume().get();
        RecyclerView grid = form.findViewById(R.id.rv_video);
        File picture = File.createTempFile("tailor", ".png");
        form.onActivityResult(188, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(picture), "image/png"));
        assertEquals(1, grid.getAdapter().getItemCount());
        int[] told = {grid.getAdapter().getItemCount()};
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });
        row(grid, 0, R.id.ll_del).performClick();

        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, told[0]);
        assertEquals(View.INVISIBLE, row(grid, 0, R.id.ll_del).getVisibility());
    }

    private static JsonObject payPasswordSet() {
        JsonObject flags = new JsonObject();
        flags.addProperty("pay_password", "1");
        return flags;
    }
}
