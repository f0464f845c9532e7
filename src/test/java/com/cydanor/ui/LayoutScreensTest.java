/*
 * Opens one screen per test under Robolectric and checks that the views the screen's code looks up
 * exist and respond: labels read back, a click that finishes, switches or starts the next screen,
 * and playback that follows the lifecycle. Tests that need server data first seed it, either
 * through ShopBackend or by signing in on the local backend, and then build the activity with the
 * extras its caller would put. Waits poll for results that arrive from the backend after setup.
 * ClickGate is reopened after every test.
 */
package com.cydanor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.cydanor.ClickGate;
import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.server.LalaBackend;
import com.cydanor.server.ShopBackend;
import com.cydanor.service.RecordService;
import com.cydanor.ui.ai_effect.PlayerDemoActivity;
import com.cydanor.ui.ai_effect.zego.ZegoPLayerActivity;
import com.cydanor.ui.entertainment.activity.LiveWatchPcActivity;
import com.cydanor.ui.entertainment.activity.VIPLaLaActivity;
import com.cydanor.ui.giftpool.activity.ShopActivity;
import com.cydanor.ui.merchant.activity.EditWeekPartyActivity;
import com.cydanor.ui.mine.activity.SetActivity;
import com.cydanor.ui.session.UserSession;
import com.google.gson.JsonObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Screens that crashed at opening because their layouts did not hold what the code binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutScreensTest {
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @After
    public void reopenClicks() {
        // This runs after every test, whatever its outcome, so the next test finds ClickGate open.
        ClickGate.open();
    }

    @Test
    public void merchantShopListsItsGoods() throws Exception {
        // Seeds one category and one goods item with a single spec for merchant m21, priced 98.00
        // with stock 3, so the shop must list exactly one row.
        ShopBackend.addGoods("m21", "茶馆", ShopBackend.addCategory("茶", "0"), "普洱茶饼", "一饼", "98.00", 3);
        // As the goods page's "进店" opens it.
        Intent intent = new Intent().putExtra("merchants_id", "m21").putExtra("merchatname", "茶馆").putExtra("goods_id", "");
        // setup runs the lifecycle through resume, so the screen's first request for goods has
        // been made before the wait begins.
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        // The goods arrive from the local backend after setup, so the count is polled until it
        // reaches one instead of being read at once.
        Screens.waitUntil(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("价格", ((TextView) shop.findViewById(R.id.tv3)).getText().toString());
    }

    @Test
    public void tvRoomPageOpensWithItsControls() throws Exception {
        // Overlay drawing is allowed and every media source gets a default MediaInfo, so the room
        // screen's overlay and media player calls find an answer.
        ShadowSettings.setCanDrawOverlays(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Binding to RecordService returns the binder of a service built here, so the screen's
        // bindService connects inside the test.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), RecordService.class),
                Robolectric.buildService(RecordService.class).get().onBind(null));
        // The room screen is opened with a signed-in session whose phone number no other test in
        // this class uses.
        UserSession.save(LalaBackend.signIn(BACKEND.apiUrl(), "13900000262"));

        LiveWatchPcActivity room = Robolectric.buildActivity(LiveWatchPcActivity.class,
                new Intent().putExtra("room_no", "88001")).setup().get();

        assertEquals("礼物", ((TextView) room.findViewById(R.id.iv_gift2)).getText().toString());
        assertEquals("点歌", ((TextView) room.findViewById(R.id.iv_choose)).getText().toString());
    }

    @Test
    public void guestApplicationsPageOpens() {
        VIPLaLaActivity page = Robolectric.buildActivity(VIPLaLaActivity.class).setup().get();
        assertEquals("申请成为特约嘉宾", ((TextView) page.findViewById(R.id.title_title)).getText().toString());
        // The title bar's back control must finish the page.
        page.findViewById(R.id.title_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void weekPartyEditorSwitchesToNextWeek() {
        EditWeekPartyActivity editor = Robolectric.buildActivity(EditWeekPartyActivity.class).setup().get();
        TextView nextWeek = editor.findViewById(R.id.tv_next_week);
        assertEquals("下周", nextWeek.getText().toString());

        nextWeek.performClick();
        // Idling the main looper commits the fragment change that the click posted, before the
        // fragments are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Exactly one fragment may be visible, and its view must sit inside fl_container. A second
        // visible fragment, or one placed in another container, fails the test.
        int shown = 0;
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown++;
                assertEquals(R.id.fl_container, ((View) f.getView().getParent()).getId());
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void pullTestScreenAsksToJoinTheMic() throws Exception {
        JsonObject user = LalaBackend.signIn(BACKEND.apiUrl(), "13900000263");
        UserSession.save(user);
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        // ll_fd opens the pull-test screen. Its intent is taken from the shadow and built below,
        // rather than started for real.
        settings.findViewById(R.id.ll_fd).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ZegoPLayerActivity.class.getName(), next.getComponent().getClassName());

        ZegoPLayerActivity pull = Robolectric.buildActivity(ZegoPLayerActivity.class, next).setup().get();
        assertTrue(pull.findViewById(R.id.texture_view) instanceof TextureView);
        View ask = null;
        // The join button is found by its text among the touchable views. If no view matches, ask
        // stays null and the click throws.
        for (View v : pull.findViewById(android.R.id.content).getTouchables()) {
            if (v instanceof TextView && "申请连麦".contentEquals(((TextView) v).getText())) ask = v;
        }
        ask.performClick();
        // The request's result comes back asynchronously, so the test polls until the latest toast
        // reads exactly the expected result text.
        Screens.waitUntil(() -> "连麦请求结果： 0".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void playerDemoPlaysWhileShown() {
        ActivityController<PlayerDemoActivity> player = Robolectric.buildActivity(PlayerDemoActivity.class).setup();
        PLVideoTextureView video = player.get().findViewById(R.id.PLVideoTextureView);
        // setup leaves the activity resumed, so the video is playing, and pausing the activity
        // must stop it.
        assertTrue(video.isPlaying());
        player.pause();
        assertFalse(video.isPlaying());
    }
}
