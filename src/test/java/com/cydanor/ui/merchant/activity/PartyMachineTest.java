/*
 * Drives the merchant's party-machine screens under Robolectric against one backend shared by the
 * class. The first test fills and saves the apply form that the application list starts, then
 * resumes that list to find the new row. The second test puts an installed machine and one day's
 * income on the server before opening the machine list and the income screen, so both screens read
 * data that is already there. Both tests set the merchant session before building any screen.
 */
package com.cydanor.ui.merchant.activity;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.entity.BillDetailBean;
import com.cydanor.server.BackendRule;
import com.cydanor.server.MerchantBackend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 66, 70 and 72: the merchant's party machines, reached from the dashboard
 * (NewMerchantIndexActivity, which nothing in the app starts): applying for one, the machines
 * the operator installed and their income of the day, with its total.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyMachineTest {
    /**
     * A class rule, so JUnit applies it once around all the tests of this class and they share one
     * backend.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void openClickGate() {
        com.cydanor.ClickGate.open();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void merchantAppliesForAMachineAndSeesTheApplication() throws Exception {
        MerchantScreens.useSession(MerchantScreens.account(BACKEND.apiUrl()));
        ActivityController<ApplyMachineListActivity> list = Robolectric.buildActivity(ApplyMachineListActivity.class).setup();
        // The title's right button starts the form, and the Intent it started is passed to the
        // form so the form opens as the app would open it.
        MerchantScreens.click(list.get().findViewById(R.id.title_right));
        ApplyMachineActivity form = Robolectric.buildActivity(ApplyMachineActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        type(form, R.id.et_contact, "张三");
        type(form, R.id.et_company_name, "星光KTV");
        type(form, R.id.et_phone, "13912345678");
        type(form, R.id.et_address, "一号");
        // The tap is repeated inside the wait until a dialog is showing, so a tap that opens
        // nothing yet is simply tried again.
        Screens.waitUntil(() -> {
            MerchantScreens.click(form.findViewById(R.id.rl_address));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        // Three dialog levels, with the first item taken at each; the address asserted below
        // expects them to give 北京市, 北京市 and 东城区 ahead of the typed 一号.
        for (int level = 0; level < 3; level++) {
            AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(pick).clickOnItem(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MerchantScreens.click(form.findViewById(R.id.tv_save));
        Screens.waitUntil(form::isFinishing);

        // Pausing and resuming runs the list's resume step again, and the test relies on that to
        // load the new application.
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.rv);
        Screens.waitUntil(() -> MerchantScreens.row(rows, R.id.tv_contact, "张三") != null);
        assertEquals("申请地址：北京市北京市东城区一号", MerchantScreens.text(MerchantScreens.row(rows, R.id.tv_contact, "张三"), R.id.tv_address));
    }

    @Test
    public void installedMachinesAndTheirIncomeOfTheDayShow() throws Exception {
        JsonObject merchant = MerchantScreens.account(BACKEND.apiUrl());
        String machine = MerchantBackend.installMachine(MerchantScreens.id(merchant), "2024-05-01 10:00");
        // Today's date as yyyy-MM-dd, so the income is booked on the day the income screen lists.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        // The four amounts add up to 30 + 20 + 5 + 45 = 100, the total asserted below as 100元.
        MerchantBackend.bookMachineIncome(MerchantScreens.id(merchant), machine, "1", today, "30", "20", "5", "45");
        MerchantScreens.useSession(merchant);

        PartyManagerActivity machines = Robolectric.buildActivity(PartyManagerActivity.class).setup().get();
        RecyclerView listed = machines.findViewById(R.id.rv);
        Screens.waitUntil(() -> MerchantScreens.row(listed, R.id.tv_title, "派对机编号：" + machine) != null);

        // The dashboard's income entry: the day's bills of the machines and their total.
        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        RecyclerView bills = income.findViewById(R.id.rv);
        Screens.waitUntil(() -> bills.getAdapter().getItemCount() > 1);
        // Measuring and laying out the list at 1080×1920 creates its row views; without this,
        // findViewById below would find no total view.
        bills.measure(1080, 1920);
        bills.layout(0, 0, 1080, 1920);
        assertEquals("100元", ((android.widget.TextView) bills.findViewById(R.id.tv_total_income)).getText().toString());
        // The quick adapter's first data item is expected to carry the id of the machine booked
        // above.
        assertEquals(machine, ((BillDetailBean.DataBean.ListBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) bills.getAdapter()).getData().get(0)).getId());
    }
}
