/*
 * Pull-up handler for LiveRoomListActivity: it advances the shared page counter and asks the
 * presenter for that page of the room list.
 */
package com.cydanor.ui.entertainment.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LiveRoomListLoadMoreListener implements OnLoadMoreListener {
    final LiveRoomListActivity activity;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.mPage++;
        activity. mPresenter.loadRoomList(activity.TAG, activity.mRoomId, activity.mPage);
        // The load-more indicator is closed after 1000 ms, whether or not the request has
        // returned.
        refreshLayout.finishLoadMore(1000);
    }

    LiveRoomListLoadMoreListener(LiveRoomListActivity activity) {
        this.activity = activity;
    }
}
