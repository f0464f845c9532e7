/*
 * Forwards a click on a WebViewActivity view to the activity's onClick, passing the tapped view so
 * it can branch on it.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewViewClickListener extends DebouncingOnClickListener {
    final WebViewActivity_ViewBinding binding;
    final WebViewActivity target;

    WebViewViewClickListener(WebViewActivity_ViewBinding webViewActivity_ViewBinding, WebViewActivity webViewActivity) {
        this.binding = webViewActivity_ViewBinding;
        this.target = webViewActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that follows another handled click too closely,
        // so repeat taps count once.
        this.target.onClick(view);
    }
}
