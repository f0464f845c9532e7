/*
 * Lists likes received. Each row loads the liker's avatar and the liked item's cover, both with
 * the same placeholder. It then shows the user name followed by the zan_you string, the item title
 * and the time to the minute. No child clicks are registered, unlike in the comment list.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MineZanBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class WonderfulPraiseAdapter extends BaseQuickAdapter<MineZanBean.DataBean, BaseViewHolder> {
    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public WonderfulPraiseAdapter(@Nullable List<MineZanBean.DataBean> data) {
        super(R.layout.item_wonderful_praise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineZanBean.DataBean item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_user), mContext, item.getAvatar(),
                placeholder);
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_thumb), mContext, item.getCover(),
                placeholder);
        // The suffix is appended with nothing in between, so any space before it has to come from
        // the resource string itself.
        helper.setText(R.id.tv_msg, item.getUsername() + mContext.getString(R.string.zan_you));
        helper.setText(R.id.tv_info, item.getTitle());
        helper.setText(R.id.tv_time, DateUtils.formatTimestampMinute(item.getCreate_time()));
    }
}
