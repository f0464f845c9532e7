/*
 * Forwards a debounced click on ShareGoodBuyDialog's cancel control to its onViewClicked method,
 * the handler the Wechat listener also uses.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareGoodBuyCancelClickListener extends DebouncingOnClickListener {
    final ShareGoodBuyDialog_ViewBinding binding;
    final ShareGoodBuyDialog dialog;

    ShareGoodBuyCancelClickListener(ShareGoodBuyDialog_ViewBinding shareGoodBuyDialog_ViewBinding, ShareGoodBuyDialog shareGoodBuyDialog) {
        this.binding = shareGoodBuyDialog_ViewBinding;
        this.dialog = shareGoodBuyDialog;
    }

    @Override
    public void doClick(View view) {
        // Both listeners of this dialog call onViewClicked, so the passed view is what identifies
        // cancel.
        this.dialog.onViewClicked(view);
    }
}
