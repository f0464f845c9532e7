package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class LiveRoomListLoadMoreListener implements a_2 {
    final LiveRoomListActivity activity;

    @Override
    public void b(h_2 refreshLayout) {
        activity.mPage++;
        activity. mPresenter.loadRoomList(activity.TAG, activity.mRoomId, activity.mPage);
        refreshLayout.a(1000);
    }

    LiveRoomListLoadMoreListener(LiveRoomListActivity activity) {
        this.activity = activity;
    }
}
