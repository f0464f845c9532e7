/*
 * On a load-more pull it waits one second, then runs FansLoadMoreFinishRunnable, which loads the
 * next page of fans and ends the load-more animation.
 */
package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyFansLoadMoreListener implements OnLoadMoreListener {
    final MyFansActivity activity;

    MyFansLoadMoreListener(MyFansActivity myFansActivity) {
        this.activity = myFansActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The delay is posted on the view of activity.refreshLayout, but the layout that later
        // gets finished is the one passed to this callback.
        this.activity.refreshLayout.getLayout().postDelayed(new FansLoadMoreFinishRunnable(this, refreshLayout), 1000);
    }
}
