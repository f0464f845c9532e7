/*
 * Answers a load-more gesture by posting a LoadMoreRunnable with a one-second delay, and that
 * runnable requests the next batch of hot music.
 */
package com.cydanor.ui.entertainment.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {

    LoadMoreListener(HotRecommendFragment hotrecommendfragment) {
        fragment = hotrecommendfragment;

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayoutApi) {
        // The runnable is posted on fragment.refreshLayout's view, not on the parameter's view,
        // but it still receives the parameter so it can finish that same load-more.
        fragment.refreshLayout.getLayout().postDelayed(new LoadMoreRunnable(this, refreshLayoutApi), 1000L);
    }

    final HotRecommendFragment fragment;
}
