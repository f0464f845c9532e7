/*
 * Shows withdrawal bank cards and puts a check mark only on the row whose layout position equals
 * selectedPosition.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.BankCardBean;

import java.util.List;

public class SelWithdrawAccountAdapter extends BaseQuickAdapter<BankCardBean.DataBean, BaseViewHolder> {
    /**
     * A value of -1, or any index outside the list, leaves every row unchecked.
     */
    private int selectedPosition;

    public SelWithdrawAccountAdapter(int layoutResId, @Nullable List<BankCardBean.DataBean> data, int selectedPosition) {
        super(layoutResId, data);
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // All rows are bound again so that the previously checked row clears while the new one is
        // marked.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean.DataBean item) {
        helper.setText(R.id.tv, item.getBank_card());
        helper.getView(R.id.iv_check).setSelected(selectedPosition == helper.getLayoutPosition());
    }
}
