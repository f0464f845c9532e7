/*
 * Lists followed accounts for sharing. Each row shows a selection tick from the item's selected
 * flag, the avatar, the name, the signature (or a no-sign text when it is empty) and a
 * follow-status label. Taps on the label go to an AttentionLikeListener built with this adapter,
 * the item and the row. follow sends the new state through ContentStatusApi and reports back to a
 * LikeResultCallback holding the friend id and row position.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.AttentionBean;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class ShareMyAttentionAdapter extends BaseQuickAdapter<AttentionBean.DataBean, BaseViewHolder> {

    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public ShareMyAttentionAdapter(@Nullable List<AttentionBean.DataBean> data) {
        super(R.layout.item_share_my_attention_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionBean.DataBean item) {
        helper.getView(R.id.iv_select).setSelected(item.isSelected());
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_user_icon), mContext, item.getAvatar(),
                placeholder);
        helper.setText(R.id.tv_user_name, item.getUsername());
        if (TextUtils.isEmpty(item.getAutograph())) {
            helper.setText(R.id.tv_msg, mContext.getString(R.string.no_sign));
        } else {
            helper.setText(R.id.tv_msg, item.getAutograph());
        }
        // Only "1" shows the followed label; any other value shows the not-followed label.
        // getIslikes must be non-null here, because equals is called on it.
        if (item.getIslikes().equals("1")) {
            helper.setText(R.id.tv_status, mContext.getString(R.string.attentioned));
        } else {
            helper.setText(R.id.tv_status, mContext.getString(R.string.no_attentioned));
        }
        // A fresh listener is set on every bind so it captures the current item and row instead of
        // those of a recycled view.
        helper.getView(R.id.tv_status).setOnClickListener(new AttentionLikeListener(this, item, helper));
    }

    public void follow(String friend_id, String is_az, int position) {
        ContentStatusApi.updateContentStatus(BaseQuickAdapter.TAG, friend_id, is_az, new LikeResultCallback(this, friend_id,
                position));
    }
}
