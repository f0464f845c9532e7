/*
 * Lists wallet transactions from MoneyDetailBean entries. Each row shows the type text, the
 * creation timestamp formatted by DateUtils to the minute in its dash form, and an amount built
 * from the sf and change values. Rows register no click handling of their own.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MoneyDetailBean;
import com.cydanor.utils.DateUtils;

import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<MoneyDetailBean.DataBean, BaseViewHolder> {

    public WalletAdapter(@Nullable List<MoneyDetailBean.DataBean> data) {
        super(R.layout.item_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getType());
        helper.setText(R.id.tv_time, DateUtils.formatTimestampMinuteDash(item.getCreate_time()));
        helper.setText(R.id.tv_money, item.getSf() + item.getChange());
    }
}
