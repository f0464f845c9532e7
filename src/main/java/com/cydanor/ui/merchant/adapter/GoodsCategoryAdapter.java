/*
 * Binds each goods category to a row by putting its title into tv_title. The layout comes from the
 * caller through the constructor, so any layout used must contain that view.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.GoodsCategoryBean;

import java.util.List;

public class GoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> {

    public GoodsCategoryAdapter(int layoutResId,  @Nullable List<GoodsCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
