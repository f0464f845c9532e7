/*
 * Shows theme pictures with at most one highlighted row. setSelectedPosition stores the chosen
 * layout position and redraws every row. convert sets iv_check_bg as selected only on the row
 * whose layout position matches, so the initial -1 highlights nothing.
 */
package com.cydanor.ui.entertainment.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.ThemeResourcesBean;

import java.util.List;

public class LiveThemeAlbumAdapter extends BaseQuickAdapter<ThemeResourcesBean.DataBean, BaseViewHolder> {
   private   int selectedPosition = -1;
    public LiveThemeAlbumAdapter(int layoutResId, @Nullable List<ThemeResourcesBean.DataBean> data) {
        super(layoutResId, data);
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeResourcesBean.DataBean item) {

        // Each picture is centre-cropped, cached on disk with the ALL strategy, and shows
        // image_placeholder while loading.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getSrc());
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_placeholder);
        requestBuilder.apply(requestOptions).into((ImageView) helper.getView(R.id.iv_picture));
        helper.c(R.id.iv_check_bg,true);
        // The selected state is set on every bind, true or false, so a recycled row never keeps an
        // old highlight.
        helper.getView(R.id.iv_check_bg).setSelected(selectedPosition == helper.getLayoutPosition());

    }
}
