// Stand-in for MobSDK: privacy consent (accepted locally and answered onComplete on the main thread).
package com.mob;

import android.os.Handler;
import android.os.Looper;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, final OperationCallback<Void> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
        }
    }
}
