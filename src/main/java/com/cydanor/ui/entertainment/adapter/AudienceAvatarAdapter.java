/*
 * Shows one RoomUserBean.DataBean per row: the avatar URL goes to ImageLoader for the civ image
 * view, and the username goes into tv.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class AudienceAvatarAdapter extends BaseQuickAdapter<RoomUserBean.DataBean, BaseViewHolder> {

    public AudienceAvatarAdapter(int layoutResId, @Nullable List<RoomUserBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomUserBean.DataBean item) {
        ImageView avatarView = helper.getView(R.id.civ);
        // Loading, including any placeholder handling, is left to ImageLoader.loadUrl; this bind
        // only picks the target view and the URL.
        ImageLoader.loadUrl(avatarView, mContext, item.getAvatar());
        helper.setText(R.id.tv,item.getUsername());
    }
}
