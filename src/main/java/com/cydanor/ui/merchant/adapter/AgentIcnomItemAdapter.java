/*
 * Lists agent income equipment entries by name. Each row's change button is exposed to the
 * adapter's child-click listener, which handles the action.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.AgentIcnomEquipBean;

import java.util.List;

public class AgentIcnomItemAdapter extends BaseQuickAdapter<AgentIcnomEquipBean.DataList, BaseViewHolder> {

    public AgentIcnomItemAdapter(@Nullable List<AgentIcnomEquipBean.DataList> data) {
        super(R.layout.agent_icnom_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgentIcnomEquipBean.DataList equipBean) {
        baseViewHolder.setText(R.id.title, equipBean.getName());
        // Registering the id lets the owner learn which row's button was tapped through the
        // child-click callback.
        baseViewHolder.addOnClickListener(R.id.change_btn);
    }
}
