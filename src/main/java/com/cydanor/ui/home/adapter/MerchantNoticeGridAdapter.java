/*
 * Binds shop notices into grid cells: an image loaded by Glide from the application context with
 * the logo2 placeholder, the title, the creation time as given, and the shop name after a fixed
 * organiser prefix.
 */
package com.cydanor.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.ListNoticeBean;

import java.util.List;

//商家公告
public class MerchantNoticeGridAdapter extends BaseQuickAdapter<ListNoticeBean.DataBean, BaseViewHolder> {

    public MerchantNoticeGridAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<ListNoticeBean.DataBean> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListNoticeBean.DataBean item) {
        RequestBuilder<Drawable> builder = Glide.with(BaseApplication.getInstance()).load(item.getImg());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.logo2);
        builder.apply(options);
        // The iv view is cast to RoundedImageView, so the layout passed in must declare iv as that
        // type, or the cast throws ClassCastException.
        builder.into((RoundedImageView) helper.getView(R.id.iv));

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_date,item.getCreate_time());
        // String concatenation turns a null shop name into the text null after the prefix.
        helper.setText(R.id.tv_name,"主办方："+item.getShop_name());
    }
}
