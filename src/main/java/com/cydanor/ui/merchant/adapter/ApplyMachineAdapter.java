/*
 * Renders machine applications with a row number, formatted time, contact, address, phone, scene
 * and a coloured status. Scene and status are picked from numeric codes.
 */
package com.cydanor.ui.merchant.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.ApplyMachineBean;
import com.cydanor.utils.DateUtils;

import java.util.List;

public class ApplyMachineAdapter extends BaseQuickAdapter<ApplyMachineBean.DataBean, BaseViewHolder> {

    public ApplyMachineAdapter(int layoutResId, @Nullable List<ApplyMachineBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyMachineBean.DataBean item) {
        // The number is the holder's layout position. Without a header the first row shows 序号：0.
        helper.setText(R.id.tv_title, String.format("序号：%d", helper.getLayoutPosition()));
        helper.setText(R.id.tv_date, String.format("申请时间：%s", DateUtils.formatTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
        helper.setText(R.id.tv_contact, String.format("联系人：%s", item.getName()));
        helper.setText(R.id.tv_address, String.format("申请地址：%s", item.getAddress()));
        helper.setText(R.id.tv_phone, String.format("联系电话：%s", item.getMobile()));
        // Type 2 means hotel, and every other value, including unknown ones, shows KTV.
        if (item.getType() == 2) {
            helper.setText(R.id.tv_scene, "场景：酒店");
        } else {
            helper.setText(R.id.tv_scene, "场景：KTV");
        }

        // Status 1 shows pending in red and 3 shows processed in green. Any other value, for
        // example 2, falls through to ignored in grey.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "待处理");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ff1722"));
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_status, "已处理");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#30e000"));
        } else {
            helper.setText(R.id.tv_status, "已忽略");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ff808080"));
        }
    }
}
