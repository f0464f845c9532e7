/*
 * Opens the detail screen for a tapped entry in the works list. The whole adapter list goes out
 * first as a sticky EventBus message, so it is still delivered to the detail screen once that
 * screen registers. The ownership flag, user id, like count and video type come from the fragment;
 * only the position comes from the tap.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.VideoArrayMessage;
import com.cydanor.entity.WonderfulVideoEntity;
import com.cydanor.ui.wonderful.activity.WondefulDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class ZuoPingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ZuoPingFragment fragment;

    ZuoPingItemClickListener(ZuoPingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<WonderfulVideoEntity.DataBean> data = adapter.getData();
        EventBus.getDefault().postSticky(new VideoArrayMessage(data));
        WondefulDetailActivity.start(fragment.context, fragment.isMine, fragment.userId,
                position, "1", fragment.likeNum,
                "1", fragment.videoType);
    }
}
