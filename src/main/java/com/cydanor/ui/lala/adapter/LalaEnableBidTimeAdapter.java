package com.cydanor.ui.lala.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaReverseBean;
import com.cydanor.utils.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Bid time rows, each driven by its own one-second countdown task.
 */
public class LalaEnableBidTimeAdapter extends BaseQuickAdapter<LalaReverseBean.DataBean.LalaBidBean, BaseViewHolder> {
    final Context context;
    private TimerTask timerTask;
    private Timer timer;
    private final Map<BaseViewHolder, Timer> holderTimers = new HashMap<>();


    public LalaEnableBidTimeAdapter(Context context, List<LalaReverseBean.DataBean.LalaBidBean> data) {
        super(R.layout.item_lala_bid_time, data);
        this.context = context;
    }

    /** The id of the bid round the rows belong to. */
    String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    protected void convert(BaseViewHolder helper, LalaReverseBean.DataBean.LalaBidBean item) {

        // The date label comes from the end time, not the start time.
        helper.setText(R.id.tv_date,DateUtils.formatTimestamp(item.getEndTime(),"MM月dd日"));
        helper.setText(R.id.tv_startTime,DateUtils.formatTimestamp(item.getStartTime(),"HH:mm"));
        helper.setText(R.id.tv_endTime,DateUtils.formatTimestamp(item.getEndTime(),"HH:mm"));
        helper.setText(R.id.tv_price,item.getAmount());
        helper.setText(R.id.tv_bid_man,item.getUsername());

        helper.getView(R.id.iv_bid).setOnClickListener(new StartBidClickListener(this));

        BidTimeHandler handler = new BidTimeHandler(this, helper);

        timerTask = new BidCountdownTask(this, item, handler);

        // Each bind cancels the holder's previous Timer and starts a new one that fires at once and
        // then every 1000 ms. The fields keep only the most recently started one. java.util.Timer
        // runs its tasks on a background thread.
        Timer previous = holderTimers.get(helper);
        if (previous != null) {
            previous.cancel();
        }
        timer = new Timer();
        holderTimers.put(helper, timer);
        timer.schedule(timerTask, 0, 1000);
    }
}
