/*
 * Binds a row of reservable dates, showing each day's short date and weekday and highlighting one
 * row. The public selectedPosition field is read on every bind, so a caller that changes it must
 * notify the adapter before rows recolor.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.DateBean;

import java.util.List;

public class ReserveDateAdapter extends BaseQuickAdapter<DateBean.DataBean,BaseViewHolder> {
    public int selectedPosition;
    public ReserveDateAdapter(@Nullable List<DateBean.DataBean> data, int selectedPosition) {
        super(R.layout.item_reserve_date, data);
        this.selectedPosition=selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean.DataBean item) {
        String date = item.getDate();
        // Keeps only the last five characters. For example, a ten-character string keeps
        // characters 5 to 9. A date shorter than five characters throws.
        helper.setText(R.id.tv_day,date.substring(date.length()-5));
        helper.setText(R.id.tv_date,item.getWeek());
        // The first row replaces its weekday with the today string.
        if (helper.getAdapterPosition()==0){
            helper.setText(R.id.tv_date,mContext.getString(R.string.today));
        }
        if (selectedPosition==helper.getAdapterPosition()){
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_day,ContextCompat.getColor(mContext,R.color.ff65EAFE));
            helper.setTextColor(R.id.tv_date,ContextCompat.getColor(mContext,R.color.ff65EAFE));
        }else {
            helper.getView(R.id.view).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_day,ContextCompat.getColor(mContext,R.color.ff9a9999));
            helper.setTextColor(R.id.tv_date,ContextCompat.getColor(mContext,R.color.ff9a9999));
        }
    }
}
