/*
 * Lists HongBaoBean.DataBean entries with the user's name and avatar, a time formatted by
 * DateUtils.formatHms, and the amount followed by the yuan string.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.HongBaoBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class HongBaoAdapter extends BaseQuickAdapter<HongBaoBean.DataBean, BaseViewHolder> {
    /**
     * Built once in the constructor and shared by every bind, with pic_3 as the placeholder
     * drawable.
     */
    private final RequestOptions placeholderOptions;

    public HongBaoAdapter(@Nullable List<HongBaoBean.DataBean> datas) {
        super(R.layout.item_hongbao, datas);

        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoBean.DataBean item) {
        helper.setText(R.id.tv_user_name, item.getUsername());//用户名
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_user_icon),mContext, item.getAvatar(), placeholderOptions);
        //时间
        helper.setText(R.id.tv_time, DateUtils.formatHms(item.getCreate_time()));

        // For example, an amount of 5 shows "5" directly followed by the yuan resource string,
        // with no space added.
        helper.setText(R.id.tv_money, item.getAmount() + mContext.getString(R.string.yuan));

    }
}
