package com.cydanor.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.cydanor.R;
import com.cydanor.Screens;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.WatchLiveRoomListActivity;
import com.cydanor.ui.home.HomeScreens;
import com.cydanor.utils.cache.TokenManager;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Job 39: a signed-in user opens the scan tab of the main screen and scans a TV's code; the app
 * binds the TV on the server and opens the TV watch list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScanTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    @Test
    public void aTvCodeScannedFromTheScanTabBindsTheTvAndOpensTheWatchList() throws Exception {
        MainActivity main = scanTab("13800000031");
        shadowOf(main).clearNextStartedActivities();
        scan(main, "tv://bind?content=tv8001&create_time=1700000000");

        Intent[] list = new Intent[1];
        Screens.waitUntil(() -> {
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (WatchLiveRoomListActivity.class.getName().equals(i.getComponent().getClassName())) list[0] = i;
            }
            return list[0] != null;
        });
        assertEquals("绑定设备成功 大屏已经入", ShadowToast.getTextOfLatestToast());
        assertEquals("tv8001", TokenManager.getInstance().getToken());
    }

    @Test
    public void aCodeOfAPartyThatIsGoneShowsTheServersMessage() throws Exception {
        MainActivity main = scanTab("13800000032");
        // The code names a party room that the server doesn't know (any more).
        scan(main, "tv://bind?content=tv8002&type=1&room_no=999999");
        Screens.waitUntil(() -> "派对不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Signs in, opens the main screen and shows its scan tab. */
    private static MainActivity scanTab(String phone) throws Exception {
        com.cydanor.ClickGate.open();
        HomeScreens.signIn(BACKEND, phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rb_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** There is no camera here: the decoded text goes to the callback the shown scan tab gave its scanner. */
    private static void scan(MainActivity main, String text) throws Exception {
        HomeScanFragment scan = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeScanFragment && !f.isHidden()) scan = (HomeScanFragment) f;
        }
        assertNotNull(scan);
        assertNotNull(scan.scanner);
        Field callback = CaptureHelper.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((OnCaptureCallback) callback.get(scan.scanner)).onResultCallback(text);
    }
}
