/*
 * Binds each followed user's row with avatar, name, signature (or a fallback string) and a status
 * button whose text and background follow the islikes flag. Each bind attaches an
 * AttentionToggleClickListener holding the adapter, item and holder. follow() sends a status
 * update through ContentStatusApi with a MyAttentionCallback that carries the user id and row
 * position.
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

public class MyAttentionAdapter extends BaseQuickAdapter<AttentionBean.DataBean, BaseViewHolder> {

    /**
     * Built once per adapter and reused for every avatar load, instead of being rebuilt on each
     * bind.
     */
    private final RequestOptions placeholder;

    public MyAttentionAdapter(@Nullable List<AttentionBean.DataBean> data) {
        super(R.layout.item_my_attention, data);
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

        // Both branches set text and background, so a recycled row never keeps the previous user's
        // state; only the exact string "1" counts as followed, and any other value gets the
        // literal follow label and red background.
        if (item.getIslikes().equals("1")) {
            helper.setText(R.id.tv_status, mContext.getString(R.string.attentioned));
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.shape_464775_10dp_bg);
        } else {
            helper.setText(R.id.tv_status, "+关注");
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.shape_red_10dp);
        }
        helper.getView(R.id.tv_status).setOnClickListener(new AttentionToggleClickListener(this, item, helper));
    }

    public void follow(String bid, String mode, int position) {
        ContentStatusApi.updateContentStatus(BaseQuickAdapter.TAG, bid, mode, new MyAttentionCallback(this, bid, position));
    }
}
