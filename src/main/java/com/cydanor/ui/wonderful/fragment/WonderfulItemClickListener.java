/*
 * Handles a tap on a video item. The adapter's whole list is posted as a sticky VideoArrayMessage,
 * then WondefulDetailActivity starts with the tapped position and whether the video belongs to the
 * signed-in user.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.VideoArrayMessage;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.activity.WondefulDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class WonderfulItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WonderfulFragment fragment;

    WonderfulItemClickListener(WonderfulFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int pos) {
        List<WonderfulVideoEntity.DataBean> list = adapter.getData();
        WonderfulVideoEntity.DataBean bean = (WonderfulVideoEntity.DataBean)adapter.getData().get(pos);
        // Sticky and posted before the start, so a subscriber that registers in the new screen
        // still receives the list.
        EventBus.getDefault().postSticky(new VideoArrayMessage(list));
        boolean isSelf = UserSession.getUserId()
        .equals(bean.getUserId());
        // getFabulous must hold a plain integer string, or parseInt throws.
        WondefulDetailActivity.start(fragment.context, isSelf, bean.getUserId(), pos, "", Integer.parseInt(bean.getFabulous()), "2", 1);
    }
}
