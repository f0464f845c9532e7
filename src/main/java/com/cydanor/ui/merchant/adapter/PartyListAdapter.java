/*
 * Adapter over party manager list entries, created only by subclasses or code in this package
 * through its protected constructor.
 */
package com.cydanor.ui.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.entity.PartyManagerListBean;

public class PartyListAdapter extends BaseQuickAdapter<PartyManagerListBean.DataBean,BaseViewHolder>{

    @Override
    protected void convert(BaseViewHolder holder, PartyManagerListBean.DataBean item) {

    }

    protected PartyListAdapter() {
        super(0);
    }
}
