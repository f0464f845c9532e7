/*
 * Binds banner entries of a multi-type list. Type 1 rows set up a SampleCoverVideo with the image
 * as its cover and link_url as its source, then start it. Every other type loads the image
 * center-cropped into iv.
 */
package com.cydanor.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.HomeIndexBean;
import com.cydanor.view.SampleCoverVideo;

public class HomeAdTypesAdapter extends BaseMultiItemQuickAdapter<HomeIndexBean.DataBean.BannerBean, BaseViewHolder> {

    protected HomeAdTypesAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.BannerBean item) {

        int itemType = item.getItemType();

        // Any type other than 1, including unexpected values, takes the image path.
        if (itemType != 1) {
            RequestBuilder<Drawable> rb = Glide.with(BaseApplication.peekInstance()).load(item.getImage());
            RequestOptions rop = new RequestOptions();
            rop.centerCrop();
            rb.apply(rop);
            rb.into((ImageView) helper.getView(R.id.iv));
        } else {
            SampleCoverVideo mVideo = helper.getView(R.id.video_view);
            // 增加封面
            mVideo.loadCover(item.getImage());
            // link_url is the video source here, while the cover comes from the same image field
            // the other types use.
            mVideo.setUpLazy(item.getLink_url(), true, null, null, "");
            mVideo.setPlayTag(BaseQuickAdapter.TAG);
            mVideo.setPlayPosition(helper.getAdapterPosition());
            mVideo.setReleaseWhenLossAudio(true);
            mVideo.startPlayLogic();//播放

        }

    }
}
