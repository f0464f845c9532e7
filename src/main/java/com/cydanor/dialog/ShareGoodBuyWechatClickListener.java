/*
 * Forwards a debounced click on ShareGoodBuyDialog's Wechat control to its onViewClicked method,
 * shared with the cancel listener.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareGoodBuyWechatClickListener extends DebouncingOnClickListener {
    final ShareGoodBuyDialog_ViewBinding binding;
    final ShareGoodBuyDialog dialog;

    ShareGoodBuyWechatClickListener(ShareGoodBuyDialog_ViewBinding shareGoodBuyDialog_ViewBinding, ShareGoodBuyDialog shareGoodBuyDialog) {
        this.binding = shareGoodBuyDialog_ViewBinding;
        this.dialog = shareGoodBuyDialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so the shared handler can tell this control from
        // cancel.
        this.dialog.onViewClicked(view);
    }
}
