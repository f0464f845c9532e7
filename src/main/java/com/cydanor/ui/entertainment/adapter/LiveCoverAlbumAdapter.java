/*
 * Shows live cover album items as center-cropped images loaded with Glide, and sets the duration
 * text only for entries whose image URL ends in "mp4".
 */
package com.cydanor.ui.entertainment.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.LiveCoverBean;

import java.util.List;

public class LiveCoverAlbumAdapter extends BaseQuickAdapter<LiveCoverBean.DataBean, BaseViewHolder> {
    public LiveCoverAlbumAdapter(int layoutResId, @Nullable List<LiveCoverBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCoverBean.DataBean item) {
        // The check is case-sensitive and looks only at the end of the string, so "clip.MP4" takes
        // the else branch.
        if (item.getImage().endsWith("mp4")) {
            helper.c(R.id.tv_duration, true);
            helper.setText(R.id.tv_duration, item.getDuration());
        } else {
            helper.c(R.id.tv_duration, false);
        }

        // Glide is tied to mContext, and DiskCacheStrategy.ALL keeps both the original and the
        // transformed image on disk; image_placeholder shows until the load finishes.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getImage());
        requestBuilder.apply(new RequestOptions()
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_placeholder));

        requestBuilder.into((ImageView) helper.getView(R.id.iv_picture));
    }
}
