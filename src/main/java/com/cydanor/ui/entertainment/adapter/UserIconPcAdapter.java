/*
 * Loads room users' avatars into civ_icon_one through ImageLoader, reusing one placeholder
 * configuration for every row. Unlike UserIconAdapter, it shows every data row.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class UserIconPcAdapter extends BaseQuickAdapter<RoomUserBean.DataBean, BaseViewHolder> {

    private final RequestOptions avatarOptions;

    public UserIconPcAdapter(@Nullable List<RoomUserBean.DataBean> data) {
        super(R.layout.user_iconpc_layout, data);
        // Built once per adapter, so convert doesn't create new options for each bound row.
        avatarOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomUserBean.DataBean item) {
        ImageLoader.loadUrlWithOptions(
                helper.getView(R.id.civ_icon_one),
                mContext,
                item.getAvatar(),
                avatarOptions);
    }
}
