/*
 * Rebuilds the fragment's tagList from the titles in an appointment time reply, parsed from JSON
 * with Gson; a failure shows the message as a long toast.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.ui.lala.activity.model.AppointmentApi;
import com.cydanor.ui.lala.entity.LalaOrderTimeBean;
import com.cydanor.utils.ToastUtil;

import java.util.List;

class LalaInfoAppointmentTimeCallback implements AppointmentApi.AppointmentListener {
    final LalaInfoAppointmentFragment2 fragment;

    LalaInfoAppointmentTimeCallback(LalaInfoAppointmentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@Nullable String msg) {
        ToastUtil.showLongToast(fragment.getContext(), msg);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        LalaOrderTimeBean bean = new Gson().fromJson(response, LalaOrderTimeBean.class);
        List<LalaOrderTimeBean.DataBean> dataBeans = bean.getData();
        // When the reply has no data list, the earlier tags stay as they were.
        if (dataBeans == null) {
            return;
        }
        // Clearing first means a repeated load replaces the tags instead of appending duplicates;
        // titles keep the reply's order.
        fragment.tagList.clear();
        for (LalaOrderTimeBean.DataBean dataBean : dataBeans) {
            fragment.tagList.add(dataBean.getTitle());
        }
    }
}
