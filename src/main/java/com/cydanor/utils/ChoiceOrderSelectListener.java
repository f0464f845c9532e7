/*
 * Takes the option indexes chosen in the order picker and passes the first-column index on to an
 * index listener.
 */
package com.cydanor.utils;

import android.view.View;

import com.cydanor.entity.ChoiceOrderInfoBean;

import java.util.List;

/**
 * Order picker that passes the picked index on.
 */
final class ChoiceOrderSelectListener implements com.bigkoo.pickerview.d.a_2.b_2 {
    private final List<ChoiceOrderInfoBean.DataBean> list;
    private final DateTimePickers.OnIndexSelectListener listener;

    ChoiceOrderSelectListener(List<ChoiceOrderInfoBean.DataBean> list, DateTimePickers.OnIndexSelectListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void a(int options1, int options2, int options3, View v) {
        // Only the first column is used. The selection is dropped when no listener is set or when
        // the index is past the end of the list.
        if (listener != null && options1 < list.size()) {
            listener.onIndexSelected(options1);
        }
    }
}
