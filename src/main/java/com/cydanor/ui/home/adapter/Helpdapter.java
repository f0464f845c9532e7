/*
 * Binds each HelpBean's getWen() text to tv_question and its getDa() text to tv_answer.
 */
package com.cydanor.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.PartyDetailBean;

public class Helpdapter extends BaseQuickAdapter<PartyDetailBean.DataBean.HelpBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, PartyDetailBean.DataBean.HelpBean item) {

       helper.setText(R.id.tv_question, item.getWen());
        helper.setText(R.id.tv_answer, item.getDa());

    }

    protected Helpdapter() {
        super(0);
    }
}
