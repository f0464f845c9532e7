/*
 * Writes the chosen time's picker text into RoomReserveActivity's tvTime.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import com.bigkoo.pickerview.d.a_2;
import com.cydanor.entity.TimeBean;

import java.util.List;

class TimePickerCallback implements a_2.b_2 {
    final RoomReserveActivity activity;
    final List list;

    TimePickerCallback(RoomReserveActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    //返回的分别是三个级别的选中位置
    @Override
    public void a(int options1, int options2, int options3, View v) {
        // Only options1 is used, as an index into list, whose items must be TimeBean.DataBean;
        // options2 and options3 are ignored.
        TimeBean.DataBean tx = (TimeBean.DataBean) list.get(options1);
        String pickerText = tx.getPickerViewText();
        activity.tvTime.setText(pickerText);
    }
}
