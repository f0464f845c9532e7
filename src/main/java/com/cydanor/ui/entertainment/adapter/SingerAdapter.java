/*
 * Shows singers as a cover image and a name. Each bind starts a Glide load of the head image URL,
 * centre-cropped into iv_cover, with the img_singer drawable as both placeholder and error image.
 * A missing or failed image therefore still shows the default artwork.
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
import com.cydanor.entity.SunSongResult;

import java.util.List;

public class SingerAdapter extends BaseQuickAdapter<SunSongResult, BaseViewHolder> {
    public SingerAdapter(int layoutResId, @Nullable List<SunSongResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SunSongResult singer) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(singer.getHeadimg());
        // A new options object is built on every bind, with the same placeholder, error image and
        // centre crop each time.
        requestBuilder.apply(new RequestOptions().placeholder(R.drawable.img_singer).error(R.drawable.img_singer).centerCrop());
        requestBuilder.into(((ImageView) baseViewHolder.getView(R.id.iv_cover)));
        baseViewHolder.setText(R.id.tv_song_singer, singer.getName());

    }
}
