/*
 * Shows CityBean names as rows. The row whose adapter position equals selectedPosition is
 * highlighted and shows iv_more.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CityBean;

import java.util.List;

public class BirthdayAdapter extends BaseQuickAdapter<CityBean.DataBean, BaseViewHolder> {
    /**
     * Public so callers can move the selection. Rows redraw only after the adapter is notified of
     * the change.
     */
    public int selectedPosition;

    public BirthdayAdapter(@Nullable List<CityBean.DataBean> data, int selectedPosition) {
        super(R.layout.birthday_item, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // Both branches set every state because holders are recycled; a row that was once selected
        // would otherwise keep its highlight and arrow.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.tv_title).setSelected(true);
            helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_title).setSelected(false);
            helper.getView(R.id.iv_more).setVisibility(View.GONE);
        }
    }
}
