/*
 * Lists bill entries with one selectable row. setSelectedPosition updates the chosen item's
 * checked flag and rebinds every row. convert then passes that flag for ll_income only on the
 * matching row, passing false and clearing the flag on all the rest.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.BillDetailBean;

import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<BillDetailBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Starts at -1; any value passed in is stored as is, including one out of range.
     */
    private int selectedPosition = -1;

    /**
     * Selecting a new index checks its item; selecting the index already selected flips it. For
     * example, 2 then 2 gives checked, then unchecked. notifyDataSetChanged rebinds every row so
     * convert resets the others.
     */
    public void setSelectedPosition(int position) {
        List<BillDetailBean.DataBean.ListBean> list = getData();
        if (position >= 0 && position < list.size()) {
            BillDetailBean.DataBean.ListBean selected = list.get(position);
            selected.setChecked(position != selectedPosition || !selected.isChecked());
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public IncomeDetailAdapter(int layoutResId, @Nullable List<BillDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_no, String.format("派对机编号：%s", item.getId()));
        if (!TextUtils.isEmpty(item.getDate())) {
            helper.setText(R.id.tv_date, item.getDate());
        }
        // The selected position is matched against the layout position minus one. Each select
        // flips the selected row's checked state, so a second select collapses it. Every other row
        // is reset to unchecked.
        if (selectedPosition == helper.getLayoutPosition() - 1) {
            helper.b(R.id.ll_income, item.isChecked());

        } else {
            helper.b(R.id.ll_income, false);
            item.setChecked(false);
        }
        helper.setText(R.id.tv_lala_income, item.getLara() + "");
        helper.setText(R.id.tv_gift_income, item.getGift() + "");
        helper.setText(R.id.tv_baping_income, item.getBull_screen() + "");
        helper.setText(R.id.tv_merchant_income, item.getMerchant() + "");

        helper.addOnClickListener(R.id.rl_item);
    }
}
