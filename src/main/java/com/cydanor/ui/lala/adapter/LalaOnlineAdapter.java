/*
 * Binds online users by loading only each item's avatar into the row image. The RequestOptions it
 * uses is a default instance with no placeholder set.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaOnlineBean;
import com.cydanor.utils.ImageLoader;

public class LalaOnlineAdapter extends BaseQuickAdapter<LalaOnlineBean.DataBean.ListBean, BaseViewHolder> {


    private Context context;
    private RequestOptions placeholderOptions = new RequestOptions();

    @Override
    protected void convert(BaseViewHolder helper, LalaOnlineBean.DataBean.ListBean item) {

        // The context is taken from the row view on every bind, because the no-argument
        // constructor gives the adapter no other source.
        context = helper.itemView.getContext();
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_avatar), context, item.getAvatar(), placeholderOptions);

    }

    protected LalaOnlineAdapter() {
        super(0);
    }
}
