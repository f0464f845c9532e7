/*
 * Binds each star entry: the signature text, or the no_sign string when it is empty; the user
 * name; and cover and avatar images loaded through ImageLoader, both with the same options field.
 */
package com.cydanor.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.LalaListEntity;
import com.cydanor.utils.ImageLoader;

/**
 * 拉拉明星列表
 */
public class LaLaStarAdapter extends BaseQuickAdapter<LalaListEntity.DataBean, BaseViewHolder> {
    private Context context;

    private RequestOptions requestOptions;

    @Override
    protected void convert(BaseViewHolder helper, LalaListEntity.DataBean item) {
        // The context is refreshed from the row's view on every bind, before the string lookup and
        // the image loads below use it.
        context = helper.itemView.getContext();
        // A null signature counts as empty, so it also shows no_sign.
        if (TextUtils.isEmpty(item.getAutograph())) {
            helper.setText(R.id.tv_info, context.getString(R.string.no_sign));
        } else {
            helper.setText(R.id.tv_info, item.getAutograph());
        }
        helper.setText(R.id.tv_name, item.getUsername());

        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_cover), context, item.getImg(), requestOptions);

        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_user), context, item.getAvatar(), requestOptions);

    }

    protected LaLaStarAdapter() {
        super(0);
    }
}
