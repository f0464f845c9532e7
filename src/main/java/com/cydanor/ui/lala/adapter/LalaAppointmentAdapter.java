/*
 * Lists time strings, each paired with its one-based row number.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

import java.util.List;

public class LalaAppointmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context context;

    public LalaAppointmentAdapter(Context context,List<String> data) {
        super(R.layout.item_lala_appointment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getLayoutPosition is zero-based, so the row at position 0 shows "1".
        helper.setText(R.id.tv_id,helper.getLayoutPosition()+1+"");
        helper.setText(R.id.tv_time,item);
    }
}
