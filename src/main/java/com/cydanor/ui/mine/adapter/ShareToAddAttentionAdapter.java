/*
 * Renders accounts found by search as candidates to add for sharing, showing each row's avatar,
 * user name and signature. It has no tick or follow control. It uses the Context passed to its
 * constructor, not the base adapter's, for image loading and string lookup.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.AttentionBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class ShareToAddAttentionAdapter extends BaseQuickAdapter<AttentionBean.DataBean, BaseViewHolder> {

    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    private final Context context;

    public ShareToAddAttentionAdapter(@Nullable List<AttentionBean.DataBean> data, Context context) {
        super(R.layout.item__share_search_attention, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionBean.DataBean item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_user_icon), context, item.getAvatar(),
                placeholder);
        helper.setText(R.id.tv_user_name, item.getUsername());
        // An empty or null signature is replaced by the no-sign string so the line is never blank.
        if (TextUtils.isEmpty(item.getAutograph())) {
            helper.setText(R.id.tv_msg, context.getString(R.string.no_sign));
        } else {
            helper.setText(R.id.tv_msg, item.getAutograph());
        }
    }
}
