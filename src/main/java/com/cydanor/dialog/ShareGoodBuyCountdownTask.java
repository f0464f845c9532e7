/*
 * On each click DebouncedClickListener accepts, shows the paying tip and then starts the payment
 * request on the dialog, in that order.
 */
package com.cydanor.dialog;

import com.cydanor.listener.DebouncedClickListener;

class ShareGoodBuyCountdownTask extends DebouncedClickListener {
    final ShareGoodBuyDialog dialog;

    ShareGoodBuyCountdownTask(ShareGoodBuyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void onValidClick() {
        dialog.showPayingTip();
        dialog.requestPayment();
    }


    @Override
    protected void onRapidClick() {

    }
}
