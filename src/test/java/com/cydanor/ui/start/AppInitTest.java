/*
 * Runs with the application the manifest names and checks what its startup leaves behind: a
 * non-null WeChat API object, an installed `HttpResponseCache` and a registered connectivity
 * receiver.
 */
package com.cydanor.ui.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.http.HttpResponseCache;

import com.cydanor.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Job 1: the application the manifest names starts whole: WeChat registered, the HTTP cache
 * installed and the application's network receiver listening.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInitTest {

    @Test
    public void applicationStartsItsServices() {
        // Robolectric creates the manifest's application before the test runs, so its startup has
        // already happened here.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        assertNotNull(BaseApplication.wxApi);
        assertNotNull(HttpResponseCache.getInstalled());
        boolean listening = false;
        // The test passes if any one registered receiver both filters `CONNECTIVITY_ACTION` and is
        // an `AppBroadcastReceiver`; the class is compared by its name string.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            listening |= w.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    && "com.cydanor.base.AppBroadcastReceiver".equals(w.getBroadcastReceiver().getClass().getName());
        }
        assertTrue(listening);
    }
}
