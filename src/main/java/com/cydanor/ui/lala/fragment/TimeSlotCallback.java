/*
 * Turns the appointment time reply into the fragment's tagNames list, keeping only each slot's
 * title.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.ui.lala.activity.model.AppointmentApi;
import com.cydanor.ui.lala.entity.LalaOrderTimeBean;
import com.cydanor.utils.ToastUtil;

import java.util.List;

class TimeSlotCallback implements AppointmentApi.AppointmentListener {
    final LalaInfoAppointmentFragment fragment;

    TimeSlotCallback(LalaInfoAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        // A failure shows the message as a long toast.
        ToastUtil.showLongToast(this.fragment.getContext(), msg);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        List<LalaOrderTimeBean.DataBean> orderTimeBean = (new Gson()).fromJson(msg, LalaOrderTimeBean.class).getData();
        if (orderTimeBean != null) {
            // The list is cleared before it is refilled, so titles from an earlier reply never mix
            // with new ones. A reply with null data leaves the old titles in place.
            this.fragment.tagNames.clear();
            for (LalaOrderTimeBean.DataBean b : orderTimeBean) {
                this.fragment.tagNames.add(b.getTitle());
            }
        }

    }
}
