/*
 * Binds goods entries to adapter_goods_add rows with name, cover, price, description, remark, a
 * label chosen from the stock count, and, when seckill is "1", a flash-sale block. A sale that is
 * running or not yet started gets a CountDownTimer ticking every 1000 ms toward its end or its
 * start. Each timer is stored under its view holder, and convert cancels that holder's old timer
 * before binding. formatDuration turns a count of seconds into an h:m:s string.
 */
package com.cydanor.ui.merchant.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.utils.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAddAdapter extends BaseQuickAdapter<GoodsInfoBean.DataBean, BaseViewHolder> {

    /**
     * Keyed by holder because holders are reused across items, so convert can find the timer
     * started for the item the holder showed before.
     */
    private final Map<BaseViewHolder, CountDownTimer> timers = new HashMap<>();

    public GoodsAddAdapter(@Nullable List<GoodsInfoBean.DataBean> data) {
        super(R.layout.adapter_goods_add, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean.DataBean item) {
        // Cancelling first stops the previous item's timer, which was given this same holder, from
        // running on while the holder shows a different item.
        CountDownTimer oldTimer = timers.remove(helper);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        helper.setText(R.id.tv_goods_name, item.getTitle());
        ImageView imgCover = helper.getView(R.id.img_goods_cover);
        ImageLoader.loadUrl(imgCover, mContext, item.getImg());
        helper.setText(R.id.tv_goods_price, item.getPrice());
        helper.setText(R.id.tv_goods_des, item.getDescription());
        helper.setText(R.id.tv_goods_info, item.getRemark());
        // An empty num, or a count of 0 or less, shows "(套餐)" and passes false for
        // btn_goods_change and ll_num. Only a positive count shows "(商品)" and the number. A
        // non-empty num must parse as an int, or parseInt throws.
        if (TextUtils.isEmpty(item.getNum())) {
            helper.c(R.id.btn_goods_change, false);
            helper.setText(R.id.tv_goods_type, "(套餐)");
            helper.c(R.id.ll_num, false);
        } else {
            if (Integer.parseInt(item.getNum()) > 0) {
                helper.c(R.id.btn_goods_change, true);
                helper.c(R.id.ll_num, true);
                helper.setText(R.id.tv_goods_type, "(商品)");
                helper.setText(R.id.tv_goods_num, item.getNum());
            } else {
                helper.c(R.id.btn_goods_change, false);
                helper.setText(R.id.tv_goods_type, "(套餐)");
                helper.c(R.id.ll_num, false);
            }
        }
        helper.addOnClickListener(R.id.btn_goods_del);
        helper.addOnClickListener(R.id.btn_goods_change);
        if ("1".equals(item.getSeckill())) {
            final long systemTime = System.currentTimeMillis();
            String redTime = item.getStart_time();
            String endTime = item.getEnd_time();
            helper.getView(R.id.ll_seckill_all_view).setVisibility(View.VISIBLE);
            // Missing times show the ended title and return before any timer exists, so this
            // holder keeps no map entry.
            if (TextUtils.isEmpty(redTime) || TextUtils.isEmpty(endTime)) {
                helper.setText(R.id.tv_seckill_title, "抢购已结束  ");
                helper.setText(R.id.ll_seckill_remind_time, "");
                return;
            }
            //开始活动时间
            long start = Long.parseLong(redTime) * 1000;
            //结束活动时间
            long end = Long.parseLong(endTime) * 1000;
            // Seconds are scaled to milliseconds first. Example: with start "100", end "160" and
            // now at 130000 ms, now is not past 160000 but is past 100000, so the sale runs and
            // counts down 30000 ms.
            if (systemTime > end) {
                //活动已结束
                helper.setText(R.id.tv_seckill_title, "抢购已结束  ");
                helper.setText(R.id.ll_seckill_remind_time, "");
            } else if (systemTime > start) {
                //已开始
                helper.setText(R.id.tv_seckill_title, "限时抢购  ");
                helper.setText(R.id.ll_seckill_remind_time, "");
                long countsDown = end - systemTime;
                CountDownTimer secondTimer = new SeckillCountDownTimer(this, countsDown, 1000, helper);
                timers.put(helper, secondTimer);
                secondTimer.start();
            } else {
                //未开始
                helper.setText(R.id.tv_seckill_title, "抢购倒计时  ");
                long countsDown = start - systemTime;
                CountDownTimer secondTimer = new SeckillRefreshTimer(this, countsDown, 1000, helper);
                // Stored in the map so the next bind of this holder cancels it.
                timers.put(helper, secondTimer);
                secondTimer.start();
            }

        } else {
            helper.getView(R.id.ll_seckill_all_view).setVisibility(View.GONE);
        }
    }


    /**
     * Treats the value as seconds: 3725 becomes 62 minutes 5 seconds, then 1 hour 2 minutes,
     * giving "1:2:5" with no zero padding.
     */
    public String formatDuration(Long millisTimer) {
        int totalTime = millisTimer.intValue();
        int hours = 0;
        int minutes = 0;
        int remainOfSeconds = totalTime;
        if (totalTime >= 60) {
            minutes = totalTime / 60;
            remainOfSeconds = totalTime % 60;
        }
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes = minutes % 60;
        }
        return hours + ":" + minutes + ":" + remainOfSeconds;
    }

}
