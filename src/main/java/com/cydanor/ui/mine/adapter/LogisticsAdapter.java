/*
 * Logistics list adapter that fills one row per entry with a thumbnail and four text views: the
 * content, the create time, the title, and the order number after the order_info label.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.LogisticsBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.DataBean, BaseViewHolder> {

    /**
     * Built once per adapter and reused for every row's image request.
     */
    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public LogisticsAdapter(@Nullable List<LogisticsBean.DataBean> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DataBean item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_thumb), mContext, item.getImg(), placeholder);
        helper.setText(R.id.tv_title, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_info, item.getTitle());
        // The label comes from string resources and the order number is appended directly after
        // it.
        helper.setText(R.id.tv_order, mContext.getString(R.string.order_info) + item.getOrder_no());
    }
}
