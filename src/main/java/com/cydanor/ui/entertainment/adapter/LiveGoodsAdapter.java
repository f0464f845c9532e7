/*
 * Binds goods rows for a live room: icon, title, price, stock count and a buy-or-gift button, plus
 * a flash-sale section driven by per-row countdown timers. convert uses the item's seckill flag
 * and its start and end times, given in seconds, to decide whether the sale is over, running or
 * not yet started. It enables the button only for running sales and ordinary goods. Each timer it
 * starts is kept in the timers map under its view holder, so a later bind of that holder cancels
 * it. setGiftMode changes the button label on the next bind, and formatDuration turns a second
 * count into an h:m:s string.
 */
package com.cydanor.ui.entertainment.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.LiveGoodsBean;
import com.cydanor.utils.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveGoodsAdapter extends BaseQuickAdapter<LiveGoodsBean.DataBean, BaseViewHolder> {

    /**
     * When true, the shared button shows the gift label instead of the purchase label; only rows
     * bound after the change are affected.
     */
    private boolean giftMode;
    /**
     * One countdown per view holder. The key is the holder rather than the item because holders
     * are recycled across items.
     */
    private final Map<BaseViewHolder, CountDownTimer> timers = new HashMap<>();


    public LiveGoodsAdapter(@Nullable List<LiveGoodsBean.DataBean> dataList) {
        super(R.layout.adapter_live_goods, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean.DataBean item) {
        // Cancelling first stops a timer from an earlier item writing into this recycled row.
        CountDownTimer oldTimer = timers.remove(helper);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        ImageLoader.loadUrl((ImageView) helper.getView(R.id.live_goods_icon), mContext, item.getImg());
        helper.setText(R.id.live_goods_name, item.getTitle());
        helper.setText(R.id.live_goods_price, "¥ " + item.getPrice());
        // The stock text shows only when num is a positive integer, and empty or zero hides it. A
        // non-numeric num makes Integer.parseInt throw.
        if (TextUtils.isEmpty(item.getNum())) {
            helper.c(R.id.live_goods_residue, false);
        } else {
            if (Integer.parseInt(item.getNum()) > 0) {
                helper.getView(R.id.live_goods_residue).setVisibility(View.VISIBLE);
                helper.setText(R.id.live_goods_residue, "剩余" + item.getNum());
            } else {
                helper.c(R.id.live_goods_residue, false);
            }
        }
        if (giftMode) {
            helper.setText(R.id.btn_live_shopping, "立即赠送");
        } else {
            helper.setText(R.id.btn_live_shopping, "立即购买");
        }
        // Clicks on the button go to the adapter's item-child click listener, not the row click.
        helper.addOnClickListener(R.id.btn_live_shopping);

        if ("1".equals(item.getSeckill())) {
            //秒杀商品

            long currentMills = System.currentTimeMillis();

            String startMills = item.getStart_time();

            String endMills = item.getEnd_time();

            helper.getView(R.id.ll_seckill_all_view).setVisibility(View.VISIBLE);

            // A missing start or end time is treated the same as an ended sale.
            if (TextUtils.isEmpty(startMills) || TextUtils.isEmpty(endMills)) {
                //没有时间则视为活动已经结束
                helper.setText(R.id.tv_seckill_title, "抢购已结束  ");
                helper.setText(R.id.ll_seckill_remind_time, "");
                TextView textView = helper.getView(R.id.btn_live_shopping);
                if (textView != null) {
                    textView.setSelected(false);
                    textView.setEnabled(false);
                }
            } else {
                // 秒转成毫秒
                startMills = (Long.parseLong(startMills) * 1000) + "";
                // Example: start "60" and end "120" become 60000 and 120000 ms, so they can be
                // compared with System.currentTimeMillis().
                endMills = (Long.parseLong(endMills)) * 1000 + "";
                long start = Long.parseLong(startMills);

                long end = Long.parseLong(endMills);

                // The comparisons are strict. At exactly the end time the sale still counts as
                // running with 0 ms left, and at exactly the start time it counts as not started.
                if (currentMills > end) {
                    helper.setText(R.id.tv_seckill_title, "抢购已结束  ");
                    helper.setText(R.id.ll_seckill_remind_time, "");
                    TextView textView = helper.getView(R.id.btn_live_shopping);
                    if (textView != null) {
                        textView.setSelected(false);
                        textView.setEnabled(false);
                    }
                    //活动已结束
                } else {
                    if (currentMills > start) {

                        helper.setText(R.id.tv_seckill_title, "限时抢购  ");
                        helper.setText(R.id.ll_seckill_remind_time, "");
                        TextView textView = helper.getView(R.id.btn_live_shopping);
                        if (textView != null) {
                            textView.setSelected(true);
                            textView.setEnabled(true);
                        }
                        //活动正在进行中，倒计时到结束时间，每1秒一次
                        long time = end - currentMills;
                        // Remaining time is end minus now, in milliseconds, with a 1000 ms tick.
                        // For example, 90500 ms left gives about 90 ticks. A new timer replaces the
                        // holder's previous one on every bind.
                        SeckillCountDownTimer timer = new SeckillCountDownTimer(this, time, 1000L, helper);
                        timers.put(helper, timer);
                        timer.start();
                    } else {
                        // Not started, so the button stays disabled while the refresh timer runs
                        // for start minus now. For example, start 60000 and now 50000 give 10000
                        // ms with a 1000 ms tick.
                        helper.setText(R.id.tv_seckill_title, "抢购倒计时  ");
                        TextView textView = helper.getView(R.id.btn_live_shopping);
                        if (textView != null) {
                            textView.setSelected(false);
                            textView.setEnabled(false);
                        }
                        //活动未开始，倒计时到开始时间
                        long time = start - currentMills;

                        SeckillRefreshTimer timer = new SeckillRefreshTimer(this, time, 1000L, helper);
                        timers.put(helper, timer);
                        timer.start();
                    }
                }
            }
        } else {
            // INVISIBLE keeps the section's layout space. The button is re-enabled because a
            // recycled row may have been left disabled by a flash-sale item.
            helper.getView(R.id.ll_seckill_all_view).setVisibility(View.INVISIBLE);
            TextView textView = helper.getView(R.id.btn_live_shopping);
            if (textView != null) {
                textView.setSelected(true);
                textView.setEnabled(true);
            }
        }


    }

    /**
     * Expects a whole number of seconds and must not be null, since intValue is called on it;
     * parts are not zero-padded. Example: 3725 gives 62 minutes and 5 seconds, then 1 hour and 2
     * minutes, so the result is "1:2:5". Values under 60 give "0:0:d".
     */
    public String formatDuration(Long duration) {
        //总秒数
        int d = duration.intValue();
        int hour = 0;
        int minute;
        if (d >= 60) {
            //总分钟数
            minute = d / 60;
            //秒
            d = d % 60;
        } else {
            minute = 0;
        }
        if (minute >= 60) {
            //小时
            hour = minute / 60;
            //分钟
            minute = minute % 60;
        }
        return hour + ":" + minute + ":" + d;
    }

    /**
     * Only stores the flag; rows already on screen keep their label until they are rebound.
     */
    public void setGiftMode(boolean giftMode) {
        this.giftMode = giftMode;
    }
}
