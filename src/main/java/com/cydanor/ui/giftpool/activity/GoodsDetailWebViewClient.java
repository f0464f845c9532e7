/*
 * Web view client for GoodsDetailActivity. URL loads follow the default WebViewClient decision,
 * and each page start writes one info log line; the held activity is never touched.
 */
package com.cydanor.ui.giftpool.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

 class GoodsDetailWebViewClient extends WebViewClient {
     final GoodsDetailActivity activity;


     GoodsDetailWebViewClient(GoodsDetailActivity goodsDetailActivity) {
         this.activity = goodsDetailActivity;
     }

     /**
      * Returns the base WebViewClient result, so the web view loads the requested URL itself.
      */
     @Override
     public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
         return super.shouldOverrideUrlLoading(view, request);
     }
     @Override
     public void onPageStarted(WebView view, String url, Bitmap favicon) {
         Log.i("Info","BaseWebActivity onPageStarted");

     }

    }
