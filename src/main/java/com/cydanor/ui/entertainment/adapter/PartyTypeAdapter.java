/*
 * Renders category tiles with a title and a cover image. A tile whose layout position equals
 * selectedPosition gets the checked cover and shows fl_title; every other tile gets the unchecked
 * cover and hides fl_title with GONE, so it takes no space.
 */
package com.cydanor.ui.entertainment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.CategoryBean;

public class PartyTypeAdapter extends BaseQuickAdapter<CategoryBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tile is drawn as selected.
     */
    private int selectedPosition;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv, dataBean.getTitle());
        if (selectedPosition == baseViewHolder.getLayoutPosition()) {
            // Both branches load into the same ImageView and set fl_title's visibility, so a
            // recycled row never keeps the look from an earlier bind.
            Glide.with(mContext).load(dataBean.getCover_checked()).into(((ImageView) baseViewHolder.getView(R.id.iv)));
            baseViewHolder.getView(R.id.fl_title).setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(dataBean.getCover_unchecked()).into(((ImageView) baseViewHolder.getView(R.id.iv)));
            baseViewHolder.getView(R.id.fl_title).setVisibility(View.GONE);
        }
    }

    /**
     * Protected, so only subclasses and classes in this package can create it.
     */
    protected PartyTypeAdapter() {
        super(0);
    }
}
