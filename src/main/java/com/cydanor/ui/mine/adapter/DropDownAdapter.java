/*
 * List adapter for category entries that writes each entry's title into the tv text view of
 * whatever layout the caller supplies. It holds no state beyond what BaseQuickAdapter keeps.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

import java.util.List;

public class DropDownAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {
    public DropDownAdapter(int layoutResId, @Nullable List<CategoryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv, dataBean.getTitle());
    }
}
