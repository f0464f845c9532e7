/*
 * WebView client for NoticeDetailActivity that logs each page start and leaves URL loading to the
 * default WebViewClient behaviour.
 */
package com.cydanor.ui.mine.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoticeDetailWebViewClient extends WebViewClient {

    final NoticeDetailActivity activity;

    NoticeDetailWebViewClient(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Only logs; the page and the activity are not touched here.
        Log.i("Info", "BaseWebActivity onPageStarted");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning the superclass result keeps the WebView's default decision for every
        // navigation request.
        return super.shouldOverrideUrlLoading(view, request);
    }

}
