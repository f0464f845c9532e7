/*
 * Lists BaScreenData.DataBean options with their name and price, and marks at most one row as
 * selected through the public selectedPosition field that callers write.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.BaScreenData;

import java.util.List;

public class BaScreenAdapter extends BaseQuickAdapter<BaScreenData.DataBean, BaseViewHolder> {

    /**
     * Starts at -1, which is below every row position; callers set it and must refresh the rows
     * themselves, because the adapter never notifies.
     */
    public int selectedPosition = -1;

    public BaScreenAdapter(@Nullable List<BaScreenData.DataBean> data) {
        super(R.layout.item_bascreen, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaScreenData.DataBean item) {
        helper.setText(R.id.tv_time, item.getName());
        helper.setText(R.id.tv_money, item.getMoney() + mContext.getString(R.string.qing_coin));
        View rlBody = helper.getView(R.id.rl_body);
        rlBody.setSelected(selectedPosition == helper.getAdapterPosition());

    }
}
