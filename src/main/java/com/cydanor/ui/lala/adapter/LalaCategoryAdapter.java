/*
 * Binds category DTOs to cells with an image loaded from each item's path and its title, logging
 * every path as it binds.
 */
package com.cydanor.ui.lala.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.LalaCategoryBean;

import java.util.List;

public class LalaCategoryAdapter extends BaseQuickAdapter<LalaCategoryBean.DataDTO, BaseViewHolder> {
    public LalaCategoryAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<LalaCategoryBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaCategoryBean.DataDTO item) {
        // Uses the application instance for Glide, so the load is not tied to an activity or
        // fragment lifecycle.
        Glide.with(BaseApplication.peekInstance()).load(item.getPath()).into(((ImageView) helper.getView(R.id.iv)));
        Log.i("aaa","getPath  : "+item.getPath());
        TextView tvKind = helper.getView(R.id.tv_kind);
        // The caller picks the layout; if it has no tv_kind view, the title is skipped and the
        // image is still bound.
        if (tvKind != null) {
            tvKind.setText(item.getTitle());
        }
    }
}
