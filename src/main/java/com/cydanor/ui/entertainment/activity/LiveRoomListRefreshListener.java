package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class LiveRoomListRefreshListener implements c_2 {
    final LiveRoomListActivity activity;

    /**
     * Pull-to-refresh reloads from page 1, so later load-more requests count on from there.
     */
    @Override
    public void a(h_2 refreshLayout) {
        activity.mPage = 1;
        activity. mPresenter.loadRoomList(activity.TAG, activity.mRoomId, activity.mPage);
        refreshLayout.b(1000);
    }

    LiveRoomListRefreshListener(LiveRoomListActivity activity) {
        this.activity = activity;
    }
}
