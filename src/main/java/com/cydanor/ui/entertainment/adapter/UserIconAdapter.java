/*
 * Shows room users' avatars. Each one is loaded with Glide into civ_icon_one, with a pic_3
 * placeholder, fitCenter and no animation. The count reported to the list is capped at three data
 * rows.
 */
package com.cydanor.ui.entertainment.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.RoomUserBean;

import java.util.List;

public class UserIconAdapter extends BaseQuickAdapter<RoomUserBean.DataBean, BaseViewHolder> {

    public UserIconAdapter(@Nullable List<RoomUserBean.DataBean> data) {
        super(R.layout.user_icon_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomUserBean.DataBean item) {
        try {
            RequestBuilder<Drawable> ss = Glide
                    .with(mContext)
                    .load(item.getAvatar());
            ss.apply(new RequestOptions()
                    .placeholder(R.mipmap.pic_3)
                    .fitCenter()
                    .dontAnimate());
            ss.into((ImageView) helper.getView(R.id.civ_icon_one));
        } catch (Exception e) {

        }
    }

    /**
     * Reports at most three data rows, plus any header, footer, empty or load-more rows.
     */
    @Override
    public int getItemCount() {
        // With 5 data rows and 1 other row, super reports 6, and 6 − 5 + 3 = 4. With 2 data rows,
        // min keeps both.
        return super.getItemCount() - mData.size() + Math.min(mData.size(), 3);
    }
}
