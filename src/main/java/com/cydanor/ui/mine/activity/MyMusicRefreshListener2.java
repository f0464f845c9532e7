package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class MyMusicRefreshListener2 implements c_2 {
    final MyMusicActivity activity;

    MyMusicRefreshListener2(MyMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull h_2 refreshLayout) {
        // The reload is delayed by 1000 ms and posted through the layout's view, so it runs on
        // that view's thread.
        refreshLayout.getLayout().postDelayed(new MusicRefreshRunnable(this, refreshLayout), 1000);
    }
}
