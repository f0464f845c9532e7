/*
 * Exercises the account screens under Robolectric, with each test signing in its own phone number
 * on a backend shared by the class. Tests drive the screens through views, dialogs, popups and
 * started Intents, then check the outcome on screen or directly through the server's API with
 * post. pick answers a screen's picture request the way the system picker would. The SMS code sent
 * last is saved before a new code is asked for, and the waits continue until that code changes, so
 * a stale code is never typed.
 */
package com.cydanor.ui.mine.activity;

import static com.cydanor.Screens.next;
import static com.cydanor.Screens.waitUntil;
import static com.cydanor.ui.mine.activity.MineTestSupport.click;
import static com.cydanor.ui.mine.activity.MineTestSupport.count;
import static com.cydanor.ui.mine.activity.MineTestSupport.row;
import static com.cydanor.ui.mine.activity.MineTestSupport.signInApp;
import static com.cydanor.ui.mine.activity.MineTestSupport.text;
import static com.cydanor.ui.mine.activity.MineTestSupport.toastIs;
import static com.cydanor.ui.mine.activity.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.dialog.BlockDialog;
import com.cydanor.server.BackendRule;
import com.cydanor.server.BackendServer;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.merchant.activity.AddAlipayActivity;
import com.cydanor.ui.merchant.activity.NewWithdrawActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Jobs of the account pages: pay password, photo album, blacklist, profession and gift address, Alipay
 * account and withdrawal (and the notice of it), real name, the guest's settings page, reporting a user,
 * account deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Before
    public void freshTaps() {
        com.cydanor.ClickGate.open();
    }

    /** Answers the picture selector's request with a picture, as the system picker would. */
    private static void pick(Activity screen, int requestCode) throws Exception {
        // A temp file holding the four bytes that open a PNG header is enough for the screen, and
        // it is sent back typed as image/png.
        File picture = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // Fails if the screen asked with a different request code than the caller expects: 189 for
        // the album, 188 for the report and real-name screens.
        assertEquals(requestCode, picker.requestCode);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(picture), "image/png"));
    }

    /**
     * form lists names and values in turn, for example "token", token, "money", "10"; the result
     * is the server's JSON answer.
     */
    private static JsonObject post(String path, String... form) throws Exception {
        return LalaBackend.post(BACKEND.apiUrl(), path, form);
    }

    @Test
    public void setsThePayPasswordThenChangesIt() throws Exception {
        String token = signInApp(BACKEND.apiUrl(), "13240000001").get("token").getAsString();
        // The security screen is built first and kept as a controller, so it can be paused and
        // resumed after the password is set.
        org.robolectric.android.controller.ActivityController<AnSetActivity> safety =
                Robolectric.buildActivity(AnSetActivity.class).setup();
        ForgetPayPassActivity set = Robolectric.buildActivity(ForgetPayPassActivity.class,
                new Intent().putExtra("tag", "1")).setup().get();
        // The code sent at sign-in is saved, so the wait below continues until a new code has
        // replaced it.
        String signInCode = BackendServer.lastSmsCode("13240000001");
        click(set.findViewById(R.id.btn_get_code));
        waitUntil(() -> !signInCode.equals(BackendServer.lastSmsCode("13240000001")));
        // A mistyped code is refused, and the screen is left free for another try.
        type(set, R.id.login_code, "000000".equals(BackendServer.lastSmsCode("13240000001")) ? "111111" : "000000");
        // The code typed above is always the other one of 000000 and 111111: if 000000 was sent,
        // 111111 is typed, so it can never match.
        click(set.findViewById(R.id.btn_confirm));
        waitUntil(() -> toastIs("验证码错误"));
        // A hidden progress dialog shows that the refusal did not leave the screen waiting.
        assertFalse(set.progressDialog.isShowing());
        type(set, R.id.login_code, BackendServer.lastSmsCode("13240000001"));
        type(set, R.id.et_pass, "123456");
        type(set, R.id.et_pass_again, "123456");
        click(set.findViewById(R.id.btn_confirm));
        waitUntil(set::isFinishing);
        // Back on the security screen, the row now offers the change screen.
        safety.pause().resume();
        // Once a pay password exists, the row's text is expected to be the change_pay_pass label.
        assertEquals(safety.get().getString(R.string.change_pay_pass), text(safety.get(), R.id.ll_change_pay_pass));
        click(safety.get().findViewById(R.id.ll_change_pay_pass));
        // The tap is checked only through the Intent it starts; the change screen is then built
        // directly.
        assertEquals(ChangePayPassActivity.class.getName(), next(safety.get()).getComponent().getClassName());

        ChangePayPassActivity change = Robolectric.buildActivity(ChangePayPassActivity.class).setup().get();
        type(change, R.id.et_old, "123456");
        type(change, R.id.et_pass, "654321");
        type(change, R.id.et_pass_again, "654321");
        click(change.findViewById(R.id.btn_confirm));
        waitUntil(change::isFinishing);
        // Balance pay now takes the new password and refuses the old one.
        assertEquals(200, post("/api/member/is_money_pay", "token", token, "money", "10", "pay_password", "654321").get("code").getAsInt());
        assertEquals(400, post("/api/member/is_money_pay", "token", token, "money", "10", "pay_password", "123456").get("code").getAsInt());
    }

    @Test
    public void albumTakesAPictureAndLosesItOnDelete() throws Exception {
        String token = signInApp(BACKEND.apiUrl(), "13240000011").get("token").getAsString();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.rl_album);
        // Before any picture the grid has one cell, and a picked picture makes it two.
        waitUntil(() -> count(grid) == 1);
        click(row(grid, 0, 0));
        pick(album, 189);
        waitUntil(() -> count(grid) == 2);

        click(row(grid, 0, R.id.iv_delete));
        // The cell leaves the grid at once, while the server's picture list is polled until it is
        // empty.
        assertEquals(1, count(grid));
        waitUntil(() -> post("/api/Member/getMemberImg", "token", token).getAsJsonArray("data").size() == 0);
    }

    @Test
    public void blocksAGuestFromTheProfileAndUnblocksFromTheList() throws Exception {
        String base = BACKEND.apiUrl();
        JsonObject guest = LalaBackend.guest(base, "13240000021", "歌手小雪", "100", "1");
        String token = signInApp(base, "13240000022").get("token").getAsString();
        // Empty order_no and type extras open the profile without any order.
        Intent intent = new Intent().putExtra("userid", guest.get("id").getAsString()).putExtra("order_no", "")
                .putExtra(AppConstants.typeKey, "");
        LalaInfoActivity profile = Robolectric.buildActivity(LalaInfoActivity.class, intent).setup().get();
        waitUntil(() -> "歌手小雪".equals(text(profile, R.id.tv_name)));
        click(profile.findViewById(R.id.iv_share));
        // A one-cell array is used because the lambda cannot assign a local variable; the fragment
        // is taken only once it has a view, since the dialog attaches after the tap.
        BlockDialog[] dialog = new BlockDialog[1];
        waitUntil(() -> {
            for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
                if (f instanceof BlockDialog && f.getView() != null) dialog[0] = (BlockDialog) f;
            }
            return dialog[0] != null;
        });
        click(dialog[0].getView().findViewById(R.id.tv_black));
        // The guest's is_block flag, as seen by the blocking user, is expected to become "1".
        waitUntil(() -> "1".equals(post("/api/member/getUserInfo", "token", token, "user_id", guest.get("id").getAsString())
                .getAsJsonObject("data").get("is_block").getAsString()));

        BlockListActivity list = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        waitUntil(() -> count(rows) == 1);
        assertEquals("歌手小雪", ((android.widget.TextView) row(rows, 0, R.id.tv_name)).getText().toString());
        // The row's button unblocks the guest; both the list and the server's first page are
        // expected to become empty.
        click(row(rows, 0, R.id.tv_block));
        waitUntil(() -> count(rows) == 0);
        assertEquals(0, post("/api/member/black_list", "token", token, "page", "1").getAsJsonArray("data").size());
    }

    @Test
    public void refreshingTheBlacklistReloadsItsFirstPage() throws Exception {
        String first = signInApp(BACKEND.apiUrl(), "13240000091").get("id").getAsString();
        String second = signInApp(BACKEND.apiUrl(), "13240000092").get("id").getAsString();
        String token = signInApp(BACKEND.apiUrl(), "13240000093").get("token").getAsString();
        // Only the first user is blocked before the list opens, so the first load shows one row.
        post("/api/member/black", "token", token, "black_uid", first);
        BlockListActivity list = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        waitUntil(() -> count(rows) == 1);
        // A user blocked since shows after a pull to refresh, along with the first.
        post("/api/member/black", "token", token, "black_uid", second);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        // Two rows, not three, means the refresh replaced the loaded row instead of adding the
        // whole first page after it.
        waitUntil(() -> count(rows) == 2);
    }

    @Test
    public void savesTheProfessionAndTheGiftAddress() throws Exception {
        String token = signInApp(BACKEND.apiUrl(), "13240000031").get("token").getAsString();
        ModifyProfessionActivity profession = Robolectric.buildActivity(ModifyProfessionActivity.class).setup().get();
        type(profession, R.id.et_view, "歌手");
        // title_more saves the profession, and the screen finishes once the save succeeds.
        click(profession.findViewById(R.id.title_more));
        waitUntil(profession::isFinishing);
        assertEquals("歌手", post("/api/member/getUserInfo", "token", token).getAsJsonObject("data").get("profession").getAsString());

        // The form loads the saved address and fills its fields with it, so typing waits for that answer.
        post("/api/goods/is_gift", "token", token, "username", "赵六", "mobile", "13912340000", "area", "越秀区", "address", "中山路1号");
        GiftAddressActivity form = Robolectric.buildActivity(GiftAddressActivity.class).setup().get();
        waitUntil(() -> "赵六".equals(text(form, R.id.et_name)));
        type(form, R.id.et_name, "王五");
        type(form, R.id.et_phone, "13912345678");
        type(form, R.id.et_youbian, "510000");
        type(form, R.id.et_address, "天河路2号");
        waitUntil(() -> {
            click(form.findViewById(R.id.rl_address));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        for (int level = 0; level < 3; level++) {
            // The first level takes its second item and the next two levels take their first; the
            // assertion below expects 广东省广州市天河区.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(level == 0 ? 1 : 0);
            com.cydanor.Screens.idleUntil(100, () -> true);
        }
        // title_right saves the address, and the form finishes once the save succeeds.
        click(form.findViewById(R.id.title_right));
        waitUntil(form::isFinishing);

        // A new form loads the saved address again, so its fields show what the server kept.
        GiftAddressActivity again = Robolectric.buildActivity(GiftAddressActivity.class).setup().get();
        waitUntil(() -> "王五".equals(text(again, R.id.et_name)));
        assertEquals("广东省广州市天河区", text(again, R.id.et_city));
        assertEquals("天河路2号", text(again, R.id.et_address));
    }

    @Test
    public void bindsAnAlipayAccountAndWithdrawsToIt() throws Exception {
        String phone = "13240000041";
        JsonObject user = signInApp(BACKEND.apiUrl(), phone);
        ActivityController<MyBankcardActivity> screen = Robolectric.buildActivity(MyBankcardActivity.class).setup();
        MyBankcardActivity accounts = screen.get();
        RecyclerView bound = accounts.findViewById(R.id.rv);
        // The add button is pressed only after the first load has made the cover view visible.
        waitUntil(() -> accounts.findViewById(R.id.rl_cover).getVisibility() == android.view.View.VISIBLE);
        click(accounts.findViewById(R.id.iv_right));
        AddAlipayActivity add = Robolectric.buildActivity(AddAlipayActivity.class, next(accounts)).setup().get();
        type(add, R.id.et_account, "13912345678");
        type(add, R.id.et_username, "赵六");
        click(add.findViewById(R.id.tv_confirm));
        // Confirms the dialog that the form shows before it saves the account.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(add::isFinishing);
        // Back from the form, the accounts screen asks again.
        screen.pause().resume();
        waitUntil(() -> count(bound) == 1);

        // currency "0" and money "100.00" are passed to the withdrawal screen as extras.
        NewWithdrawActivity withdraw = Robolectric.buildActivity(NewWithdrawActivity.class,
                new Intent().putExtra("currency", "0").putExtra("money", "100.00")).setup().get();
        // Choosing the account fills the bank name row with the bound account number.
        click(withdraw.findViewById(R.id.ll_select_case));
        waitUntil(() -> text(withdraw, R.id.tv_bank_name).contains("13912345678"));
        type(withdraw, R.id.et_money, "100");
        click(withdraw.findViewById(R.id.tv_withdraw));
        Dialog code = ShadowDialog.getLatestDialog();
        // The previous code is saved so the wait knows when the withdrawal code has arrived.
        String signInCode = BackendServer.lastSmsCode(phone);
        click(code.findViewById(R.id.btn_get_code));
        waitUntil(() -> !signInCode.equals(BackendServer.lastSmsCode(phone)));
        ((EditText) code.findViewById(R.id.tixian_code)).setText(BackendServer.lastSmsCode(phone));
        click(code.findViewById(R.id.btn_sure_code));
        waitUntil(() -> toastIs("提现申请已提交"));
        // Once the request is filed, the user's balance on the server is expected to be 0.
        assertEquals(0.0, LalaBackend.balance(user.get("id").getAsString()), 0.001);
        // The system notices tell of it.
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView rows = notices.findViewById(R.id.rv);
        waitUntil(() -> count(rows) == 1);
        assertEquals("提现申请", ((android.widget.TextView) row(rows, 0, R.id.tv_title)).getText().toString());
    }

    /** The guest's own settings page shows the intro and price kept, and saves new ones. */
    @Test
    public void guestEditsTheSettingsPage() throws Exception {
        JsonObject guest = LalaBackend.guest(BACKEND.apiUrl(), "13240000071", "歌手小夏", "100", "1");
        com.cydanor.ui.session.UserSession.save(guest);
        LaSettingActivity settings = Robolectric.buildActivity(LaSettingActivity.class).setup().get();
        // The page shows the stored intro and the price given when the guest was created, so 100
        // reads back as 100.0.
        waitUntil(() -> "简介".equals(text(settings, R.id.et_speciality)));
        assertEquals("100.0", text(settings, R.id.et_coin));
        // One tap on title_more comes before the typing and one after it; the server is checked
        // only after the second tap.
        click(settings.findViewById(R.id.title_more));
        type(settings, R.id.et_speciality, "擅长流行歌曲");
        type(settings, R.id.et_coin, "150");
        click(settings.findViewById(R.id.title_more));
        waitUntil(() -> "擅长流行歌曲".equals(post("/api/lara/settleGet", "token", guest.get("token").getAsString())
                .getAsJsonObject("extras").get("content").getAsString()));
        // The typed 150 is expected to be stored as money 150.0.
        assertEquals(150.0, post("/api/lara/settleGet", "token", guest.get("token").getAsString())
                .getAsJsonObject("extras").get("money").getAsDouble(), 0.001);
    }

    /** A user who is no guest opens the settings page: the server refuses it, and the page says so. */
    @Test
    public void settingsPageTellsAUserWhoIsNoGuestThatItFailed() throws Exception {
        signInApp(BACKEND.apiUrl(), "13240000072");
        LaSettingActivity settings = Robolectric.buildActivity(LaSettingActivity.class).setup().get();
        // The cover view becoming visible marks that the load ended; the latest toast must be the
        // net_err text.
        waitUntil(() -> settings.findViewById(R.id.rl_cover).getVisibility() == android.view.View.VISIBLE);
        assertEquals(settings.getString(R.string.net_err), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportsAUserWithPictures() throws Exception {
        String other = signInApp(BACKEND.apiUrl(), "13240000081").get("id").getAsString();
        signInApp(BACKEND.apiUrl(), "13240000082");
        // The reported user's id and the report type are passed as extras.
        Intent intent = new Intent().putExtra("userId", other).putExtra("type", "骚扰");
        com.cydanor.ui.mine.ReportDetailActivity report = Robolectric.buildActivity(com.cydanor.ui.mine.ReportDetailActivity.class,
                intent).setup().get();
        type(report, R.id.et_reason, "多次发送骚扰消息");
        // The first image slot opens the picker, which must use request code 188.
        click(row(report.findViewById(R.id.rv_image), 0, R.id.fiv));
        pick(report, 188);
        click(report.findViewById(R.id.title_right));
        waitUntil(report::isFinishing);
        assertEquals("提交成功!", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deletesTheAccount() throws Exception {
        String phone = "13240000061";
        signInApp(BACKEND.apiUrl(), phone);
        AnSetActivity settings = Robolectric.buildActivity(AnSetActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_del_account));
        // btn2 in the latest popup window confirms the deletion.
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn2));
        waitUntil(() -> toastIs("账号已注销"));
        // The phone can sign up anew.
        post("/api/extras/send_sms", "mobile", phone);
        assertEquals(200, post("/api/member/register", "mobile", phone, "password", "abc123", "code",
                BackendServer.lastSmsCode(phone)).get("code").getAsInt());
    }

    @Test
    public void verifiesTheRealName() throws Exception {
        String token = signInApp(BACKEND.apiUrl(), "13240000051").get("token").getAsString();
        RealNameActivity realName = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        type(realName, R.id.et_name, "张三");
        type(realName, R.id.et_id_card, "11010519491231002X");
        // Both ID photos go through the picker with request code 188, one after the other.
        click(realName.findViewById(R.id.iv_upload_one));
        pick(realName, 188);
        click(realName.findViewById(R.id.iv_upload_two));
        pick(realName, 188);
        click(realName.findViewById(R.id.btn_determine));
        waitUntil(realName::isFinishing);
        // is_sm "1" and the typed name show that the server kept the verification.
        JsonObject data = post("/api/member/getUserInfo", "token", token).getAsJsonObject("data");
        assertEquals("1", data.get("is_sm").getAsString());
        assertEquals("张三", data.get("realname").getAsString());
    }
}
