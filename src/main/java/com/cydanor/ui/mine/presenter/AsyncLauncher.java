/*
 * Each call starts a new, unpooled thread that runs a BitmapLoadTask built from the given status,
 * URL and callback.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.listener.BitmapLoadCallback;

public class AsyncLauncher {

    public static void runInBackground(final String liveStatus,final String webUrl,final BitmapLoadCallback callback) {
        new Thread(new BitmapLoadTask(liveStatus, webUrl, callback)).start();
    }


}
