/*
 * Binds party machine list rows: each row shows the machine id, the time it was added when one is
 * present, and an online or offline status whose value part is coloured.
 */
package com.cydanor.ui.merchant.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.PartyManagerListBean;

import java.util.List;

public class PartyManagerAdapter extends BaseQuickAdapter<PartyManagerListBean.DataBean.ListBean, BaseViewHolder> {

    public PartyManagerAdapter(int layoutResId, @Nullable List<PartyManagerListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyManagerListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, String.format("派对机编号：%s", item.getId()));
        // The date view is only written when the creation time is non-empty; otherwise the text it
        // already holds is left as it is.
        if (!TextUtils.isEmpty(item.getCreated_at()))
            helper.setText(R.id.tv_date, String.format("添加时间：%s", item.getCreated_at()));
        // Only status 1 counts as online, and any other value shows offline. The span starts at
        // index 3, just after the three-character prefix, so only the word after it is coloured.
        if (item.getStatus() == 1) {
            SpannableString s = new SpannableString("状态：在线");
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4200")), 3, s.length(), 0);
            helper.setText(R.id.tv_status, s);
        } else {
            SpannableString s = new SpannableString("状态：下线");
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4200")), 3, s.length(), 0);
            helper.setText(R.id.tv_status, s);
        }
    }
}
