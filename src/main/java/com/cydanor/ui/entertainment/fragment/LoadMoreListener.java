package com.cydanor.ui.entertainment.fragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class LoadMoreListener implements a_2 {

    LoadMoreListener(HotRecommendFragment hotrecommendfragment) {
        fragment = hotrecommendfragment;

    }

    @Override
    public void b(h_2 refreshLayoutApi) {
        // Posts on the fragment's own refreshLayout. The runnable then finishes through the API
        // passed in.
        fragment.refreshLayout.getLayout().postDelayed(new LoadMoreRunnable(this, refreshLayoutApi), 1000L);
    }

    final HotRecommendFragment fragment;
}
