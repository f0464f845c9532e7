/*
 * Lists category titles and gives the selected row's text a different colour from the rest,
 * comparing each row's layout position with selectedPosition.
 */
package com.cydanor.ui.entertainment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

import java.util.List;

public class PlayBillClassifyAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first title is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public PlayBillClassifyAdapter(int layoutResId, @Nullable List<CategoryBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row because both the old and the new selected row must change colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv, dataBean.getTitle());
        if (selectedPosition == baseViewHolder.getLayoutPosition()) {
            // Both branches set a colour, so a recycled view never keeps the highlight from an
            // earlier bind.
            baseViewHolder.setTextColor(R.id.tv, Color.parseColor("#73ffe6"));
        } else {
            baseViewHolder.setTextColor(R.id.tv, Color.parseColor("#fafbff"));
        }

    }
}
