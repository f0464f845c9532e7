/*
 * Shows each video entry's uri through the image loader in the same tile layout as pictures, with
 * a shared placeholder. It registers the delete icon as a child click for the owning screen's
 * item-child-click listener.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MyVideoBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class MyVideoAdapter extends BaseQuickAdapter<MyVideoBean.DataBean, BaseViewHolder> {

    public MyVideoAdapter(@Nullable List<MyVideoBean.DataBean> data) {
        super(R.layout.item_my_library_pic, data);
    }

    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    @Override
    protected void convert(BaseViewHolder helper, MyVideoBean.DataBean item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_library), mContext, item.getUri() ,placeholder);
        // Without this registration, taps on the delete icon would not reach the item-child-click
        // listener.
        helper.addOnClickListener(R.id.iv_del);
    }
}
