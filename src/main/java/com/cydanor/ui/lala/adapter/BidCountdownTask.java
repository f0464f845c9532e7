/*
 * A timer task that, on each run, works out the time left until thirty minutes before the bean's
 * start time. It posts that time as text to the given handler in a message whose what is 0, and
 * BidTimeHandler reads that message.
 */
package com.cydanor.ui.lala.adapter;

import android.os.Handler;
import android.os.Message;

import com.cydanor.ui.lala.entity.LalaReverseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;

class BidCountdownTask extends TimerTask {
    final LalaEnableBidTimeAdapter adapter;
    final LalaReverseBean.DataBean.LalaBidBean bean;
    final Handler handler;

    BidCountdownTask(LalaEnableBidTimeAdapter adapter, LalaReverseBean.DataBean.LalaBidBean bean, Handler handler) {
        this.adapter = adapter;
        this.bean = bean;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 0;
        // The start time is parsed as epoch milliseconds. For example, a start two hours away
        // leaves 5,400,000 ms, which is shown as 01:30:00.
        Long time = Long.parseLong(bean.getStartTime()) - System.currentTimeMillis() - 30 * 60 * 1000;
        String format;
        // BidTimeHandler matches this exact text to hide the bid icon.
        if (time <= 0) {
            format = "已结束";
        } else {
            // Hours are counted in full, so 25 hours left shows "25:00:00".
            SimpleDateFormat sdf = new SimpleDateFormat(":mm:ss");
            // 剩余时长按 GMT 格式化，避免叠加本地时区偏移
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            format = String.format(Locale.US, "%02d", time / (60 * 60 * 1000)) + sdf.format(new Date(time));
        }
        msg.obj = format;
        handler.sendMessage(msg);
    }
}
