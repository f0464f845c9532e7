/*
 * Pull-down handler for LiveRoomListActivity: it resets the shared page to 1 and reloads it, so a
 * later load-more continues from page 2.
 */
package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class LiveRoomListRefreshListener implements OnRefreshListener {
    final LiveRoomListActivity activity;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.mPage = 1;
        activity. mPresenter.loadRoomList(activity.TAG, activity.mRoomId, activity.mPage);
        // The refresh indicator is closed after 1000 ms, independent of the request.
        refreshLayout.finishRefresh(1000);
    }

    LiveRoomListRefreshListener(LiveRoomListActivity activity) {
        this.activity = activity;
    }
}
