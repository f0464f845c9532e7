/*
 * Shows each image entry's uri as a thumbnail with a shared placeholder, and registers the delete
 * icon as a child click so the owning screen handles deletion through the adapter's
 * item-child-click listener.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MyImageBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class MyPictureAdapter extends BaseQuickAdapter<MyImageBean.DataBean,BaseViewHolder> {

    public MyPictureAdapter(@Nullable List<MyImageBean.DataBean> data) {
        super(R.layout.item_my_library_pic, data);
    }

    /**
     * Initialised after the super constructor returns but before any row is bound, so convert
     * always finds it set.
     */
    private final RequestOptions placeholder = ImageLoader.placeholderOptions(R.mipmap.pic_3);

    @Override
    protected void convert(BaseViewHolder helper, MyImageBean.DataBean item) {
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_library), mContext, item.getUri(), placeholder);
        helper.addOnClickListener(R.id.iv_del);
    }
}
