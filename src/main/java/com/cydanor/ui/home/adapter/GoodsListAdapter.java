/*
 * Binds GoodsInfoBean entries to a layout the caller supplies: a rounded image, the title, the
 * price, the remaining count, and a seckill section with a buy button. When seckill is "1",
 * start_time and end_time are in seconds. They are compared with the clock to pick one of three
 * states: ended, running or not started. The running and not-started states start a countdown
 * timer that is given the row's holder. Timers are stored per holder, so each rebind cancels that
 * holder's previous timer before a new one can start.
 */
package com.cydanor.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.utils.DensityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsInfoBean.DataBean, BaseViewHolder> {
    /**
     * Holds at most one timer per holder, because each bind removes the holder's entry before
     * anything is added.
     */
    private final Map<BaseViewHolder, CountDownTimer> timers = new HashMap<>();
    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsInfoBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean.DataBean item) {
        // Cancelling first stops the timer that was started for the holder's previous item and
        // given this same holder.
        CountDownTimer oldTimer = timers.remove(helper);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        RequestBuilder<Drawable> rb = Glide.with(BaseApplication.getInstance()).load(item.getImg());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.logo2);
        requestOptions.transform(new RoundedCornersTransformation(DensityUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL));
        rb.apply(requestOptions);
        rb.into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_price, String.format("￥%s", item.getPrice()));
       helper.setText(R.id.tv_num, String.format("剩余%s件", item.getNum()));

        if ("1".equals(item.getSeckill())) {

            long currentTime = System.currentTimeMillis();
            String start_time = item.getStart_time();
            String end_time = item.getEnd_time();
            helper.getView(R.id.ll_seckill_all_view).setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(start_time) || TextUtils.isEmpty(end_time)) {
                helper.setText(R.id.tv_seckill_title, "抢购已结束  ");
                helper.setText(R.id.ll_seckill_remind_time, "");

                // tv_buy may be absent from the supplied layout. getView then returns null and the
                // button updates are skipped.
                TextView mBuyTV= (TextView) helper.getView(R.id.tv_buy);
                if (mBuyTV != null) {
                    mBuyTV.setSelected(false);
                    mBuyTV.setEnabled(false);
                }

            } else {
                // Times are in seconds and are scaled to milliseconds to match
                // System.currentTimeMillis. Non-numeric text makes Long.parseLong throw, and
                // nothing here catches it.
                long startTime = Long.parseLong(start_time);
                startTime = startTime * 1000;
                long  endTime = Long.parseLong(end_time);
                endTime = endTime * 1000;
                // Example: a start 100 s ago and an end 90 s ahead skip this branch, and the next
                // test picks the running state, whose timer gets 90000 ms.
                if (currentTime > endTime) {
                    helper.setText(R.id.tv_seckill_title, "抢购已结束  ");
                    helper.setText(R.id.ll_seckill_remind_time, "");

                    TextView mBuyTV= (TextView) helper.getView(R.id.tv_buy);
                    if (mBuyTV != null) {
                        mBuyTV.setSelected(false);
                        mBuyTV.setEnabled(false);
                    }

                } else if (currentTime > startTime) {
                    // Reached when now is past start but not past end. At exactly endTime this
                    // branch still runs, with a zero-length timer.
                    helper.setText(R.id.tv_seckill_title, "限时抢购  ");
                    helper.setText(R.id.ll_seckill_remind_time, "");

                    TextView mBuyTV= (TextView) helper.getView(R.id.tv_buy);
                    if (mBuyTV != null) {
                        mBuyTV.setSelected(true);
                        mBuyTV.setEnabled(true);
                    }

                    // Counts down the milliseconds left until the end, ticking each second; a new
                    // timer replaces the holder's previous one on every bind.
                    SeckillTitleCountDownTimer timer = new SeckillTitleCountDownTimer(this, endTime-currentTime, 1000,helper);
                    // Stored so that the next bind of this holder can cancel it.
                    timers.put(helper, timer);
                    timer.start();
                } else {
                    // Not started yet: the buy button stays disabled, and SeckillCountDownTimer
                    // gets the milliseconds until start. For example, a start 30 s ahead gives
                    // 30000.
                    helper.setText(R.id.tv_seckill_title, "抢购倒计时  ");

                    TextView mBuyTV= (TextView) helper.getView(R.id.tv_buy);
                    if (mBuyTV != null) {
                        mBuyTV.setSelected(false);
                        mBuyTV.setEnabled(false);
                    }

                    SeckillCountDownTimer timer = new SeckillCountDownTimer(this, startTime-currentTime, 1000,helper);
                    timers.put(helper, timer);
                    timer.start();
                }

            }

        } else {
            // Items that are not seckill hide the section and enable buying, which resets a
            // recycled seckill row.
            helper.getView(R.id.ll_seckill_all_view).setVisibility(View.GONE);

            TextView mBuyTV= (TextView) helper.getView(R.id.tv_buy);
            if (mBuyTV != null) {
                mBuyTV.setSelected(true);
                mBuyTV.setEnabled(true);
            }

        }
        // The flag passed for tv_num is false only when num is exactly "-1".
        helper.c(R.id.tv_num, !"-1".equals(item.getNum()));
    }

    /**
     * Splits a count of seconds into hour:minute:second without zero padding. Example: 3725 gives
     * minute 62, then hour 1 and minute 2, so "1:2:5"; 45 gives "0:0:45". intValue narrows values
     * beyond the int range, and a null argument throws there.
     */
    public String formatDuration(Long seconds) {
        int hour = 0;
        int minute = 0;
        int second = seconds.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
            if(minute >= 60){
                hour = minute / 60;
                minute = minute % 60;
            }
        }
        return hour+":"+minute+":"+second;
    }


}
