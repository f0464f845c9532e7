/*
 * Shows each income-detail entry as one row with its remark, time and change amount. The values
 * are written as given, with no formatting.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.AgentIcnomEquipDetailBean;

import java.util.List;

public class AgentIcnomDetailItemAdapter extends BaseQuickAdapter<AgentIcnomEquipDetailBean.DataList, BaseViewHolder> {

    public AgentIcnomDetailItemAdapter(@Nullable List<AgentIcnomEquipDetailBean.DataList> data) {
        super(R.layout.agent_icnom_base_item, data);
    }

    /**
     * The builder-style setters return the holder, so all three fields are set in one chain.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgentIcnomEquipDetailBean.DataList dataList) {
        baseViewHolder.setText(R.id.name, dataList.getRemark())
                .setText(R.id.time, dataList.getTime())
                .setText(R.id.rmb, dataList.getChange());
    }
}
