/*
 * Interface of three void methods taking a countdown, a bid result with an amount, and a bid
 * status message.
 */
package com.cydanor.ui.lala.activity.view;

public interface BidView {
    void onCountdown(int countdown);

    void onBidResult(boolean success, String amount);

    void onBidStatus(boolean success, String msg);
}
