/*
 * Lists comments that other users left. Each row loads the commenter's avatar with a placeholder,
 * joins the user name with the comment_you string, and shows the comment text and its time to the
 * minute. The reply control is registered so the host's child-click listener can respond to it.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MineCommentBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class WonderfulCommentAdapter extends BaseQuickAdapter<MineCommentBean.DataBean, BaseViewHolder> {

    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public WonderfulCommentAdapter(@Nullable List<MineCommentBean.DataBean> data) {
        super(R.layout.item_wonderful_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCommentBean.DataBean item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_user), mContext, item.getAvatar(),
                placeholder);
        // The name and the comment_you string are joined directly, so the resource text must read
        // correctly right after a user name.
        helper.setText(R.id.tv_msg, item.getUsername() + mContext.getString(R.string.comment_you));
        helper.setText(R.id.tv_info, item.getContent());
        helper.setText(R.id.tv_time, DateUtils.formatTimestampMinute(item.getCreate_time()));
        helper.addOnClickListener(R.id.tv_replay);
    }
}
