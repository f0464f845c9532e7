/*
 * Fills party notice rows with the item string as the name, while the time and head count are
 * fixed text, the same on every row.
 */
package com.cydanor.ui.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;

public class PartyNoticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        helper.setText(R.id.tv_time, "派对时间：19:00-23:00");
        helper.setText(R.id.tv_num, "派对人数：999");
    }

    protected PartyNoticeAdapter() {
        super(0);
    }
}
