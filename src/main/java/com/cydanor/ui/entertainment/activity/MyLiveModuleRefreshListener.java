/*
 * Pull-to-refresh listener for MyLiveModuleActivity. On each refresh it posts a
 * MyLiveModuleRefreshTask to the refresh layout's view with a 1000 ms delay instead of working
 * immediately.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyLiveModuleRefreshListener implements OnRefreshListener {
    final MyLiveModuleActivity activity;

    MyLiveModuleRefreshListener(MyLiveModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Each refresh posts its own task with the refresh layout; nothing here cancels a task
        // posted earlier.
        refreshLayout.getLayout().postDelayed(new MyLiveModuleRefreshTask(this,refreshLayout), 1000L);

    }
}
