/*
 * Chrome client for GoodsDetailActivity's web view; it keeps the activity, but its progress hook
 * is empty, so load progress changes nothing on screen.
 */
package com.cydanor.ui.giftpool.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

 class GoodsDetailChromeClient extends WebChromeClient {
     final GoodsDetailActivity activity;

     GoodsDetailChromeClient(GoodsDetailActivity goodsDetailActivity) {
         this.activity = goodsDetailActivity;
     }

     @Override
     public void onProgressChanged(WebView view, int newProgress) {


         }
     }
