/*
 * Lists theme songs with name and author, a single-choice check mark and a like star. The check
 * mark is selected only on the row whose layout position equals selectedPosition, and the star
 * only when the bean's like value is "1". Taps on either icon go to the base adapter's child-click
 * listener, and the screen handling them can call setSelectedPosition.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.ThemeResourcesBean;

import java.util.List;

public class SelLiveMusicAdapter extends BaseQuickAdapter<ThemeResourcesBean.DataBean, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is checked until a position is set.
     */
    private int selectedPosition = -1;

    public SelLiveMusicAdapter(int layoutResId, @Nullable List<ThemeResourcesBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 while no row has been chosen.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ThemeResourcesBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_name, dataBean.getSong_name());
        baseViewHolder.setText(R.id.tv_singer, dataBean.getAuthor());
        baseViewHolder.getView(R.id.iv_check).setSelected(selectedPosition == baseViewHolder.getLayoutPosition());
        // Writing "1".equals(...) means a null like value reads as not liked instead of throwing.
        baseViewHolder.getView(R.id.iv_star).setSelected("1".equals(dataBean.getLike()));
        baseViewHolder.addOnClickListener(R.id.iv_check);
        baseViewHolder.addOnClickListener(R.id.iv_star);
    }
}
