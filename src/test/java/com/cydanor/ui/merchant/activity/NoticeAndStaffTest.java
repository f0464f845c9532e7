/*
 * Drives two back office flows against a live test backend shared by the class. A party notice is
 * built on the add form from three picked media files, a date and an end time, then checked on the
 * server and back in the shop profile list. A staff member is found by phone in the staff tab's
 * search dialog and added. Each test signs up fresh accounts, resets the click gate, and polls
 * MerchantBackend until the server shows the result.
 */
package com.cydanor.ui.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.AddWorkDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.MerchantBackend;
import com.cydanor.ui.merchant.fragment.MerchantInfoFragment;
import com.cydanor.ui.merchant.fragment.WorkerListFragment;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 42-43 and 52-53: the merchant posts a party notice and adds a staff member. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndStaffTest {
    /**
     * One backend for the whole class; tests keep apart by signing up new phones.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /** Each test starts like a fresh app process: Butter Knife's click gate is open. */
    @org.junit.Before
    public void openClickGate() {
        // The gate is static, so a tap in an earlier test could leave it shut; reopening it here
        // lets this test's first tap through.
        com.cydanor.ClickGate.open();
    }

    /** Confirms the date dialog and then the time dialog of a date-time picker. */
    private static void confirmPicker() {
        // The picker shows a date dialog and then a time dialog; each pass confirms whichever
        // dialog is newest, so the order of the two does not matter here.
        for (int i = 0; i < 2; i++) {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            MerchantScreens.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    /**
     * A fresh picture file each call, wrapped as the data a picker result carries.
     */
    private static Intent picked() throws Exception {
        return new Intent().setData(Uri.fromFile(MerchantScreens.picture()));
    }

    @Test
    public void merchantPostsAPartyNotice() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        MerchantScreens.useSession(merchant);
        // The back office's shop profile tab opens the form ("add notice").
        ActivityController<MerchantOperateActivity> office = Robolectric.buildActivity(MerchantOperateActivity.class).setup();
        MerchantInfoFragment profile = MerchantScreens.fragment(office.get(), MerchantInfoFragment.class);
        RecyclerView notices = profile.getView().findViewById(R.id.rv_party_notice);
        MerchantScreens.click(profile.getView().findViewById(R.id.ll_party_add));
        Intent next = shadowOf(office.get()).getNextStartedActivity();
        assertEquals(AddPartyNoticeActivity.class.getName(), next.getComponent().getClassName());
        AddPartyNoticeActivity form = Robolectric.buildActivity(AddPartyNoticeActivity.class, next).setup().get();
        MerchantScreens.click(form.findViewById(R.id.iv_img));
        // Each tap opens nothing under Robolectric, so the picked file is handed straight to the
        // form as the picker's result, once per media slot.
        form.onActivityResult(188, Activity.RESULT_OK, picked());
        MerchantScreens.click(form.findViewById(R.id.iv_video_cover));
        form.onActivityResult(188, Activity.RESULT_OK, picked());
        MerchantScreens.click(form.findViewById(R.id.iv_video));
        form.onActivityResult(1006, Activity.RESULT_OK, picked());
        // Idles for 2 s so the work the three picks started can finish before the dates are set.
        Screens.idleUntil(2000, () -> false);
        MerchantScreens.click(form.findViewById(R.id.tv_date));
        confirmPicker();
        MerchantScreens.click(form.findViewById(R.id.rl_end_time));
        confirmPicker();
        ((EditText) form.findViewById(R.id.et_title)).setText("周五派对");
        ((EditText) form.findViewById(R.id.et_des)).setText("乐队现场");
        // Submits once title, description, media and both times are filled in.
        MerchantScreens.click(form.findViewById(R.id.btn_add));

        String merchantId = MerchantScreens.id(merchant);
        Screens.waitUntil(() -> MerchantBackend.notices(merchantId)
                .equals(Collections.singletonList("周五派对")));
        // The end time picked on the form is saved with the notice.
        JsonObject saved = LalaBackend.post(BACKEND.apiUrl(), "/api/Business/homePartyNotice", "token", MerchantScreens.token(merchant));
        // The form's end-time text must match what the server stored, so the picker's value is
        // sent unchanged.
        assertEquals(((TextView) form.findViewById(R.id.tv_end_time)).getText().toString(),
                saved.getAsJsonArray("data").get(0).getAsJsonObject().get("end_time").getAsString());
        // Back in the shop profile, the notice is listed.
        office.pause().resume();
        Screens.waitUntil(() -> MerchantScreens.row(notices, R.id.tv_title, "周五派对") != null);
    }

    @Test
    public void merchantFindsAUserByPhoneAndAddsThemAsStaff() throws Exception {
        // The helper is signed up first only to have a registered phone to search for; the session
        // goes to the merchant.
        JsonObject helper = MerchantScreens.account(BACKEND.apiUrl());
        String phone = helper.get("mobile").getAsString();
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        MerchantScreens.useSession(merchant);

        MerchantOperateActivity office = Robolectric.buildActivity(MerchantOperateActivity.class).setup().get();
        // The user opens the "客服人员" tab.
        ((ViewPager) office.findViewById(R.id.vp_commodity)).setCurrentItem(4);
        WorkerListFragment staff = MerchantScreens.fragment(office, WorkerListFragment.class);
        assertNotNull(staff);
        MerchantScreens.click(staff.getView().findViewById(R.id.rl_add_worker));
        AddWorkDialog dialog = null;
        // The search dialog is added to the staff fragment's own child manager, not the
        // activity's.
        for (Fragment f : staff.getChildFragmentManager().getFragments()) {
            if (f instanceof AddWorkDialog) dialog = (AddWorkDialog) f;
        }
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.edt_input)).setText(phone);
        MerchantScreens.click(dialog.getView().findViewById(R.id.iv_search));
        RecyclerView found = dialog.getView().findViewById(R.id.rl_bar_list);
        // The search answers asynchronously, so the matching row is awaited.
        Screens.waitUntil(() -> MerchantScreens.row(found, R.id.tv_phone, phone) != null);
        // The add button on a search result row carries the id btn_worker_del.
        MerchantScreens.click(MerchantScreens.row(found, R.id.tv_phone, phone).findViewById(R.id.btn_worker_del));

        // The merchant's staff list must hold just the helper's phone.
        Screens.waitUntil(() -> MerchantBackend.staff(MerchantScreens.id(merchant))
                .equals(Collections.singletonList(phone)));
    }
}
