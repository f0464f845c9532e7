/*
 * Shows category titles in the fixed select_type layout and marks tv_tip as selected on the row
 * whose adapter position equals the public selectedPosition.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

import java.util.List;

public class SelectTypeAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {
    /**
     * Public and changed without a notify, so a caller that assigns it must refresh the list
     * itself to redraw the marks.
     */
    public int selectedPosition;

    public SelectTypeAdapter(@Nullable List<CategoryBean.DataBean> data) {
        super(R.layout.select_type, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_tip,dataBean.getTitle());
        baseViewHolder.getView(R.id.tv_tip).setSelected(selectedPosition == baseViewHolder.getAdapterPosition());
    }

}
