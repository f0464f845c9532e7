/*
 * Binds shop type names into ktv_layout rows. Only the row whose adapter position equals the
 * position fixed at construction is marked as selected.
 */
package com.cydanor.ui.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.ShopTypeBean;

import java.util.List;

public  class KtvAdapter extends BaseQuickAdapter<ShopTypeBean.DataBean, BaseViewHolder> {
    /**
     * The field is final, so showing a different selection needs a new adapter; rebinding rows
     * never moves it.
     */
    private final int selectedPosition;

    public KtvAdapter(@Nullable List<ShopTypeBean.DataBean> data, int selectedPosition) {
        super(R.layout.ktv_layout, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.getView(R.id.tv_title).setSelected(selectedPosition == helper.getAdapterPosition());
    }


}
