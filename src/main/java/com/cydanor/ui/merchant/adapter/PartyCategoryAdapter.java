/*
 * Shows each category's title in tv_title. The protected constructor passes layout id 0 and limits
 * creation to subclasses or this package.
 */
package com.cydanor.ui.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

public class PartyCategoryAdapter extends BaseQuickAdapter<CategoryBean.DataBean,BaseViewHolder>{
    @Override
    protected void convert(BaseViewHolder holder, CategoryBean.DataBean item) {
        holder.setText(R.id.tv_title,item.getTitle());
    }

    protected PartyCategoryAdapter() {
        super(0);
    }
}
