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
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
    }
}
