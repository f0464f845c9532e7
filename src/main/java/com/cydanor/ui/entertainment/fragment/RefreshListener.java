package com.cydanor.ui.entertainment.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Pull-to-refresh listener for HotRecommendFragment. It defers the reload by 1000 ms on the
 * layout's view.
 */
class RefreshListener implements c_2 {

    RefreshListener(HotRecommendFragment hotrecommendfragment) {
        fragment = hotrecommendfragment;
        
    }

    @Override
    public void a(@NonNull h_2 refreshLayoutApi) {
        refreshLayoutApi.getLayout().postDelayed(new RefreshRunnable(this, refreshLayoutApi), 1000L);
    }

    final HotRecommendFragment fragment;
}
