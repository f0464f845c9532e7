/*
 * Runs the agent screens against the test backend, each test creating fresh accounts and building
 * each later screen from the intent the previous one started. The helpers fill the application
 * form with typed text, the province and city dialogs and three picture uploads, handing each
 * picture back through onActivityResult instead of a real picker, and then submit it. Other tests
 * cover an out-of-order picture upload, a device rename and its income, paging of the income and
 * device lists, and a withdrawal that lowers the shown balance. Most steps wait on a condition
 * because the screens' results arrive after the triggering call returns.
 */
package com.cydanor.ui.merchant.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.dialog.AgentApplyStatusDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.MerchantBackend;
import com.cydanor.server.MineOrdersBackend;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 76-77, 79 and 80: the agent screens, which nothing in the app starts; the tests start them
 * directly, as the host would. An application waits for review, and a rejected one is filed again;
 * the agent renames a device the operator gave it and opens its day's income; the convert screen
 * shows the agent's balance, which goes to the Alipay account the agent adds.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentScreensTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void openClickGate() {
        com.cydanor.ClickGate.open();
    }

    /**
     * Taps the first entry of the newest alert dialog and drains the main looper, so the choice is
     * handled before the next step.
     */
    private static void pickFirst() {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text field under the view (the rename dialog's field has no id). */
    private static EditText editText(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        // Depth-first search: the first EditText in child order wins, and null comes back when the
        // subtree has none.
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Fills in the agent's form and the three pictures as the user does, submits it and waits to leave it. */
    private static void fileApplication(AgentApplyActivity form) throws Exception {
        submitApplication(form);
        // The form starting another activity is taken as the sign that the submission was
        // accepted.
        Screens.waitUntil(() -> shadowOf(form).getNextStartedActivity() != null);
    }

    private static void submitApplication(AgentApplyActivity form) throws Exception {
        ((EditText) form.findViewById(R.id.et_apply_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_apply_identity)).setText("110101199001011234");
        // The province icon is tapped again on each poll until a showing dialog appears, so the
        // test does not depend on the first tap opening it.
        Screens.waitUntil(() -> {
            MerchantScreens.click(form.findViewById(R.id.img_apply_province));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        // Takes the first province and then the first city; the city dialog is read as the latest
        // alert dialog, so it must open after the province one.
        pickFirst();
        MerchantScreens.click(form.findViewById(R.id.img_apply_city));
        pickFirst();
        // The ID card's two sides and the licence, each picked and uploaded in turn.
        String[] urls = {"idFrontUrl", "idBackUrl", "licenseUrl"};
        int[] slots = {R.id.img_apply_identity_front, R.id.img_apply_identity_back, R.id.img_apply_license};
        for (int i = 0; i < 3; i++) {
            String url = urls[i];
            MerchantScreens.click(form.findViewById(slots[i]));
            // The picked picture is handed back as if it came from the picker, under request code
            // 188.
            form.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(MerchantScreens.picture())));
            // Waits until the form's field with this name is set, so the three uploads run
            // strictly one after another.
            Screens.waitUntil(() -> MerchantScreens.field(form, url) != null);
        }
        // The pickers' intents are dropped, so what opens next is what the submission opens.
        while (shadowOf(form).getNextStartedActivity() != null) ;
        MerchantScreens.click(form.findViewById(R.id.btn_apply_agency));
    }

    @Test
    public void anAgentApplicationWaitsForReviewAndARejectedOneIsFiledAgain() throws Exception {
        JsonObject user = MerchantScreens.account(BACKEND.apiUrl());
        MerchantScreens.useSession(user);
        // The first filing must start the next screen.
        fileApplication(Robolectric.buildActivity(AgentApplyActivity.class).setup().get());
        // Filed again while it waits, the form is refused and stays open.
        AgentApplyActivity again = Robolectric.buildActivity(AgentApplyActivity.class).setup().get();
        submitApplication(again);
        Screens.waitUntil(() -> "您已提交过申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(again).getNextStartedActivity());

        // Back at the application flow, the waiting application blocks a second one.
        Robolectric.buildActivity(AgentApplyFlowChatActivity.class).setup();
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AgentApplyStatusDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The operator rejects it; the flow says so and 重新申请 files the form again, to wait for review.
        MineOrdersBackend.partnerApplication(MerchantScreens.id(user)).put("status", "2");
        AgentApplyFlowChatActivity flow = Robolectric.buildActivity(AgentApplyFlowChatActivity.class).setup().get();
        Screens.waitUntil(() -> "代理商申请已被拒绝，请重新提交资料".equals(ShadowToast.getTextOfLatestToast()));
        MerchantScreens.click(flow.findViewById(R.id.btn_addNewApply));
        // The form is built from the intent that 重新申请 started, so the refiled application goes
        // through the same submit helper.
        fileApplication(Robolectric.buildActivity(AgentApplyActivity.class, shadowOf(flow).getNextStartedActivity()).setup().get());
        // Refiling is shown by the stored status returning to "0".
        Screens.waitUntil(() -> "0".equals(MineOrdersBackend.partnerApplication(MerchantScreens.id(user)).get("status")));
    }

    @Test
    public void bothIdCardSidesKeepTheirPicturesWhenTheBackIsPickedBeforeTheFrontHasUploaded() throws Exception {
        MerchantScreens.useSession(MerchantScreens.account(BACKEND.apiUrl()));
        AgentApplyActivity form = Robolectric.buildActivity(AgentApplyActivity.class).setup().get();
        form.findViewById(R.id.img_apply_identity_front).performClick();
        form.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(MerchantScreens.picture())));
        // The front's answer is in but not yet handled when the back is picked.
        Thread.sleep(1000);
        // The gate is opened again before the second tap, as the per-test setup does before the
        // first.
        com.cydanor.ClickGate.open();
        form.findViewById(R.id.img_apply_identity_back).performClick();
        form.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(MerchantScreens.picture())));
        Screens.waitUntil(() -> MerchantScreens.field(form, "idFrontUrl") != null && MerchantScreens.field(form, "idBackUrl") != null);
        // Distinct addresses show that the back's upload neither overwrote the front's nor took
        // its picture.
        assertTrue(!MerchantScreens.field(form, "idFrontUrl").equals(MerchantScreens.field(form, "idBackUrl")));
    }

    @Test
    public void agentRenamesADeviceAndOpensItsIncomeOfTheDay() throws Exception {
        JsonObject agent = MerchantScreens.account(BACKEND.apiUrl());
        // The date is formatted as yyyyMMdd, the form in which the booking call takes a day.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        MerchantBackend.giveAgentDevice(MerchantScreens.id(agent), "QR001", "一号机");
        MerchantBackend.bookDeviceIncome(MerchantScreens.id(agent), "QR001", today, "8.5", "包厢分成");
        MerchantScreens.useSession(agent);

        AgentIcnomActivity devices = Robolectric.buildActivity(AgentIcnomActivity.class).setup().get();
        RecyclerView list = devices.findViewById(R.id.rv);
        // Rows are matched by their title text, so the device is found by its given name rather
        // than by its position.
        Screens.waitUntil(() -> MerchantScreens.row(list, R.id.title, "一号机") != null);
        MerchantScreens.click(MerchantScreens.row(list, R.id.title, "一号机").findViewById(R.id.change_btn));
        android.support.v7.app.AlertDialog rename = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText("吧台机");
        // Confirming the rename is followed by waiting for a row with the new name, which appears
        // only once the list shows the change.
        MerchantScreens.click(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitUntil(() -> MerchantScreens.row(list, R.id.title, "吧台机") != null);

        MerchantScreens.click(MerchantScreens.row(list, R.id.title, "吧台机"));
        // The income screen is built from the intent the row tap started, carrying whatever the
        // list passes for that device.
        AgentIcnomEquipActivity income = Robolectric.buildActivity(AgentIcnomEquipActivity.class,
                shadowOf(devices).getNextStartedActivity()).setup().get();
        RecyclerView records = income.findViewById(R.id.rv);
        Screens.waitUntil(() -> MerchantScreens.row(records, R.id.name, "包厢分成") != null);
        // The 8.5 booked for the device today must show on the record matched by its remark.
        assertEquals("8.5", MerchantScreens.text(MerchantScreens.row(records, R.id.name, "包厢分成"), R.id.rmb));
    }

    @Test
    public void aDevicesNextPageOfIncomeIsAddedBelowTheFirst() throws Exception {
        JsonObject agent = MerchantScreens.account(BACKEND.apiUrl());
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        // Twelve bookings make one full page of ten plus a second page of two.
        for (int i = 1; i <= 12; i++) {
            MerchantBackend.bookDeviceIncome(MerchantScreens.id(agent), "QR002", today, String.valueOf(i), "分成" + i);
        }
        MerchantScreens.useSession(agent);
        // The intent is made by hand with qrCode, name and a yyyy/MM/dd date extra, so the screen
        // opens without going through the device list.
        AgentIcnomEquipActivity income = Robolectric.buildActivity(AgentIcnomEquipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgentIcnomEquipActivity.class)
                        .putExtra("qrCode", "QR002").putExtra("name", "二号机")
                        .putExtra("date", new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT).format(new Date()))).setup().get();
        Screens.waitUntil(() -> income.adapter.getData().size() == 10);
        income.refreshLayout.autoLoadMore();
        // Waiting on any change from 10, rather than on exactly 12, lets the assertions below
        // report a wrong size.
        Screens.waitUntil(() -> income.adapter.getData().size() != 10);
        assertEquals(12, income.adapter.getData().size());
        // Twelve rows with 分成1 still first mean the second page was added after the first, not put
        // in its place.
        assertEquals("分成1", income.adapter.getData().get(0).getRemark());
    }

    @Test
    public void afterANewDateLoadingMoreAddsTheSecondPageOfDevices() throws Exception {
        JsonObject agent = MerchantScreens.account(BACKEND.apiUrl());
        // Thirty-five devices give three full pages of ten and a fourth page of five.
        for (int i = 1; i <= 35; i++) {
            MerchantBackend.giveAgentDevice(MerchantScreens.id(agent), "QRD" + i, "设备" + i);
        }
        MerchantScreens.useSession(agent);
        AgentIcnomActivity devices = Robolectric.buildActivity(AgentIcnomActivity.class).setup().get();
        Screens.waitUntil(() -> devices.adapter.getData().size() == 10);
        devices.refreshLayout.autoLoadMore();
        // Loading more once adds page two, giving 20 rows.
        Screens.waitUntil(() -> devices.adapter.getData().size() == 20);
        // A date is picked: the list starts again from its first page, and loading more adds the second.
        MerchantScreens.click(devices.findViewById(R.id.agent_icnom_time_text));
        MerchantScreens.click(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitUntil(() -> devices.adapter.getData().size() == 10);
        devices.refreshLayout.autoLoadMore();
        Screens.waitUntil(() -> devices.adapter.getData().size() != 10);
        // With 20 rows and 设备11 at index 10, the load after the date added page two again; page
        // three would have put 设备21 there.
        assertEquals(20, devices.adapter.getData().size());
        assertEquals("设备11", devices.adapter.getData().get(10).getName());
    }

    @Test
    public void convertWithdrawsTheAgentsBalanceToTheAlipayAccountItAdds() throws Exception {
        JsonObject agent = MerchantScreens.account(BACKEND.apiUrl());
        // Income of 112.5 and 7.5 sums to the 120.0 balance awaited below.
        MerchantBackend.bookAgentIncome(MerchantScreens.id(agent), "20240501", "112.5");
        MerchantBackend.bookAgentIncome(MerchantScreens.id(agent), "20240502", "7.5");
        MerchantScreens.useSession(agent);
        AgentConvertActivity convert = Robolectric.buildActivity(AgentConvertActivity.class).setup().get();
        Screens.waitUntil(() -> "￥120.0元".equals(MerchantScreens.text(convert.getWindow().getDecorView(), R.id.rmb)));
        // Amounts past int range or with decimals leave the screen running.
        EditText amount = convert.findViewById(R.id.convert_rmb);
        amount.setText("12345678901");
        // 12345678901 is past int's maximum of 2147483647; the shown amount is expected to be its
        // first ten digits, 1234567890.
        assertEquals("实际到账1234567890元", MerchantScreens.text(convert.getWindow().getDecorView(), R.id.text_real_rmb));
        // A decimal amount is typed only to check that the screen stays up; the withdrawal below
        // sends its own amount.
        amount.setText("12.5");

        // The account picker adds an Alipay account; back from the form, the screen shows it.
        MerchantScreens.click(convert.findViewById(R.id.accountnumber_btn));
        MerchantScreens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_add));
        // The add-account form is started for a result, so once it finishes, its result intent is
        // handed back to the convert screen by hand.
        Intent form = shadowOf(convert).getNextStartedActivityForResult().intent;
        AddAlipayActivity add = Robolectric.buildActivity(AddAlipayActivity.class, form).setup().get();
        ((EditText) add.findViewById(R.id.et_account)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_username)).setText("赵六");
        MerchantScreens.click(add.findViewById(R.id.tv_confirm));
        // The form asks for confirmation in an alert dialog, and its positive button completes the
        // form.
        MerchantScreens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitUntil(add::isFinishing);
        // receiveResult delivers the form's result to the convert screen as the system would on
        // return.
        shadowOf(convert).receiveResult(form, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        Screens.waitUntil(() -> "13912345678".equals(MerchantScreens.text(convert.getWindow().getDecorView(), R.id.accountnumber_text)));

        MerchantScreens.click(convert.findViewById(R.id.convert_btn));
        NewWithdrawActivity to = Robolectric.buildActivity(NewWithdrawActivity.class, Screens.next(convert)).setup().get();
        // The withdrawal uses the agent's own phone number and takes 100 of the balance.
        MerchantScreens.withdraw(to, agent.get("mobile").getAsString(), "100");
        AgentConvertActivity again = Robolectric.buildActivity(AgentConvertActivity.class).setup().get();
        // A fresh convert screen shows 120.0 − 100 = 20.0 left.
        Screens.waitUntil(() -> "￥20.0元".equals(MerchantScreens.text(again.getWindow().getDecorView(), R.id.rmb)));
    }
}
