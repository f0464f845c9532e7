/*
 * Drives WXEntryActivity's WeChat callbacks directly. Each test builds the activity with
 * Robolectric, hands it a WeChat response or a RefreshTokenCallback result, and checks that the
 * activity is finishing. The share test also listens for UpVideoMessage events on the default
 * EventBus and checks the UserSession share mark. One class-level BackendRule serves all three
 * tests.
 */
package cool.changju.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydanor.entity.UpVideoMessage;
import com.cydanor.server.BackendRule;
import com.cydanor.ui.session.UserSession;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 15: a finished WeChat share of a video tells the video screens (UpVideoMessage "1000"),
 * clears the share mark and closes the callback screen. A WeChat login that cannot go on closes the
 * callback screen too.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    /**
     * Uses POSTING mode, which delivers on the posting thread, so the code is already recorded by
     * the time onResp returns.
     */
    public static class ShareWatcher {
        final List<String> codes = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onShared(UpVideoMessage message) {
            codes.add(message.getCode());
        }
    }

    @Test
    public void sharedVideoIsReported() {
        ShareWatcher watcher = new ShareWatcher();
        EventBus.getDefault().register(watcher);
        try {
            // The share mark is set before onResp so that the success is expected to be reported
            // as a video share, and afterwards the mark is checked to be cleared.
            UserSession.setShareVideo(true);
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            // errCode 0 is the WeChat SDK's success code.
            resp.errCode = 0;
            entry.onResp(resp);
            assertEquals("1000", watcher.codes.get(0));
            assertFalse(UserSession.isShareVideo());
            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(watcher);
        }
    }

    @Test
    public void deniedAuthorizationClosesTheEntryScreen() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void anExpiredRefreshTokenClosesTheEntryScreen() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // Response.success wraps a WeChat error body with errcode 40030, and the callback receives
        // it as the reply to the refresh request.
        new RefreshTokenCallback(entry).onSuccess(Response.success(
                "{\"errcode\":40030,\"errmsg\":\"invalid refresh_token\"}", null, null));
        assertTrue(entry.isFinishing());
    }
}
