/*
 * Binds shop party notices into item_merchant_notice_grid rows with a title, the creation time as
 * given, an organizer line and a cover image.
 */
package com.cydanor.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.HomeIndexBean;

import java.util.List;

public class RvBusinessAdapter  extends BaseQuickAdapter<HomeIndexBean.DataBean.PartyNoticeBean,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.PartyNoticeBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_date,item.getCreate_time())
                .setText(R.id.tv_name,String.format("主办方：%s",item.getShop_name()));
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.logo2);

        // Uses the application context and a logo2 placeholder, as the room party list does.
        Glide.with(BaseApplication.getInstance())
                .load(item.getImg())
                .apply(options)
                .into((ImageView)helper.getView(R.id.iv));
    }

    public RvBusinessAdapter(List<HomeIndexBean.DataBean.PartyNoticeBean> data) {
        super(R.layout.item_merchant_notice_grid, data);
    }
}
