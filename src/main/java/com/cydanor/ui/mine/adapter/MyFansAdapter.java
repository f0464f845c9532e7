/*
 * Binds each follower row with avatar, name and signature, and shows exactly one of two buttons
 * depending on whether the follower is already followed back. Each button gets its own listener
 * (follow or unfollow) holding the adapter, item and holder. follow() forwards the id, mode and
 * row position to ContentStatusApi with a MyFansCallback.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.AttentionBean;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class MyFansAdapter extends BaseQuickAdapter<AttentionBean.DataBean, BaseViewHolder> {

    private final RequestOptions placeholder;

    public MyFansAdapter(@Nullable List<AttentionBean.DataBean> data) {
        super(R.layout.item_my_fans, data);
        placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionBean.DataBean item) {
        ImageView iconView = (ImageView) helper.getView(R.id.iv_user_icon);
        ImageLoader.loadUrlWithOptions(iconView, mContext, item.getAvatar(), placeholder);
        helper.setText(R.id.tv_user_name, item.getUsername());
        if (TextUtils.isEmpty(item.getAutograph())) {
            helper.setText(R.id.tv_msg, mContext.getString(R.string.no_sign));
        } else {
            helper.setText(R.id.tv_msg, item.getAutograph());
        }

        // When islikes is "1" the mutual-attention view replaces the follow button; the other
        // branch reverses both visibilities, so recycled rows are always reset.
        if (item.getIslikes().equals("1")) {
            helper.getView(R.id.tv_mutual_attention).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_attention).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_mutual_attention).setVisibility(View.GONE);
            helper.getView(R.id.tv_attention).setVisibility(View.VISIBLE);
        }
        // Listeners are set on both views on every bind, even the hidden one, so each always
        // refers to the current item and holder.
        helper.getView(R.id.tv_attention).setOnClickListener(new FollowClickListener(this, item, helper));
        helper.getView(R.id.tv_mutual_attention).setOnClickListener(new UnfollowClickListener(this, item, helper));
    }

    public void follow(String bid, String mode, int position) {
        ContentStatusApi.updateContentStatus(BaseQuickAdapter.TAG, bid, mode, new MyFansCallback(this, bid, position));
    }
}
