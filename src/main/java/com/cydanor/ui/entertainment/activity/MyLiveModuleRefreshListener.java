package com.cydanor.ui.entertainment.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Ends a pull-to-refresh after a fixed delay through MyLiveModuleRefreshTask.
 */
class MyLiveModuleRefreshListener implements c_2 {
    final MyLiveModuleActivity activity;

    MyLiveModuleRefreshListener(MyLiveModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull h_2 refreshLayout) {

        // The task is posted on the layout's handler 1000 ms later, so it runs on the UI thread.
        refreshLayout.getLayout().postDelayed(new MyLiveModuleRefreshTask(this,refreshLayout), 1000L);

    }
}
