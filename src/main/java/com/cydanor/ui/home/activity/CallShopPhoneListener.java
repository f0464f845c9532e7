/*
 * Sends the order's shop number to the dialer through ACTION_DIAL, which only fills in the number,
 * so the user still confirms the call and no call permission is needed.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cydanor.entity.BoxOrderDetail;

/**
 * Opens the dialer with the shop's mobile number of a loaded box order.
 */
class CallShopPhoneListener implements View.OnClickListener {
    final BoxOrderDetailCallback callback;
    final BoxOrderDetail boxOrderDetail;

    CallShopPhoneListener(BoxOrderDetailCallback callback, BoxOrderDetail boxOrderDetail) {
        this.callback = callback;
        this.boxOrderDetail = boxOrderDetail;
    }

    @Override
    public void onClick(View v) {
        // getMobile is read at tap time from the order given to the constructor, and the callback
        // is used only to reach its activity for startActivity.
        callback.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + boxOrderDetail.getMobile())));
    }
}
