/*
 * Binds each category entry to an item_cate row that shows only its title.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

import java.util.List;

public class CateAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {

    public CateAdapter(@Nullable List<CategoryBean.DataBean> data) {
        super(R.layout.item_cate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getTitle());
    }
}
