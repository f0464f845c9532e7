/*
 * Picker callback bound to a list of orders: the first-column index picks the order, whose goods
 * title fills the TextView and whose order number goes to the optional listener.
 */
package com.cydanor.utils;

import android.view.View;
import android.widget.TextView;

import com.cydanor.entity.OrderEntity;

import java.util.List;

/**
 * Order picker: shows the picked order's goods title and passes its order number on.
 */
final class OrderSelectListener implements com.bigkoo.pickerview.d.a_2.b_2 {
    private final List<OrderEntity.DataBean> list;
    private final DateTimePickers.OnStringSelectListener listener;
    private final TextView textView;

    OrderSelectListener(List<OrderEntity.DataBean> list, DateTimePickers.OnStringSelectListener listener, TextView textView) {
        this.list = list;
        this.listener = listener;
        this.textView = textView;
    }

    @Override
    public void a(int options1, int options2, int options3, View v) {
        // Only the first column is used; the index must lie within the list, or get throws
        // IndexOutOfBoundsException.
        OrderEntity.DataBean order = list.get(options1);
        textView.setText(order.getGoodsTitle());
        if (listener != null) {
            listener.onStringSelected(order.getOrderNo());
        }
    }
}
