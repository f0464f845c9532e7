/*
 * Handles the reply to an appointment order request made for LalaInfoAppointmentFragment2. A
 * failure shows its message as a toast; a success parses the JSON reply with Gson and opens the
 * payment screen with the order number and amount.
 */
package com.cydanor.ui.lala.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.ui.home.activity.PlaceOrderActivity;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.entity.LalaAppointmentOrderNoBean;
import com.cydanor.ui.lala.entity.OrderData;
import com.cydanor.utils.ToastUtil;

class LalaInfoAppointmentOrderCallback implements LalaModel.AppointmentOrderCallback {
    final LalaInfoAppointmentFragment2 fragment;

    LalaInfoAppointmentOrderCallback(LalaInfoAppointmentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        // The message may be null, as the annotation allows, and is shown as given.
        ToastUtil.showToastAlways(fragment.getContext(), msg);
    }

    @Override
    public void onSuccess(@Nullable String response) {

        // Gson returns null for a null or empty reply, which ends here with nothing shown;
        // malformed JSON throws instead.
        LalaAppointmentOrderNoBean bean = new Gson().fromJson(response, LalaAppointmentOrderNoBean.class);
        if (bean == null) {
            return;
        }
        // A reply without a data object opens nothing, so no payment screen starts without an
        // order number.
        OrderData orderData = bean.getData();
        if (orderData == null) {
            return;
        }

        Intent intent = new Intent(fragment.getContext(), PlaceOrderActivity.class);
        intent.putExtra("order", orderData.getOrder_no());
        intent.putExtra("amount", orderData.getAmount());
        // Both flags are stored as the strings "0" and "1", not booleans, so the receiving screen
        // must read them as strings.
        intent.putExtra("isParty", "0");
        intent.putExtra("isLala", "1");
        fragment.getContext().startActivity(intent);
    }

}
