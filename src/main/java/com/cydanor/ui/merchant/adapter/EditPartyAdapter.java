/*
 * Shows the parties planned for one day, each with its title, price, total stock and remaining
 * stock. Every row carries a delete control that removes that row.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.EditPartyBean;

import java.util.List;

public class EditPartyAdapter extends BaseQuickAdapter<EditPartyBean, BaseViewHolder> {
    public EditPartyAdapter(int layoutResId, @Nullable List<EditPartyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditPartyBean item) {
        // The position is read when the tap happens, not at bind time. This keeps the index
        // correct after earlier rows have been removed and the remaining rows have shifted.
        helper.setOnClickListener(R.id.tv_delete, v -> {
            getData().remove(helper.getLayoutPosition());
            notifyItemRemoved(helper.getLayoutPosition());
        });

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_total_stock, item.getTotal_stock());
        helper.setText(R.id.tv_stock, item.getStock());
    }
}
