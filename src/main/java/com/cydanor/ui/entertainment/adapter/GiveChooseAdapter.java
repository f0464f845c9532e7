/*
 * Shows room users as recipients to choose from and treats the first row as the host. Row 0 gets a
 * red border and the fixed label "主播" in red, whatever its username; every other row gets a white
 * border and its username in dark grey.
 */
package com.cydanor.ui.entertainment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.RoomUserBean;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GiveChooseAdapter extends BaseQuickAdapter<RoomUserBean.DataBean, BaseViewHolder> {


    public GiveChooseAdapter(@Nullable List<RoomUserBean.DataBean> data) {
        super(R.layout.item_choose_give, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomUserBean.DataBean item) {
        CircleImageView avatarView = helper.getView(R.id.iv_avatar);
        ImageLoader.loadUrl(avatarView, mContext, item.getAvatar());

        // The layout position decides the host styling, so whichever item sits first is labelled
        // "主播".
        if (helper.getLayoutPosition() == 0) {
            avatarView.setBorderWidth(DensityUtils.dpToPx(mContext, 2f));
            avatarView.setBorderColor(Color.parseColor("#FF3D00"));

            helper.setText(R.id.tv_name, "主播");
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FF3D00"));
        } else {
            // Width and colour are set in both branches, so a recycled holder that moves away from
            // row 0 drops its red styling.
            avatarView.setBorderWidth(DensityUtils.dpToPx(mContext, 2f));
            avatarView.setBorderColor(Color.parseColor("#FFFFFF"));

            helper.setText(R.id.tv_name, item.getUsername());
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        }
    }
}
