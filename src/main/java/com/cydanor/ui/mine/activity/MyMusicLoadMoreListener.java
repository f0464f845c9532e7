/*
 * Answers a load-more pull on MyMusicActivity by posting a MyMusicRefreshRunnable on the refresh
 * layout's view one second later, handing it this listener and the calling layout.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyMusicLoadMoreListener implements OnLoadMoreListener {

    final MyMusicActivity activity;

    MyMusicLoadMoreListener(MyMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.refreshLayout.getLayout().postDelayed(new MyMusicRefreshRunnable(this, refreshLayout), 1000);
    }
}
