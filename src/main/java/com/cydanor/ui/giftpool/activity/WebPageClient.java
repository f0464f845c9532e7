/*
 * WebViewClient for WebActivity. It logs each time a page starts loading and leaves URL loading
 * decisions to the default WebViewClient behaviour.
 */
package com.cydanor.ui.giftpool.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
    final WebActivity activity;

    WebPageClient(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        Log.i("Info", "BaseWebActivity onPageStarted");
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest request) {
        // Returning the superclass result, false by default, keeps links loading inside this
        // WebView rather than handing them to another app.
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
