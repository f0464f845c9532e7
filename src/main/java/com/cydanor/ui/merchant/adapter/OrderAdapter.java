/*
 * Binds merchant orders: order number, creation time, goods title, spec, count and price, then
 * amount and status lines whose values are drawn in orange-red. The mode given at construction
 * chooses one of two status tables for the same numeric codes. The detail button is registered for
 * child clicks.
 */
package com.cydanor.ui.merchant.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MerchantOrderListBean;
import com.cydanor.utils.DateUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<MerchantOrderListBean.DataBean.ListBean, BaseViewHolder> {
    private final String mode;

    public OrderAdapter(int layoutResId, @Nullable List<MerchantOrderListBean.DataBean.ListBean> data, String mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrderListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, String.format("订单号：%s", item.getOrder_no()));
        helper.setText(R.id.tv_date, String.format("创建时间：%s", DateUtils.formatTimestamp(item.getCreate_time(),
                "yyyy-MM-dd HH:mm:ss")));
        helper.setText(R.id.tv_name, item.getGoods_title());
        helper.setText(R.id.tv_spec, item.getAttr_title());
        helper.setText(R.id.tv_num, item.getNum());
        helper.setText(R.id.tv_price, item.getPrice());


        SpannableString amountStr = new SpannableString("订单金额：" + "¥" + item.getAmount());
        // Start index 5 skips the five characters of "订单金额：", four characters plus the full-width
        // colon. Colouring therefore begins at ¥ and runs to the end.
        amountStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4200")), 5, amountStr.length(), 0);
        helper.setText(R.id.tv_amount, amountStr);

        String ss="";
        // Mode "1" uses delivery labels: 0 unpaid, 1 paid, 2 shipped, 3 received, 4 reviewed, -1
        // and -2 cancelled, anything else closed. Any other mode, including null, uses service
        // labels: 2 awaiting use, 3 in use, 4 done, 5 reviewed, -2 rejected, and anything else,
        // such as -1, cancelled.
        if ("1".equals(mode)) {
            switch (item.getStatus()) {
                case 0:
                    ss="未付款";
                    break;
                case 1:
                    ss="已付款";
                    break;
                case 2:
                    ss="已发货";
                    break;
                case 3:
                    ss="已收货";
                    break;
                case 4:
                    ss="已评价";
                    break;
                case -1:
                case -2:
                    ss="已取消";
                    break;
                default:
                    ss="已关闭";
                    break;
            }
        } else {
            switch (item.getStatus()) {
                case 0:
                    ss="未付款";
                    break;
                case 1:
                    ss="已付款";
                    break;
                case 2:
                    ss="待使用";
                    break;
                case 3:
                    ss="使用中";
                    break;
                case 4:
                    ss="已完成";
                    break;
                case -2:
                    ss="已拒绝";
                    break;
                case 5:
                    ss="已评价";
                    break;
                default:
                    ss="已取消";
                    break;
            }
        }
        SpannableString statusStr = new SpannableString("订单状态："+ss);
        // Uses the same offset of 5 as the amount line, since "订单状态：" is also five characters.
        statusStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff4200")), 5, statusStr.length(), 0);
        helper.setText(R.id.tv_status, statusStr);
        helper.addOnClickListener(R.id.tv_detail);
    }

}
