/*
 * Binds online users: each row loads the avatar URL into R.id.civ with ImageLoader's default
 * options and shows the username in R.id.tv.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class OnlineLalaxingAdapter extends BaseQuickAdapter<LalaOnlineBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The layout id comes from the caller and must contain both the civ and tv views.
     */
    public OnlineLalaxingAdapter(int layoutResId, @Nullable List<LalaOnlineBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaOnlineBean.DataBean.ListBean item) {
        ImageLoader.loadUrlWithDefaults((ImageView) helper.getView(R.id.civ), mContext, item.getAvatar());
        helper.setText(R.id.tv, item.getUsername());

    }
}
