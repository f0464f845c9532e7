/*
 * Binds party records with an avatar, nickname, title and a status label. The background and
 * border images follow the live status.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.PartyRecordBean;
import com.cydanor.utils.ImageLoader;

import java.util.List;

public class OngoingPartyAdapter extends BaseQuickAdapter<PartyRecordBean, BaseViewHolder> {

    public OngoingPartyAdapter(int layoutResId, @Nullable List<PartyRecordBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PartyRecordBean item) {
        // live_status 1 means ongoing. Every other value gets the finished label and the second
        // set of drawables. Both branches set all three views, so recycled rows never mix the two
        // styles.
        if (item.getLive_status() == 1) {
            helper.setText(R.id.tv_status, R.string.ongoing);
            helper.getView(R.id.ll_root).setBackgroundResource(R.drawable.paiduijilu_diban);
            helper.setImageResource(R.id.iv_border, R.drawable.paiduijilu_kuang);
        } else {
            helper.setText(R.id.tv_status, R.string.over);
            helper.getView(R.id.ll_root).setBackgroundResource(R.drawable.paiduijilu_diban2);
            helper.setImageResource(R.id.iv_border, R.drawable.paiduijilu_kuang2);
        }
        // One drawable serves as both placeholder and error image, so a missing or failed avatar
        // looks the same as one that is still loading.
        ImageLoader.loadUrlWithOptions((ImageView) helper.getView(R.id.civ_avatar), mContext,
                item.getAvatar(), ImageLoader.placeholderErrorOptions(R.drawable.paiduijilu_di, R.drawable.paiduijilu_di));
        helper.setText(R.id.tv_nickname, item.getUser_name());
        helper.setText(R.id.tv_title, item.getTitle());

    }
}
