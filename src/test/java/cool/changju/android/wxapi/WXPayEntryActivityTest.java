/*
 * Feeds PayResp codes into WXPayEntryActivity and reads back the WChatMessage codes posted on the
 * default EventBus. Code -2 must give 200 and code 0 must give 100, and each call also requires
 * the activity to be finishing.
 */
package cool.changju.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydanor.entity.WChatMessage;
import com.cydanor.server.BackendRule;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
 * Job 16: the WeChat pay result becomes a WChatMessage (100 paid, 200 cancelled) and the screen
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** Keeps every request of the app on the local replacement backend. */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    public static class PayWatcher {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onPay(WChatMessage message) {
            codes.add(message.getCode());
        }
    }

    /**
     * Registers a fresh watcher, builds a new activity, delivers one PayResp, asserts that the
     * activity finishes, and returns the codes recorded during onResp. The list is read after
     * unregistering, but it still holds those codes.
     */
    private static List<Integer> answer(int errCode) {
        PayWatcher watcher = new PayWatcher();
        EventBus.getDefault().register(watcher);
        try {
            WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            pay.onResp(resp);
            assertTrue(pay.isFinishing());
            return watcher.codes;
        } finally {
            EventBus.getDefault().unregister(watcher);
        }
    }

    @Test
    public void cancelledPayment() {
        // -2 is the WeChat SDK's user-cancel code.
        assertEquals(200, (int) answer(-2).get(0));
    }

    @Test
    public void paymentTheTestReportsAsDone() {
        assertEquals(100, (int) answer(0).get(0));
    }
}
