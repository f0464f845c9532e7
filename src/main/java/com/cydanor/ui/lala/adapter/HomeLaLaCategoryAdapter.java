/*
 * Binds home category beans to cells that show an image loaded from the bean's path and its title
 * text.
 */
package com.cydanor.ui.lala.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.HomeCategoryBean;

import java.util.List;

public class HomeLaLaCategoryAdapter extends BaseQuickAdapter<HomeCategoryBean, BaseViewHolder> {
    public HomeLaLaCategoryAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<HomeCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean item) {
        // Glide gets the application object from BaseApplication.peekInstance() instead of the
        // row's view, so the load follows the application lifecycle rather than a screen's.
        Glide.with(BaseApplication.peekInstance()).load(item.getPath()).into(((ImageView) helper.getView(R.id.iv)));

        TextView tvKind = helper.getView(R.id.tv_kind);
        // The layout comes from the caller, so tv_kind may be absent; in that case only the image
        // is bound.
        if (tvKind != null) {
            tvKind.setText(item.getTitle());
        }
    }
}
