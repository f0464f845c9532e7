/*
 * Shows one attribute group per row: the group title, then the titles of all its child values
 * joined into one line, each followed by two spaces.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.GoodsChildCateBean;

import java.util.List;

public class GoodsAttrAdapter extends BaseQuickAdapter<GoodsChildCateBean.DataBean.AttrBean, BaseViewHolder> {

    public GoodsAttrAdapter(int layoutResId, @Nullable List<GoodsChildCateBean.DataBean.AttrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsChildCateBean.DataBean.AttrBean item) {
        helper.setText(R.id.tv_main_attr, item.getTitle());
        StringBuilder builder = new StringBuilder();
        // An empty child list leaves tv_sub_attr blank, and the last value also carries the
        // trailing two spaces.
        for (int i = 0; i < item.getChild().size(); i++) {
            String attr = item.getChild().get(i).getTitle();
            builder.append(attr + "  ");
        }
        helper.setText(R.id.tv_sub_attr, builder.toString());
    }
}
