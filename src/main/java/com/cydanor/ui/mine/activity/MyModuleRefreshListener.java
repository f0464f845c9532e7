/*
 * Pull-to-refresh listener for MyModuleActivity. On each refresh it posts a RefreshRunnable,
 * holding this listener and the layout, to run on the layout's view one second later.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyModuleRefreshListener implements OnRefreshListener {
    final MyModuleActivity activity;

    MyModuleRefreshListener(MyModuleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new RefreshRunnable(this, refreshLayout), 1000);
    }
}
