/*
 * Binds recommended entries into grid cells of the given layout: one image, the city, the user
 * name, and a popularity label built from the fan count.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.RecommendLaraBean;

import java.util.List;

public class LalaGridAdapter extends BaseQuickAdapter<RecommendLaraBean.DataBean.ListBean, BaseViewHolder> {


    public LalaGridAdapter(int layoutResId, @Nullable List<RecommendLaraBean.DataBean.ListBean> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendLaraBean.DataBean.ListBean item) {

        String imageUrl;
        // The avatar is used when present. Only an empty or null avatar falls back to lara_img,
        // which is then loaded even if it is also empty.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            imageUrl = item.getAvatar();
        } else {
            imageUrl = item.getLara_img();
        }
        Glide.with(mContext).load(imageUrl).into((ImageView) helper.getView(R.id.iv));

        helper.setText(R.id.tv_city, item.getCity_name());
        helper.setText(R.id.tv_anchor, item.getUsername());
        // The label is the fixed prefix plus the raw fan count, so 120 fans reads 人气：120.
        helper.setText(R.id.tv_popularity, "人气：" + item.getFans_count());

    }
}
