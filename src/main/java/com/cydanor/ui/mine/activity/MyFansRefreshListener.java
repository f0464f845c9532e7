/*
 * On a pull to refresh, schedules a RefreshFinishTask for this listener and the layout to run one
 * second later on the layout's view.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyFansRefreshListener implements OnRefreshListener {
    final MyFansActivity activity;

    MyFansRefreshListener(MyFansActivity myFansActivity) {
        this.activity = myFansActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // postDelayed counts in milliseconds, so the 1000 is one second, and onRefresh returns at
        // once.
        refreshLayout.getLayout().postDelayed(new RefreshFinishTask(this, refreshLayout), 1000);
    }
}
