package com.cydanor.ui.mine.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Both callbacks only defer to WebChromeClient; the toolbar title is set in
 * WebViewActivityClient.onPageFinished.
 */
class WebChromeListener extends WebChromeClient {
    final WebViewActivity activity;

    WebChromeListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
    }
}
