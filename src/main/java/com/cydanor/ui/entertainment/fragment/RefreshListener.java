/*
 * Answers a pull-to-refresh by posting a RefreshRunnable with a one-second delay on the refreshing
 * layout's own view.
 */
package com.cydanor.ui.entertainment.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {

    RefreshListener(HotRecommendFragment hotrecommendfragment) {
        fragment = hotrecommendfragment;
        
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayoutApi) {
        // The layout is passed along so the runnable can end this same refresh.
        refreshLayoutApi.getLayout().postDelayed(new RefreshRunnable(this, refreshLayoutApi), 1000L);
    }

    final HotRecommendFragment fragment;
}
