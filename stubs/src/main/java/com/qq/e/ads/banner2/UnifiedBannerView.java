// Stand-in for the Tencent GDT ads SDK: the banner view. It shows nothing; each load is answered
// with onNoAD on the main thread after the ad wait (30 s, so a caller that reloads on onNoAD does
// not spin), unless the view is destroyed first.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    static final long AD_WAIT_MS = 30_000L;
    static final int NO_AD = 5004;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final UnifiedBannerADListener listener;
    private final Runnable noAd;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        this.noAd = () -> {
            if (this.listener != null) {
                this.listener.onNoAD(new AdError(NO_AD, "no ad"));
            }
        };
    }

    public void loadAD() {
        MAIN.removeCallbacks(noAd);
        MAIN.postDelayed(noAd, AD_WAIT_MS);
    }

    public void setRefresh(int refreshIntervalSeconds) {
    }

    public void destroy() {
        MAIN.removeCallbacks(noAd);
    }
}
