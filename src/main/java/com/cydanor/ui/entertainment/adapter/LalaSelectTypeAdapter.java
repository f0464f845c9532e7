/*
 * Shows category titles in tv_tip and marks the tip at selectedPosition as selected; callers write
 * the public field and then refresh the rows.
 */
package com.cydanor.ui.entertainment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

public class LalaSelectTypeAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first category starts selected.
     */
    public int selectedPosition;

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.DataBean item) {
        helper.setText(R.id.tv_tip, item.getTitle());
        helper.getView(R.id.tv_tip).setSelected(selectedPosition == helper.getAdapterPosition());
    }

    protected LalaSelectTypeAdapter() {
        super(0);
    }
}
