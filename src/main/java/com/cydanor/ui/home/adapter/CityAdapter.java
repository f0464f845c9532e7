/*
 * Shows plain strings in tv_title and marks the row at selectedPosition as selected. The field
 * starts at 0, so the first row is drawn selected.
 */
package com.cydanor.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

public class CityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        helper.getView(R.id.tv_title).setSelected(selectedPosition == helper.getAdapterPosition());
    }

    private int selectedPosition;

    protected CityAdapter() {
        super(0);
    }

}
