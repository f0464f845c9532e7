/*
 * Handles the reply to an appointment order request. The JSON is parsed into a
 * LalaAppointmentOrderNoBean, and when it holds order data, PlaceOrderActivity opens with the
 * order number and amount. A failure only shows the message as a toast.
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

class OrderNoCallback implements LalaModel.AppointmentOrderCallback {
    final LalaInfoAppointmentFragment fragment;

    OrderNoCallback(LalaInfoAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        ToastUtil.showToastAlways(this.fragment.getContext(), msg);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LalaAppointmentOrderNoBean orderNoBean = (new Gson()).fromJson(msg, LalaAppointmentOrderNoBean.class);
        if (orderNoBean != null) {
            OrderData dataBean = orderNoBean.getData();
            // A reply without data opens nothing and shows no message.
            if (dataBean != null) {
                Intent placeOrderIntent = new Intent(this.fragment.getContext(), PlaceOrderActivity.class);
                placeOrderIntent.putExtra("order", dataBean.getOrder_no());
                placeOrderIntent.putExtra("amount", dataBean.getAmount());
                // The flags are passed as the strings "0" and "1", not booleans, so the receiver
                // has to read them as string extras.
                placeOrderIntent.putExtra("isParty", "0");
                placeOrderIntent.putExtra("isLala", "1");
                this.fragment.getContext().startActivity(placeOrderIntent);
            }

        }
    }
}
