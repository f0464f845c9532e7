/*
 * Lists followed users with avatar, name and a selection icon in the fixed item_share_my_attention
 * layout. Avatars load through ImageLoader with options built once for the adapter, using pic_3 as
 * the placeholder.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.ShareAttentionBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class ShareAttentionAdapter extends BaseQuickAdapter<ShareAttentionBean.DataBean, BaseViewHolder> {
    /**
     * Built once per adapter instance and reused for every row's avatar load.
     */
    private final RequestOptions requestOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    public ShareAttentionAdapter(@Nullable List<ShareAttentionBean.DataBean> data) {
        super(R.layout.item_share_my_attention, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShareAttentionBean.DataBean dataBean) {
        //头像
        ImageLoader.loadUrlWithOptions(((ImageView) baseViewHolder.getView(R.id.iv_user_icon)), mContext, dataBean.getAvatar(), requestOptions);
        baseViewHolder.setText(R.id.tv_user_name, dataBean.getUsername());
        // The icon is selected only when the select field equals "1"; the field is dereferenced
        // directly, so each bean needs a non-null value here.
        baseViewHolder.getView(R.id.iv_icon).setSelected(dataBean.getSelect().equals("1"));
    }
}
