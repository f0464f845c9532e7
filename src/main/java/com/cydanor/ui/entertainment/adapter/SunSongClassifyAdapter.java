/*
 * Shows one image per item. Each Integer item is passed straight to Glide's load and
 * centre-cropped into iv. Glide treats an Integer model as an Android resource id, so every item
 * must be a drawable or mipmap id rather than a count or index.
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

import java.util.List;

public class SunSongClassifyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public SunSongClassifyAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer integer) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(integer);
        requestBuilder.apply(new RequestOptions().centerCrop());
        requestBuilder.into(((ImageView) baseViewHolder.getView(R.id.iv)));
    }
}
