/*
 * Renders finance records with order number, amount, fee with rate, creation and arrival times.
 * Each row also gets a coloured type label and a signed actual amount. Type 1 and type 2 are
 * income shown with a plus sign, and type 3 is a withdrawal shown with a minus sign. A refund
 * status then overrides the sign.
 */
package com.cydanor.ui.merchant.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.cydanor.R;
import com.cydanor.entity.FinanceIndexBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.DensityUtils;

import java.util.List;

public class FinanceIndexAdapter extends BaseQuickAdapter<FinanceIndexBean.DataBean.FinanceBean, BaseViewHolder> {
    public FinanceIndexAdapter(int layoutResId, @Nullable List<FinanceIndexBean.DataBean.FinanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceIndexBean.DataBean.FinanceBean item) {
        helper.setText(R.id.tv_order_no, String.format("订单号：%s", item.getOrder_no()));
        helper.setText(R.id.tv_order_amount, String.format("订单金额：%s", item.getReal_amount()));
        // %% prints a literal percent sign. With fee "1.2" and service charge "0.6" the line reads
        // 平台手续费：1.2元 (0.6%).
        helper.setText(R.id.tv_fee_rate,
                String.format("平台手续费：%s元 (%s%%)", item.getFee(), item.getService_charge()));
        // Both time lines are set only when their timestamp string is non-empty, and are then
        // formatted to second precision.
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            helper.setText(R.id.tv_create_time,
                    String.format("创建时间：%s", DateUtils.formatTimestamp(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
        }
        if (!TextUtils.isEmpty(item.getUpdate_time())) {
            helper.setText(R.id.tv_update_time,
                    String.format("到账时间：%s", DateUtils.formatTimestamp(item.getUpdate_time(), "yyyy-MM-dd HH:mm:ss")));
        }
        // Stays null for a type other than 1, 2 or 3. The label's background is then removed, and
        // its text and the amount are not set.
        Drawable drawable = null;
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_label, "礼物池");
                // Each type builds a pill with 15 dp corner radius, and the amount text uses the
                // same colour.
                drawable = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dp2px(mContext, 15.0F))
                        .setSolidColor(Color.parseColor("#ff7f0d"))
                        .build();
                helper.setText(R.id.tv_actual_amount, String.format("+%s元", item.getReal_income()));
                helper.setTextColor(R.id.tv_actual_amount, Color.parseColor("#ff7f0d"));
                break;
            case 2:
                helper.setText(R.id.tv_label, "派对服务");
                drawable = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dp2px(mContext, 15.0F))
                        .setSolidColor(Color.parseColor("#ff3b0d"))
                        .build();
                helper.setText(R.id.tv_actual_amount, String.format("+%s元", item.getReal_income()));
                helper.setTextColor(R.id.tv_actual_amount, Color.parseColor("#ff3b0d"));
                break;
            case 3:
                helper.setText(R.id.tv_label, "提现");
                drawable = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dp2px(mContext, 15.0F))
                        .setSolidColor(Color.parseColor("#e748ff"))
                        .build();
                // Withdrawals are income leaving the account, so the amount is prefixed with a
                // minus sign.
                helper.setText(R.id.tv_actual_amount, String.format("-%s元", item.getReal_income()));
                helper.setTextColor(R.id.tv_actual_amount, Color.parseColor("#e748ff"));
                break;
        }
        helper.getView(R.id.tv_label).setBackground(drawable);

        // Return status 2 rewrites the amount with a minus sign but keeps the colour chosen by
        // type. For example, type 1 with real income "50" shows -50元 in the type-1 colour.
        if (item.getReturn_status() == 2) {
            helper.c(R.id.tv_refund_label, true);
            helper.setText(R.id.tv_actual_amount, String.format("-%s元", item.getReal_income()));
        } else {
            helper.c(R.id.tv_refund_label, false);
        }
    }
}
