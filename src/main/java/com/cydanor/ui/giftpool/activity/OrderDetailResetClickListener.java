/*
 * Undo handler for after-sale selection in OrderDetailActivity. Status "1" pairs with tvPay and
 * "2" with tvCancle, the same buttons that handleAfterSaleClick receives in the other order-detail
 * listeners.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import com.cydanor.R;

/**
 * Leaves selection mode. It restores the after-sale label on the button matching the captured
 * status, then hides tvShow.
 */
class OrderDetailResetClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final String status;

    OrderDetailResetClickListener(OrderDetailActivity orderDetailActivity, String status) {
        this.activity = orderDetailActivity;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        String orderStatus = this.status;
        // A null status throws NullPointerException. Any value other than "1" or "2" changes no
        // label but still hides the checkboxes and tvShow.
        switch (orderStatus) {
            case "1":
                this.activity.tvPay.setText(R.string.apply_after_sale);
                break;
            case "2":
                this.activity.tvCancle.setText(R.string.apply_after_sale);
                break;
            default:
                break;
        }
        this.activity.adapter.hideCheckBoxes();
        this.activity.tvShow.setVisibility(View.GONE);
    }
}
