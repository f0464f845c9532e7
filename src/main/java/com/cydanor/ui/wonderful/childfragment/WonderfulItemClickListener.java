/*
 * Handles a tap on a video in the list. It first posts the whole adapter list as a sticky EventBus
 * message, so the detail screen can still receive it after it starts. It then opens that screen at
 * the tapped position, passing the video's owner id and its like count parsed from the fabulous
 * string.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.VideoArrayMessage;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.wonderful.activity.WondefulDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class WonderfulItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final WonderfulItemFragment fragment;

    WonderfulItemClickListener(WonderfulItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<WonderfulVideoEntity.DataBean> data = adapter.getData();
        WonderfulVideoEntity.DataBean dataBean = (WonderfulVideoEntity.DataBean) adapter.getData().get(position);
        EventBus.getDefault().postSticky(new VideoArrayMessage(data));

        // isMine is true only when the signed-in user's id equals the tapped video's owner id.
        boolean isMine = UserSession.getUserId().equals(dataBean.getUserId());
        WondefulDetailActivity.start(fragment.context, isMine, dataBean.getUserId(), position, "", Integer.parseInt(dataBean.getFabulous()), "2", 1);

    }
}
