/*
 * Receives WebView progress updates for NoticeDetailActivity and takes no action on any of them.
 */
package com.cydanor.ui.mine.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NoticeDetailWebChromeClient extends WebChromeClient {

    final NoticeDetailActivity activity;

    NoticeDetailWebChromeClient(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }
}
