/*
 * Binds each queue entry to a row. It loads the entry's avatar through Glide into img_mai_avater
 * and sets the state text from the row's place in the list. The row at layout position 0 reads
 * "连麦" in the theme colour, and every later row reads "等待" in white, so only the first row is
 * marked differently.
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
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.PaiMaiListBean;

import java.util.List;

public class PaiMaiAdapter extends BaseQuickAdapter<PaiMaiListBean, BaseViewHolder> {
    /**
     * Built once per adapter and shared by every bind; it centre-crops the avatar and shows the
     * logo mipmap while loading and when the load fails.
     */
    private final RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.logo)
            .error(R.mipmap.logo);

    public PaiMaiAdapter(int layoutResId, @Nullable List<PaiMaiListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaiMaiListBean paiMaiListBean) {
        // Uses the application instance from BaseApplication rather than the adapter's context, so
        // the request is tied to the application's lifetime.
        RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.peekInstance()).load(paiMaiListBean.getUserAvater());
        requestBuilder.apply(requestOptions);
        requestBuilder.into(((ImageView) baseViewHolder.getView(R.id.img_mai_avater)));
        // The label is chosen by layout position alone, so it follows the row's place on screen,
        // not any field of the bean; reordering the data moves the "连麦" label to a different
        // entry.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setText(R.id.tv_pai_state, "连麦");
            baseViewHolder.setTextColor(R.id.tv_pai_state, mContext.getResources().getColor(R.color.theme_color));
        } else {
            baseViewHolder.setText(R.id.tv_pai_state, "等待");
            baseViewHolder.setTextColor(R.id.tv_pai_state, mContext.getResources().getColor(R.color.white));
        }
    }
}
