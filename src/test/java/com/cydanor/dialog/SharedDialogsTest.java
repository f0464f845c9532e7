package com.cydanor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.chat.ChatMessenger;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.GetRequirementData;
import com.cydanor.entity.PleaseExtendData;
import com.cydanor.entity.RefreshToken;
import com.cydanor.listener.EmCallbackAdapter;
import com.cydanor.server.BackendRule;
import com.cydanor.server.DialogBackend;
import com.cydanor.server.LalaBackend;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.mine.activity.ForgetPayPassActivity;
import com.cydanor.ui.mine.activity.LoginActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.start.YoungActivity;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared dialogs that screens open show their views and their buttons reach what the screen
 * gave them: in a host's room the notice (job 88), a refused link-up (89) and a chorus request
 * (90); on other screens the kicked-out notice (82), the teen-mode guide (84), block/share (92),
 * the guest requirement (93), delete confirmations (94), the SMS code (95) and the pay-password
 * prompt (96); in the shop and merchant screens deleting goods, leaving the module editor, the
 * agent application's state, a VIP's request and the map choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap in a new turn of the main looper (Butter Knife's click gate open, as it is then). */
    private static void click(android.view.View view) {
        ClickGate.open();
        view.performClick();
        idle();
    }

    /** Leaves the click gate open and the chat signed out, as a new process finds them, for the tests after these. */
    @After
    public void leaveAsFound() {
        ClickGate.open();
        EMClient.getInstance().logout(true);
    }

    @Test
    public void roomDialogsReachTheRoom() throws Exception {
        ClickGate.open();
        LivePcActivity room = DialogTestHost.liveRoom(backend.apiUrl(), "公告派对");
        String host = UserSession.getUserId();
        String roomNo = room.getIntent().getStringExtra("room_no");

        // Notice: an empty one is refused; a written one reaches the server and closes.
        room.showAddNoticeDialog();
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        click(notice.findViewById(R.id.tv_submit));
        assertEquals("请输入公告再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) notice.findViewById(R.id.et_title)).setText("今晚十点抽奖");
        click(notice.findViewById(R.id.tv_submit));
        Screens.settleUntil(250, () -> "今晚十点抽奖".equals(DialogBackend.notice(roomNo)));
        assertFalse(notice.isShowing());

        // Another room's host refuses this host's link-up; the room says so until it is confirmed.
        DialogTestHost.signInToChat("neighbour" + host);
        ChatMessenger.getInstance().sendRefuseRoomMicCmd("邻居主播", host, new EmCallbackAdapter() {
            @Override
            public void onMessageSent(EMMessage message) {
            }
        });
        Screens.settleUntil(250, () -> {
            Fragment f = room.getSupportFragmentManager().findFragmentByTag("TvLianMaiDialog");
            return f instanceof TvLianRefuseDialog && ((TvLianRefuseDialog) f).getDialog().isShowing();
        });
        TvLianRefuseDialog refused = (TvLianRefuseDialog) room.getSupportFragmentManager().findFragmentByTag("TvLianMaiDialog");
        assertEquals("房主邻居主播拒绝你的连麦邀请", ((TextView) refused.getDialog().findViewById(R.id.tv_des)).getText().toString());
        click(refused.getDialog().findViewById(R.id.tv_sure));
        assertFalse(refused.isAdded());

        // A singer in the room asks for a chorus; the host declines and the room hears it.
        String singer = LalaBackend.signIn(backend.apiUrl(), "13522223333").get("id").getAsString();
        DialogTestHost.joinRoom(roomNo, singer);
        DialogTestHost.Inbox singerInbox = new DialogTestHost.Inbox();
        EMClient.getInstance().chatManager().addMessageListener(singerInbox);
        DialogTestHost.signInToChat(host);
        ChorusMusicEntity music = new ChorusMusicEntity();
        music.setUser_id(singer);
        music.setUser_name("歌手");
        music.setSongName("月亮代表我的心");
        room.showChorusRequest(music);
        idle();
        Fragment request = room.getSupportFragmentManager().findFragmentByTag("ReceiveChorusRequestDialog");
        Dialog chorus = ((ReceiveChorusRequestDialog) request).getDialog();
        assertEquals("歌手 邀请连麦合唱《月亮代表我的心》", ((TextView) chorus.findViewById(R.id.tv_title)).getText().toString());
        click(chorus.findViewById(R.id.fl_cancel));

        EMMessage refusal = singerInbox.next("refuse_mic");
        assertEquals(singer, refusal.getStringAttribute("apply_user_id", ""));
        assertFalse(request.isAdded());
    }

    @Test
    public void screenDialogsReachTheirListeners() throws Exception {
        ClickGate.open();
        AppCompatActivity screen = DialogTestHost.start();
        List<String> heard = new ArrayList<>();

        // Block / share a guest (92).
        BlockDialog block = new BlockDialog();
        block.setBlockState("0");
        block.setListener(new BlockDialog.BlockListener() {
            @Override
            public void onBlock() {
                heard.add("block");
            }

            @Override
            public void onShare() {
                heard.add("share");
            }
        });
        block.showSafely(screen.getSupportFragmentManager());
        idle();
        assertEquals("拉黑", ((TextView) block.getDialog().findViewById(R.id.tv_black)).getText().toString());
        click(block.getDialog().findViewById(R.id.tv_black));

        // The guest requirement (93) shows what was asked and confirms it.
        GetRequirementData asked = new GetRequirementData();
        asked.setSpecialty("DJ/MC");
        asked.setSex("2");
        asked.setLow_money("100");
        asked.setHigh_money("300");
        ApplyLaLaDialog2 requirement = new ApplyLaLaDialog2();
        requirement.setRequirement(asked);
        requirement.setListener(data -> heard.add("requirement " + data.getLow_money() + "-" + data.getHigh_money()));
        requirement.showSafely(screen.getSupportFragmentManager());
        idle();
        Dialog form = requirement.getDialog();
        assertTrue(((CheckBox) form.findViewById(R.id.rb_dj)).isChecked());
        assertFalse(((CheckBox) form.findViewById(R.id.rb_GoGo)).isChecked());
        assertTrue(((CheckBox) form.findViewById(R.id.rb_female)).isChecked());
        assertEquals("100", ((EditText) form.findViewById(R.id.edt_low_my)).getText().toString());
        click(form.findViewById(R.id.tv_sure));

        // Delete confirmations (94).
        DelLibDialog delLib = new DelLibDialog(screen);
        delLib.setConfirmListener(() -> heard.add("delete lib"));
        delLib.show();
        assertEquals(screen.getString(R.string.sure_del_lib), ((TextView) delLib.findViewById(R.id.tv)).getText().toString());
        click(delLib.findViewById(R.id.tv_confirm));
        DelModDialog delMod = new DelModDialog(screen);
        delMod.setConfirmListener(() -> heard.add("delete module"));
        delMod.show();
        assertEquals(screen.getString(R.string.sure_del_module), ((TextView) delMod.findViewById(R.id.tv)).getText().toString());
        click(delMod.findViewById(R.id.tv_confirm));
        assertFalse(delLib.isShowing() || delMod.isShowing());

        // The SMS code (95) shows the phone and wants a code.
        GetCodeDialog code = new GetCodeDialog(screen, "13800001111");
        code.show();
        assertEquals("13800001111", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        click(code.findViewById(R.id.btn_sure_code));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        code.dismiss();

        // The pay-password prompt (96) leads to setting one.
        new SetPayPasswordDialog(screen);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        click(prompt.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(ForgetPayPassActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The teen-mode guide (84) opens the teen-mode screen.
        YoungGuideDialog young = new YoungGuideDialog();
        young.showSafely(screen.getSupportFragmentManager());
        idle();
        click(young.getDialog().findViewById(R.id.tv_check));
        assertEquals(YoungActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("[block, requirement 100-300, delete lib, delete module]", heard.toString());

        // Kicked out (82): the notice any screen shows on code 100 signs the user out.
        UserSession.init(RuntimeEnvironment.getApplication());
        UserSession.save(LalaBackend.signIn(backend.apiUrl(), "13533334444"));
        YoungActivity teen = Robolectric.buildActivity(YoungActivity.class).setup().get();
        RefreshToken kicked = new RefreshToken();
        kicked.setCode(100);
        kicked.setContent("您的账号已在其他设备登录");
        EventBus.getDefault().post(kicked);
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("您的账号已在其他设备登录", ((TextView) notice.findViewById(R.id.tv_tip)).getText().toString());
        click(notice.findViewById(R.id.tv_determine));
        assertEquals("", UserSession.getToken());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(notice.isShowing());
        teen.finish();
    }

    /** The SMS code: a code the server refuses to send can be asked for again. */
    @Test
    public void refusedSmsCodeCanBeAskedAgain() throws Exception {
        ClickGate.open();
        GetCodeDialog code = new GetCodeDialog(DialogTestHost.start(), "1380000111");
        code.show();
        click(code.findViewById(R.id.btn_get_code));
        Screens.settleUntil(250, () -> "手机号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(code.findViewById(R.id.btn_get_code).isClickable());
        code.dismiss();
    }

    @Test
    public void shopAndMerchantDialogsReachTheirListeners() throws Exception {
        ClickGate.open();
        AppCompatActivity screen = DialogTestHost.start();
        List<String> heard = new ArrayList<>();

        // Deleting a goods item (merchant goods list).
        DelGoodsDialog delGoods = new DelGoodsDialog(screen, "招牌套餐");
        delGoods.setOnDelGoodsListener(() -> heard.add("delete goods"));
        delGoods.show();
        assertEquals("招牌套餐", ((TextView) delGoods.findViewById(R.id.tv_goods_name)).getText().toString());
        click(delGoods.findViewById(R.id.btn_goods_add));

        // Leaving the module editor unsaved.
        ModuleExitDialog exit = new ModuleExitDialog(screen);
        exit.setListener(() -> heard.add("leave module"));
        exit.show();
        assertEquals(screen.getString(R.string.sure_exit_module), ((TextView) exit.findViewById(R.id.tv)).getText().toString());
        click(exit.findViewById(R.id.tv_confirm));
        assertFalse(exit.isShowing());

        // The agent application's state notice.
        AgentApplyStatusDialog status = new AgentApplyStatusDialog(screen);
        status.setListener(() -> heard.add("status seen"));
        status.show();
        click(status.findViewById(R.id.tv_agentStatus));
        assertFalse(status.isShowing());

        // A VIP's extension request, agreed.
        AgreeVipDialog vip = new AgreeVipDialog();
        vip.setVipData(new Gson().fromJson("{\"id\":\"9\",\"username\":\"会员\"}", PleaseExtendData.class));
        vip.setDismissListener(new AgreeVipDialog.VipAgreementListener() {
            @Override
            public void onAgree(PleaseExtendData data) {
                heard.add("agree " + data.getId());
            }

            @Override
            public void onDisagree(PleaseExtendData data) {
                heard.add("disagree " + data.getId());
            }
        });
        vip.show(screen.getSupportFragmentManager(), "AgreeVipDialog");
        idle();
        click(vip.getDialog().findViewById(R.id.tv_agree));
        assertFalse(vip.isAdded());

        // Directions to a merchant in the map app that is installed.
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        map.applicationInfo = new ApplicationInfo();
        map.applicationInfo.packageName = map.packageName;
        shadowOf(screen.getPackageManager()).installPackage(map);
        SelectMapDialog maps = new SelectMapDialog();
        maps.setAddress("深圳市南山区");
        maps.showSafely(screen.getSupportFragmentManager());
        idle();
        click(maps.getDialog().findViewById(R.id.tv_gao_de));
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route?")
                && route.getDataString().contains("dname=深圳市南山区"));

        assertEquals("[delete goods, leave module, status seen, agree 9]", heard.toString());
    }
}
