/*
 * Shows each category's title in the tv_name view of the row layout passed to the constructor; no
 * other field of the bean is bound into the row.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

import java.util.List;

public class PartyTypeTitleAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {
    private int selectedPosition = -1;


    public PartyTypeTitleAdapter(int layoutResId, @Nullable List<CategoryBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean.DataBean classBean) {
        baseViewHolder.setText(R.id.tv_name, classBean.getTitle());


    }
}
