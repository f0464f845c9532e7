/*
 * Sends the chosen address back to the caller. It puts the DataBean in an Intent under "address",
 * sets result code -1 (Activity.RESULT_OK) and finishes the activity.
 */
package com.cydanor.ui.giftpool.activity;

import android.content.Intent;

import com.cydanor.entity.AddressBean;
import com.cydanor.listener.AddressSelectListener;

class AddressResultListener implements AddressSelectListener {
    final AddressActivity activity;

    AddressResultListener(AddressActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onAddressSelected(AddressBean.DataBean dataBean) {
        Intent intent = new Intent();
        intent.putExtra("address", dataBean);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
