/*
 * Renders each BannerBean as a row of R.layout.report_item that holds only its title; the
 * constructor fixes the layout, so callers pass only the data list.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.BannerBean;

import java.util.List;

public class BannerReportAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public BannerReportAdapter(@Nullable List<BannerBean> data) {
        super(R.layout.report_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
