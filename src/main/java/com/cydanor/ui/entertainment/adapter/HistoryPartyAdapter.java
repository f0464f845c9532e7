/*
 * Lists PartyRecordBean records. Each row has an avatar, one line joining user name, title and
 * join date, and a status badge whose text and background depend on getLive_status().
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.PartyRecordBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class HistoryPartyAdapter extends BaseQuickAdapter<PartyRecordBean, BaseViewHolder> {
    public HistoryPartyAdapter(int layoutResId, @Nullable List<PartyRecordBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PartyRecordBean item) {
        // The same drawable serves as both placeholder and error image, so a failed avatar load
        // looks the same as one still loading.
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.civ_avatar), mContext, item.getAvatar(), ImageLoader.placeholderErrorOptions(R.drawable.paiduijilu_di, R.drawable.paiduijilu_di));

        // join_time is turned into a string before formatting, and the three parts are separated
        // by three spaces each.
        helper.setText(R.id.tv_title, String.format("%s   %s   %s", item.getUser_name(), item.getTitle(), DateUtils.formatTimestampMonthDay(String.valueOf(item.getJoin_time()))));

        // Only 1 counts as ongoing; any other value, including 0, shows the over text and
        // background.
        if (item.getLive_status() == 1) {
            helper.setText(R.id.tv_status, R.string.ongoing);
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.paiduijilu_butter1);
        } else {
            helper.setText(R.id.tv_status, R.string.over);
            helper.getView(R.id.tv_status).setBackgroundResource(R.drawable.paiduijilu_yijieshu);
        }
    }
}
