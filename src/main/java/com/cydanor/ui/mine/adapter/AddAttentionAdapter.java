/*
 * Binds each attention record into a row showing avatar, name and signature text, plus either a
 * send button or an attention toggle chosen from is_download. The toggle gets its own click
 * listener built from this adapter, the item and the holder. requestAttention posts a content
 * status update, and its callback is handed this adapter, the like flag and the row position.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.AttentionBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ImageLoader;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;

import java.util.List;

public class AddAttentionAdapter extends BaseQuickAdapter<AttentionBean.DataBean, BaseViewHolder> {
    final Context context;
    /**
     * Built once per adapter and reused for every avatar load.
     */
    private final RequestOptions PlACE_HOLDER_OPTIONS = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public AddAttentionAdapter(@Nullable List<AttentionBean.DataBean> data, Context context) {
        super(R.layout.item_add_attention, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AttentionBean.DataBean item) {
        ImageLoader.loadUrlWithOptions(helper.getView(R.id.iv_user_icon), context, item.getAvatar(), PlACE_HOLDER_OPTIONS);

        helper.setText(R.id.tv_user_name, item.getUsername());
        // TextUtils.isEmpty is true for both null and "", so either falls back to the no_sign
        // string instead of leaving the line blank.
        if (TextUtils.isEmpty(item.getAutograph())) {
            helper.setText(R.id.tv_msg, context.getString(R.string.no_sign));
        } else {
            helper.setText(R.id.tv_msg, item.getAutograph());

        }
        // Made visible before the branches so that a recycled holder last bound with is_download
        // "0" does not keep the attention button hidden when is_download is null.
        helper.getView(R.id.tv_attention).setVisibility(View.VISIBLE);
        if (item.getIs_download() == null) {
            helper.getView(R.id.tv_send).setVisibility(View.GONE);

        } else {
            // is_download "0" shows the send button in place of the attention button; any other
            // non-null value shows attention and hides send.
            if ("0".equals(item.getIs_download())) {
                helper.getView(R.id.tv_send).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_attention).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_send).setVisibility(View.GONE);
                helper.getView(R.id.tv_attention).setVisibility(View.VISIBLE);
            }
        }
        helper.c(R.id.tv_attention, !UserSession.getUserId().equals(item.getId()));
        // Only islikes "1" shows the yiguanzhu string; null or any other value shows the attention
        // string.
        if ("1".equals(item.getIslikes())) {
            helper.setText(R.id.tv_attention, context.getString(R.string.yiguanzhu));
        } else {
            helper.setText(R.id.tv_attention, context.getString(R.string.attention));
        }
        // Each bind attaches a new listener holding this row's item and holder, replacing the one
        // left from the item the row showed before.
        helper.getView(R.id.tv_attention).setOnClickListener(new AddAttentionClickListener(this, item, helper));
        // Send taps are reported through the base adapter's child click listener rather than
        // handled here.
        helper.addOnClickListener(R.id.tv_send);
    }


    /**
     * Sends islike for the content id connent, tagged with the base adapter TAG; the callback is
     * given this adapter, islike and position.
     */
    public void requestAttention(final String islike, String connent, final int position) {
        ContentStatusApi.updateContentStatus(BaseQuickAdapter.TAG, islike, connent, new AddAttentionCallback(this, islike, position));
    }
}
