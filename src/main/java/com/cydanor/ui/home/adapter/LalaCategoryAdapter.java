/*
 * Binds category entries from the home index data into a row layout chosen by the caller, loading
 * each entry's image path into the row's ImageView with Glide.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.HomeIndexBean;

import java.util.List;

public class LalaCategoryAdapter extends BaseQuickAdapter<HomeIndexBean.DataBean.CategoryBean, BaseViewHolder> {
    public LalaCategoryAdapter(int layoutResId, @Nullable List<HomeIndexBean.DataBean.CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.CategoryBean item) {
        // Reads the row container's current layout params and sets them back unchanged, so the row
        // keeps the size its layout gives it.
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.ll_item).getLayoutParams();
        helper.getView(R.id.ll_item).setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.iv));
    }
}
