package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class MyMusicRefreshListener implements a_2 {

    final MyMusicActivity activity;

    MyMusicRefreshListener(MyMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // The work is deferred 1000 ms on the layout's view before MyMusicRefreshRunnable runs.
        activity.refreshLayout.getLayout().postDelayed(new MyMusicRefreshRunnable(this, refreshLayout), 1000);
    }
}
