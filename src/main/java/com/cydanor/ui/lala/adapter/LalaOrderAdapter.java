/*
 * Binds order rows by first clearing their text fields and then filling them from the order bean
 * inside a try block. It always registers the three button clicks and sets the buttons according
 * to the status fixed at construction. Every row in one adapter therefore gets the same button
 * set.
 */
package com.cydanor.ui.lala.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaOrderBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

public class LalaOrderAdapter extends BaseQuickAdapter<LalaOrderBean.DataBean, BaseViewHolder> {

    /**
     * An order status code chosen by the caller. Only "1", "3" and "4" change the buttons; any
     * other value leaves the layout defaults.
     */
    private final String status;
    private final RequestOptions placeholderOptions;

    public LalaOrderAdapter(String status) {
        super(R.layout.item_lala_set_order);
        this.status = status;
        placeholderOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
    }

    /**
     * 根据订单状态设置按钮
     */
    private void updateButtons(BaseViewHolder helper) {
        if (TextUtils.isEmpty(status) || helper == null) return;
        switch (status) {
            case "1":
                helper.setText(R.id.btn_negative, R.string.refused);
                helper.setText(R.id.btn_accept, R.string.accept);
                break;
            case "3":
                helper.setText(R.id.btn_negative, R.string.cancel_order);
                helper.setText(R.id.btn_accept, R.string.lala_order_party);
                break;
            case "4":
                // For status "4", the code calls c on the button row and the status view instead
                // of relabelling the buttons.
                helper.c(R.id.ll_btn, false);
                helper.c(R.id.tv_status, true);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaOrderBean.DataBean item) {
        // Any exception stops binding at that step and is logged. Fields after it are left empty for
        // this row.
        helper.setText(R.id.tv_username, "");
        // Clearing first matters because rows are recycled, so a bind that fails partway would
        // otherwise show the previous order's values.
        helper.setText(R.id.tv_startTime, "");
        helper.setText(R.id.tv_endTime, "");
        helper.setText(R.id.tv_date, "");
        helper.setText(R.id.tv_describe, "");
        helper.setText(R.id.tv_money, "");
        try {
            ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_avatar), mContext, item.getAvatar(), placeholderOptions);
            helper.setText(R.id.tv_username, item.getUser_name());
            helper.setText(R.id.tv_startTime, DateUtils.formatTimestamp(item.getTime_start(), "HH:mm"));
            helper.setText(R.id.tv_endTime, DateUtils.formatTimestamp(item.getTime_end(), "HH:mm"));
            // The date reuses the start timestamp with a pattern of year, month and day.
            helper.setText(R.id.tv_date, DateUtils.formatTimestamp(item.getTime_start(), "yyyy年MM月dd日"));

            helper.setText(R.id.tv_describe, item.getDescribe());

            // A null real amount shows "0"; otherwise its toString form is shown as is.
            String realAmount = item.getReal_amount() == null ? "0" : item.getReal_amount().toString();
            helper.setText(R.id.tv_money, realAmount);
        } catch (Exception e) {
            Log.e("LalaOrderAdapter", "Failed to bind order row", e);
        } finally {
            // These calls sit in finally so the buttons stay clickable and get their status labels
            // even when binding the data failed.
            helper.addOnClickListener(R.id.btn_contact);
            helper.addOnClickListener(R.id.btn_negative);
            helper.addOnClickListener(R.id.btn_accept);

            updateButtons(helper);
        }
    }
}
