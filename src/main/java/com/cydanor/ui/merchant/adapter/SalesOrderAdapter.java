/*
 * Renders merchant sales order rows: product image, buyer, total, quantity, purchase time and
 * order number, then a status label and an action chosen from the order status. One adapter-wide
 * flag switches between two tables of status handling, one for write-off use and one for the
 * ordinary view. Both action views are registered as child click targets, so the screen holding
 * the adapter decides what a tap does for that row.
 */
package com.cydanor.ui.merchant.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.GoodsOrderBean;
import com.cydanor.utils.DensityUtils;

import java.util.List;

public class SalesOrderAdapter extends BaseQuickAdapter<GoodsOrderBean.DataBean, BaseViewHolder> {
    /**
     * Chooses which status table convert uses. It is false by default, so the ordinary view is
     * shown until setWriteOffMode(true) is called.
     */
    private boolean writeOffMode = false;

    /**
     * The layout id and the initial list go straight to BaseQuickAdapter, which also accepts a
     * null list.
     */
    public SalesOrderAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<GoodsOrderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderBean.DataBean item) {
        // The placeholder drawable is shown while the image at item.getImg() is loading.
        RequestBuilder<Drawable> builder = Glide.with(BaseApplication.peekInstance()).load(item.getImg());
        builder.apply(new RequestOptions().placeholder(R.drawable.logo2));
        builder.into((ImageView) helper.getView(R.id.iv));

        helper.setText(R.id.tv_name, item.getTitle());
        // Each text is a fixed label followed by the raw value, so a null value prints as "null"
        // rather than failing; the order number on the last line is built by concatenation with
        // the same result.
        helper.setText(R.id.tv_buyers, String.format("购买者ID：%s", item.getUser_id()));
        helper.setText(R.id.tv_price, String.format("总价格：%s", item.getTotal()));
        helper.setText(R.id.tv_num, String.format("数量：x%s", item.getNum()));
        helper.setText(R.id.tv_date, String.format("购买时间：%s", item.getCreate_time()));
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrder_no());

        // Every branch below overwrites this value, default included, so tv_status always ends up
        // with the label of the case that ran.
        String status = "已取消";
        //核销模式
        if (writeOffMode) {
            // String.valueOf turns the status into text before matching. Values 1, 2, 3, 4 and 6
            // each have their own case, and anything else, 5 for example, falls to default and is
            // shown as cancelled.
            switch (String.valueOf(item.getStatus())) {
                case "1"://已完成  已完成
                    // Every case sets both status colours again because row views are recycled;
                    // leaving one out would let a row keep the colour of the order it showed
                    // before.
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "已完成");
                    // Each case builds a fresh rounded background with a 6dp radius. In this table
                    // cases 3 and 6 use one fill colour, and cases 1, 2, 4 and default share the
                    // other.
                    Drawable backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#898989"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "已完成";
                    break;
                case "2"://等待配送  等待配送
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "等待配送");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#898989"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "等待配送";
                    break;
                // Here the action text and the status text differ: the action asks to confirm the
                // refund, while tv_status reads awaiting review, both in R.color.ff2C52.
                case "3"://等待审核  确认退款
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff2C52));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff2C52));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "确认退款");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#09E0BC"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "等待审核";
                    break;
                case "4"://已退款    已退款
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "已退款");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#898989"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "已退款";
                    break;
                // Status 6 is labelled delivery completed in this table but awaiting delivery in
                // the ordinary table below, so the same code reads differently in each mode.
                case "6": //完成配送   完成配送
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "完成配送");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#09E0BC"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "完成配送";
                    break;
                default://已取消  已取消
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "已取消");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#898989"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "已取消";
                    break;
            }
        } else { //非核销模式
            // In the ordinary view only cases 2, 3 and 6 set tv_refund's text and background,
            // giving those rows a second action next to tv_writeoff_status.
            switch (String.valueOf(item.getStatus())) {
                case "1"://已完成 已完成
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "已完成");
                    Drawable backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#898989"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "已完成";
                    break;

                // Status 2, not delivered: tv_refund offers a refund request on its own fill
                // colour, and the main action offers to collect the drinks.
                case "2"://未配送  申请退款/取酒水
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, true);
                    helper.setText(R.id.tv_refund, "申请退款");
                    helper.setText(R.id.tv_writeoff_status, "取酒水");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#09E0BC"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    // backDrawable is reused for a second drawable with a different colour. The
                    // first one has already been handed to tv_writeoff_status, so assigning the
                    // variable again does not change it.
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#ff2C52"))
                            .build();
                    helper.getView(R.id.tv_refund).setBackground(backDrawable);
                    status = "未配送";
                    break;

                // Status 3, refund requested: tv_refund becomes a label saying it is awaiting
                // review, with the same fill as the finished states. The main action still offers
                // collecting the drinks, and both status texts take R.color.ff2C52.
                case "3"://申请退款  等待审核/取酒水
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff2C52));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff2C52));
                    helper.b(R.id.tv_refund, true);
                    helper.setText(R.id.tv_refund, "等待审核");
                    helper.setText(R.id.tv_writeoff_status, "取酒水");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#09E0BC"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#898989"))
                            .build();
                    helper.getView(R.id.tv_refund).setBackground(backDrawable);
                    status = "申请退款";
                    break;

                // Unlike in write-off mode, refunded orders here take the R.color.ff2C52 status
                // colour rather than R.color.ff004EFF.
                case "4": //已退款，已退款
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff2C52));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff2C52));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "已退款");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#898989"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "已退款";
                    break;

                // Status 6, awaiting delivery: beside the refund request, the main action becomes
                // a prompt to hurry the delivery, and the backgrounds match case 2.
                case "6"://待配送  申请退款/催配送
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, true);
                    helper.setText(R.id.tv_refund, "申请退款");
                    helper.setText(R.id.tv_writeoff_status, "催配送");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#09E0BC"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#ff2C52"))
                            .build();
                    helper.getView(R.id.tv_refund).setBackground(backDrawable);
                    status = "待配送";
                    break;
                default://已取消  已取消
                    helper.setTextColor(R.id.tv_status_text, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.ff004EFF));
                    helper.b(R.id.tv_refund, false);
                    helper.setText(R.id.tv_writeoff_status, "已取消");
                    backDrawable = new DrawableCreator.Builder()
                            .setCornersRadius(DensityUtils.dp2px(6.0F))
                            .setSolidColor(Color.parseColor("#898989"))
                            .build();
                    helper.getView(R.id.tv_writeoff_status).setBackground(backDrawable);
                    status = "已取消";
                    break;
            }
        }
        // Written after the switch so that one statement covers every case. This label can differ
        // from the action text; for example, status 2 in the ordinary view shows not delivered
        // here and collect drinks on the action.
        helper.setText(R.id.tv_status, status);
        // Both action views are registered on every bind, whatever the status, so the
        // item-child-click listener receives taps on either view and must judge the row's status
        // itself.
        helper.addOnClickListener(R.id.tv_writeoff_status);
        helper.addOnClickListener(R.id.tv_refund);
    }

    /**
     * Only stores the flag. Rows already on screen keep their old rendering until the list is
     * bound again, for example through notifyDataSetChanged.
     */
    public void setWriteOffMode(boolean writeOffMode) {
        this.writeOffMode = writeOffMode;
    }
}
