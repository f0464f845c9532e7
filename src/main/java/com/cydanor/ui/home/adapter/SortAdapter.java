/*
 * Shows each category as a cover image and a title in a home_sort cell. Images load with the
 * context passed to the constructor, not the adapter's own mContext.
 */
package com.cydanor.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<CategoryBean.DataBean,BaseViewHolder> {
    private final Context context;

    public SortAdapter(@Nullable List<CategoryBean.DataBean> data,  Context context) {
        super(R.layout.home_sort, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.DataBean item) {
        // The cover loads through ImageLoader with no placeholder options.
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.iv_cover), context, item.getCover());
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
