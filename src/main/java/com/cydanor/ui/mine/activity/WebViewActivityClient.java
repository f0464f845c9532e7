package com.cydanor.ui.mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Logs page loads and URL overrides for WebViewActivity and sets the toolbar title.
 */
class WebViewActivityClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewActivityClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Log.e(this.activity.TAG, "onPageFinished:" + str);
        // The page title replaces the URL, but it reaches the toolbar only while the intent title is
        // empty.
        str = webView.getTitle();
        if (TextUtils.isEmpty(this.activity.title)) {
            this.activity.mTvTitle.setText(str);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.e(this.activity.TAG, "shouldOverrideUrlLoading:" + url);
        // URLs claimed by handleQqPartyUrl return true and are not loaded.
        if (this.activity.handleQqPartyUrl(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
