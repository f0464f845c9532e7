/*
 * Shows users from MaiUserBean in R.layout.lian_mai_icon cells with their username and avatar. The
 * placeholder options are created once in the constructor and shared by every bind.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class LianMaiAdapter extends BaseQuickAdapter<MaiUserBean.DataBean, BaseViewHolder> {

    private final RequestOptions placeholderOptions;

    public LianMaiAdapter(@Nullable List<MaiUserBean.DataBean> data) {
        super(R.layout.lian_mai_icon, data);

        // Reusing one options object means binding a row allocates no new options; logo shows
        // while an avatar loads.
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.logo);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaiUserBean.DataBean itemData) {
        helper.setText(R.id.tv_name, itemData.getUsername());
        ImageView imageView = helper.getView(R.id.civ_type);
        ImageLoader.loadUrlWithOptions(imageView, mContext, itemData.getAvatar(), placeholderOptions);
    }
}
