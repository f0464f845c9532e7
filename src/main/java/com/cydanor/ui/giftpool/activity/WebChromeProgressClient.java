/*
 * WebChromeClient for WebActivity. Its onProgressChanged body is empty, so load progress, reported
 * as 0 to 100, causes no UI change.
 */
package com.cydanor.ui.giftpool.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeProgressClient extends WebChromeClient {
    final WebActivity activity;

    WebChromeProgressClient(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView webView, final int n) {
    }
}
