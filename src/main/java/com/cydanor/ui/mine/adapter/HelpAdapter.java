/*
 * Help list adapter that inflates item_help for each entry and writes the entry's problem text
 * into tv_problem. No other entry fields are shown and no clicks are wired here.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.HelpBean;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<HelpBean.DataBean, BaseViewHolder> {
    public HelpAdapter(@Nullable List<HelpBean.DataBean> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean.DataBean item) {
        helper.setText(R.id.tv_problem, item.getProblem());
    }
}
